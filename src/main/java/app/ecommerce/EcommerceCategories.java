/*
 * Reads category lists stored as JSON strings in UserRepository, parses them with Gson and returns
 * them as lists of EcommerceCategoryData. Each category's name is replaced with the name for the
 * user's language code, falling back to the default name. Every method re-reads and re-parses the
 * stored JSON on each call, so the name changes only touch fresh copies and never build up across
 * calls. getCategoryName looks up one category through getLocalizedCategories, and
 * createLandingData wraps a section title and its payload for the landing screen.
 */
package app.ecommerce;

import kotlin.collections.ArraysKt;

import app.binding.AppLogger;

import com.google.gson.Gson;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceCategoryData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceSectionData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;

public final class EcommerceCategories {
   /**
    * Shared instance for callers that reach the instance methods without creating their own
    * object.
    */
   public static final EcommerceCategories instance = new EcommerceCategories();

   /**
    * Reads the dynamic-UI category JSON instead of the V2 categories, keeps only visible entries
    * and gives them localized names. It is static, unlike the other readers.
    */
   public static final ArrayList getCategoryListForDynamicUi(UserRepository userRepository) {
      AppLogger.logDebug("EcommerceLandingRepository", "getCategoryListForDynamicUi()");
      ArrayList categoryDataList = new ArrayList();
      // A null or empty string skips parsing, so the method returns an empty list rather than
      // failing.
      String categoriesJson = userRepository.getEcomDynamicUiCategories();
      if (categoriesJson != null && categoriesJson.length() != 0) {
         Gson gson = new Gson();
         EcommerceCategoryData[] categories = gson.fromJson(categoriesJson, EcommerceCategoryData[].class);
         ArrayList categoryList = (ArrayList)ArraysKt.toMutableList(categories);
         if (categoryList != null && !categoryList.isEmpty()) {
            String lang = userRepository.getLanguageCode();
            Iterator iterator = categoryList.iterator();

            // index follows the iterator step by step, so get(currentIndex) is the same object as
            // category.
            int index = 0;

            while(iterator.hasNext()) {
               int currentIndex = index++;
               EcommerceCategoryData category = (EcommerceCategoryData)iterator.next();

               // Hidden categories are left out of the result entirely.
               if (((EcommerceCategoryData)categoryList.get(currentIndex)).getVisible()) {
                  // Pick the category name in the user's language, falling back to the default name
                  String localizedName;
                  if (lang != null) {
                     // Each case label is the hash of a language code, and equals confirms the
                     // match. On a hash hit with no string match the code falls through to the
                     // default name.
                     switch(lang.hashCode()) {
                     case 3241:
                        if (lang.equals("en")) {
                           localizedName = category.getNameEn();
                           break;
                        }
                     // Reached for any unlisted language and, through fall-through, when the first
                     // case's equals check fails.
                     default:
                        localizedName = category.getName();
                        break;
                     case 3329:
                        if (lang.equals("hi")) {
                           localizedName = category.getNameHi();
                           break;
                        }

                        localizedName = category.getName();
                        break;
                     case 3493:
                        if (lang.equals("mr")) {
                           localizedName = category.getNameMr();
                           break;
                        }

                        localizedName = category.getName();
                     }
                  } else {
                     localizedName = category.getName();
                  }

                  ((EcommerceCategoryData)categoryList.get(currentIndex)).setName(localizedName);
                  categoryDataList.add(categoryList.get(currentIndex));
               }
            }
         }
      }

      return categoryDataList;
   }

   /**
    * Same steps as getCategoryListForDynamicUi, but reads the V2 category JSON. Like that method,
    * it drops categories whose visible flag is false.
    */
   public final ArrayList getCategoryList(UserRepository userRepository) {
      ArrayList categoryDataList = new ArrayList();
      String categoriesJson = userRepository.getEcomCategoriesV2();
      if (categoriesJson != null && categoriesJson.length() != 0) {
         Gson gson = new Gson();
         EcommerceCategoryData[] categories = gson.fromJson(categoriesJson, EcommerceCategoryData[].class);
         ArrayList categoryList = (ArrayList)ArraysKt.toMutableList(categories);
         if (categoryList != null && !categoryList.isEmpty()) {
            String lang = userRepository.getLanguageCode();
            Iterator iterator = categoryList.iterator();

            int index = 0;

            while(iterator.hasNext()) {
               int currentIndex = index++;
               EcommerceCategoryData category = (EcommerceCategoryData)iterator.next();

               if (((EcommerceCategoryData)categoryList.get(currentIndex)).getVisible()) {
                  // Pick the category name in the user's language, falling back to the default name
                  String localizedName;
                  if (lang != null) {
                     switch(lang.hashCode()) {
                     case 3241:
                        if (lang.equals("en")) {
                           localizedName = category.getNameEn();
                           break;
                        }
                     default:
                        localizedName = category.getName();
                        break;
                     case 3329:
                        if (lang.equals("hi")) {
                           localizedName = category.getNameHi();
                           break;
                        }

                        localizedName = category.getName();
                        break;
                     case 3493:
                        if (lang.equals("mr")) {
                           localizedName = category.getNameMr();
                           break;
                        }

                        localizedName = category.getName();
                     }
                  } else {
                     localizedName = category.getName();
                  }

                  ((EcommerceCategoryData)categoryList.get(currentIndex)).setName(localizedName);
                  categoryDataList.add(categoryList.get(currentIndex));
               }
            }
         }
      }

      return categoryDataList;
   }

   /**
    * Resolves the localized name for a category id. It searches the unfiltered list, so hidden
    * categories still resolve. With duplicate ids the first match wins, and an empty string is
    * returned when nothing matches or no JSON is stored.
    */
   public final String getCategoryName(UserRepository userRepository, int categoryId) {
      ArrayList categories = getLocalizedCategories(userRepository);
      if (!categories.isEmpty()) {
         Iterator iterator = categories.iterator();

         while(iterator.hasNext()) {
            EcommerceCategoryData category = (EcommerceCategoryData)iterator.next();
            if (categoryId == category.getId()) {
               return category.getName();
            }
         }
      }

      return "";
   }

   /**
    * Same parse and localization as getCategoryList but with no visible check, so every stored
    * category is returned in stored order.
    */
   public final ArrayList getLocalizedCategories(UserRepository repository) {
      ArrayList categoryDataList = new ArrayList();
      String categoriesJson = repository.getEcomCategoriesV2();
      if (categoriesJson != null && categoriesJson.length() != 0) {
         Gson gson = new Gson();
         EcommerceCategoryData[] categories = gson.fromJson(categoriesJson, EcommerceCategoryData[].class);
         ArrayList categoryList = (ArrayList)ArraysKt.toMutableList(categories);
         if (categoryList != null && !categoryList.isEmpty()) {
            String lang = repository.getLanguageCode();
            Iterator iterator = categoryList.iterator();

            int index = 0;

            while(iterator.hasNext()) {
               int currentIndex = index++;
               EcommerceCategoryData category = (EcommerceCategoryData)iterator.next();

               // Pick the category name in the user's language, falling back to the default name
               String localizedName;
               // A null language code skips the switch and keeps the default name.
               if (lang != null) {
                  switch(lang.hashCode()) {
                  case 3241:
                     if (lang.equals("en")) {
                        localizedName = category.getNameEn();
                        break;
                     }
                  default:
                     localizedName = category.getName();
                     break;
                  case 3329:
                     if (lang.equals("hi")) {
                        localizedName = category.getNameHi();
                        break;
                     }

                     localizedName = category.getName();
                     break;
                  case 3493:
                     if (lang.equals("mr")) {
                        localizedName = category.getNameMr();
                        break;
                     }

                     localizedName = category.getName();
                  }
               } else {
                  localizedName = category.getName();
               }

               ((EcommerceCategoryData)categoryList.get(currentIndex)).setName(localizedName);
               categoryDataList.add(categoryList.get(currentIndex));
            }
         }
      }

      return categoryDataList;
   }

   /**
    * Builds one landing entry from an id plus a section made of the title and an untyped payload,
    * which is passed through unchanged.
    */
   public final EcommerceLandingData createLandingData(int id, String sectionTitle, Object any) {
      return new EcommerceLandingData(id, new EcommerceSectionData(sectionTitle, any));
   }
}
