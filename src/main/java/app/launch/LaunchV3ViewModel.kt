/*
 * Seeds local storage with fallback launch content and reports the device's advertising ID to
 * analytics. preloadConfig builds JSON strings in code and hands them to userRepository, either
 * directly or through UtilsV3 helpers. The onboarding and error-message translations are written
 * only when their keys read back blank. The onboarding images, the language list and the state
 * list are overwritten on every call. fetchAdvertisingId runs on its own in viewModelScope and
 * shares only the two constructor dependencies with preloadConfig.
 */
package app.launch

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.AppAnalyticsDispatcher
import app.binding.AppLogger
import app.date.AdvertisingIdProvider
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlinx.coroutines.launch

/**
 * The Application passed to AndroidViewModel is what getApplication() returns in
 * fetchAdvertisingId. userRepository is the store that every write in preloadConfig goes to.
 * dataManager is used only as an argument to the analytics dispatch. Both are public vals, so
 * callers holding this ViewModel can reach them directly.
 */
class LaunchV3ViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager
) : AndroidViewModel(application) {

    /**
     * Runs synchronously on the caller's thread with no coroutine, so all repository writes finish
     * before it returns. The two translation blocks are guarded, so they only fill gaps and never
     * replace stored text. The image, language and state writes after them have no guard, so
     * whatever those keys held before is replaced on each call. Calling it twice is harmless for
     * the translations, because the blank checks fail the second time once the first call has
     * filled them.
     */
    fun preloadConfig(){
        // Either probe being blank is enough, because the two keys are joined with OR. For
        // example, if the stored onboarding set has "LABEL_ONBOARD_TITLE_LOGIN" but not
        // "API_ERROR_NO_INTERNET_TITLE", the whole fallback set below is still built and handed
        // on. Checking one label key and one error key catches a store that holds only one of
        // those groups.
        if (StringUtils.isBlank(userRepository.getOnboardTranslation("LABEL_ONBOARD_TITLE_LOGIN")) || (StringUtils.isBlank(
                userRepository.getOnboardTranslation("API_ERROR_NO_INTERNET_TITLE")
            ))) {
            // The English onboarding set is a hand-built JSON object, so each entry needs escaped
            // quotes and a trailing comma except the last. Dropping or adding a comma makes the
            // string invalid JSON. It holds the login-flow labels, two help-image links and the
            // API error titles, subtitles and call-to-action texts.
            val data = "{" +
                    "\"LABEL_SMS\":\"SMS\"," +
                    "\"LABEL_ONBOARD_TITLE_HELP\":\"Help\"," +
                    "\"LABEL_ONBOARD_TITLE_LOGIN\":\"Login\"," +
                    "\"LABEL_ONBOARD_TITLE_ENTER_MOBILE_NO\":\"Enter Mobile Number\"," +
                    "\"LABEL_ONBOARD_TITLE_EDIT_NUMBER\":\"Edit number\"," +
                    "\"LABEL_ONBOARD_T_AND_C\":\"By proceeding, you agree to our Terms and Conditions\"," +
                    "\"LABEL_ONBOARD_ENTER_OTP\":\"Enter OTP\"," +
                    "\"LABEL_ONBOARD_OTP_SENT_VIA\":\"OTP Sent via\"," +
                    "\"LABEL_ONBOARD_TITLE_OR\":\"or\"," +
                    "\"LABEL_ONBOARD_TITLE_DONE\":\"Submit\"," +
                    "\"LABEL_ONBOARD_TITLE_SUBMIT\":\"Submit\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP\":\"Need Help ?\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_01\":\"Language Selection\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_02\":\"Phone Number\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_03\":\"Other Help/Assistance\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_BTN\":\"Chat Support\"," +
                    "\"LABEL_ONBOARD_PHONE_NO\":\"Phone Number\"," +
                    "\"LABEL_ONBOARD_INVALID_PHONE_NO\":\"Invalid Phone Number\"," +
                    "\"LABEL_ONBOARD_INVALID_OTP\":\"Invalid Otp\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_LANGUAGE\":\"https://assets.example/static/Image1.png\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_PHONE_NO\":\"https://assets.example/static/Image2.png\"," +
                    "\"LABEL_ONBOARD_RESEND_OTP\":\"Resend OTP : \"," +
                    "\"TRUE_CALLER_BUTTON_NAME\":\"Login Using \"," +
                    "\"API_ERROR_NO_INTERNET_TITLE\": \"Oops! No Internet.\"," +
                    "\"API_ERROR_NO_INTERNET_SUBTITLE\": \"Please check your internet connection.\"," +
                    "\"API_ERROR_NO_INTERNET_CTA\": \"Try Again!\"," +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"Oops! Some error occurred.\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"An error occurred! Please try again in some time.\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"Okay\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"Oops! Something went wrong.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"Sorry! We're facing some issue. Please try again.\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"Okay\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"No internet connection\"" +
                    "}"

            val data_hi = "{" +
                    "\"LABEL_SMS\":\"एसएमएस\"," +
                    "\"LABEL_ONBOARD_TITLE_HELP\":\"मदत\"," +
                    "\"LABEL_ONBOARD_TITLE_LOGIN\":\"लॉगिन करें\"," +
                    "\"LABEL_ONBOARD_TITLE_ENTER_MOBILE_NO\":\"मोबाईल नंबर दर्ज करें\"," +
                    "\"LABEL_ONBOARD_TITLE_EDIT_NUMBER\":\"नंबर एडिट करें\"," +
                    "\"LABEL_ONBOARD_ENTER_OTP\":\"ओटीपी दर्ज करें\"," +
                    "\"LABEL_ONBOARD_INVALID_OTP\":\"इनवैलिड ओटीपी\"," +
                    "\"LABEL_ONBOARD_RESEND_OTP\":\"ओटीपी पुनः भेजें\"," +
                    "\"LABEL_ONBOARD_OTP_SENT_VIA\":\"के माध्यम से ओटीपी भेजा गया\"," +
                    "\"LABEL_ONBOARD_T_AND_C\":\"आगे ब\u0922\u093cने पर, आप हमारे नियम एवं शर्तों से सहमत है।\"," +
                    "\"LABEL_ONBOARD_TITLE_OR\":\"या\"," +
                    "\"LABEL_ONBOARD_TITLE_DONE\":\"ओटीपी भेजें\"," +
                    "\"LABEL_ONBOARD_TITLE_SUBMIT\":\"ओटीपी दर्ज करें\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP\":\"मदद की \u091c\u093cरूरत है ?\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_01\":\"अपनी भाषा का चयन करें\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_02\":\"फोन नंबर दर्ज\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_03\":\"अन्य सहायता\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_BTN\":\"चैट सपोर्ट\"," +
                    "\"LABEL_ONBOARD_PHONE_NO\":\"\u092b\u093cोन नंबर\"," +
                    "\"LABEL_ONBOARD_INVALID_PHONE_NO\":\"फोन नंबर अमान्य है\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_LANGUAGE\":\"https://assets.example/static/Image1.png\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_PHONE_NO\":\"https://assets.example/static/Image2.png\"," +
                    "\"TRUE_CALLER_BUTTON_NAME\":\" के माध्यम से लॉगिन करें\"," +
                    "\"API_ERROR_NO_INTERNET_TITLE\": \"इंटरनेट उपलब्ध नहीं है।\"," +
                    "\"API_ERROR_NO_INTERNET_SUBTITLE\": \"कृपया अपने इंटरनेट कनेक्शन की जाँच करें।\"," +
                    "\"API_ERROR_NO_INTERNET_CTA\": \"पुनः प्रयास करें।\"," +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"कुछ बाधा आ रहीं हैं।\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"तकनीकी समस्या के लिए क्षमा करें। थो\u095cी देर में पुन: प्रयास करें!\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"ठीक हैं\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"कुछ तकनीकी खराबी हैं.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"तकनीकी समस्या के लिए क्षमा करें। कृपया पुनः प्रयत्न करें।\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"ठीक हैं\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"अपना इंटरनेट संपर्क जांचे\"" +
                    "}"

            // The "mr" set is assembled by concatenating each value between quote fragments
            // instead of inlining it. The output is the same shape as the other two sets. The keys
            // it uses must match the ones the other sets and the later lookups use, or that
            // language will have no text for the missing key.
            val data_mr = "{" +
                    "\"LABEL_SMS\":\"" + "एसएमएस" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_HELP\":\"" + "मदत" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_LOGIN\":\"" + "लॉगिन करा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_ENTER_MOBILE_NO\":\"" + "मोबाईल नंबर नोंदवा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_EDIT_NUMBER\":\"" + "नंबर एडिट करा" + "\"," +
                    "\"LABEL_ONBOARD_ENTER_OTP\":\"" + "ओटीपी नोंदवा" + "\"," +
                    "\"LABEL_ONBOARD_INVALID_OTP\":\"" + "ओटीपी चुकीचा आहे" + "\"," +
                    "\"LABEL_ONBOARD_RESEND_OTP\":\"" + "ओटीपी पुन्हा पाठवा" + "\"," +
                    "\"LABEL_ONBOARD_OTP_SENT_VIA\":\"" + "द्वारे ओटीपी पाठवला" + "\"," +
                    "\"LABEL_ONBOARD_T_AND_C\":\"" + "पुढे जाताना, तुम्ही अटी आणि शर्तींना सहमती दर्शवत आहात!" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_OR\":\"" + "किंवा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_DONE\":\"" + "ओटीपी पाठवा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_SUBMIT\":\"" + "सबमिट करा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP\":\"" + "मदत पाहिजे ?" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_01\":\"" + "तुमची भाषा निवडा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_02\":\"" + "फोन नंबर नोंदवा" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_HELP_03\":\"" + "इतर मदत / सहाय्य" + "\"," +
                    "\"LABEL_ONBOARD_TITLE_PU_BTN\":\"" + "चॅट सपोर्ट" + "\"," +

                    "\"LABEL_ONBOARD_PHONE_NO\":\"" + "फोन नंबर" + "\"," +
                    "\"LABEL_ONBOARD_INVALID_PHONE_NO\":\"" + "फोन नंबर चुकीचा आहे" + "\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_LANGUAGE\":\"" + "https://assets.example/static/Image1.png" + "\"," +
                    "\"LABEL_ONBOARD_IMG_HELP_PHONE_NO\":\"" + "https://assets.example/static/Image2.png" + "\"," +
                    "\"TRUE_CALLER_BUTTON_NAME\":\""+" द्वारे लॉगिन करा" + "\"," +
                    "\"API_ERROR_NO_INTERNET_TITLE\": \"इंटरनेट उपलब्ध नाही.\"," +
                    "\"API_ERROR_NO_INTERNET_SUBTITLE\": \"कृपया आपले इंटरनेट कनेक्शन तपासा.\"," +
                    "\"API_ERROR_NO_INTERNET_CTA\": \"पुन्हा प्रयत्न करा.\"," +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"काहीतरी अडथळा येत आहे.\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"तांत्रिक समस्येसाठी क्षमस्व. कृपया काही वेळात पुन्हा प्रयत्न करा!\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"ठीक आहे\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"काहीतरी तांत्रिक अडचण आहे.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"तांत्रिक अडचणीबद्दल क्षमस्व! कृपया पुन्हा प्रयत्न करा.\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"ठीक आहे\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"आपले इंटरनेट कनेक्शन तपासा\"" +

                    "}"

            // All three sets go to the onboarding helper together with the key
            // "LABEL_ONBOARD_TITLE_LOGIN". How that helper picks or stores them is decided inside
            // UtilsV3. This method itself stores nothing from these three strings directly.
            UtilsV3.getOnboardTranslationsWithFallback("LABEL_ONBOARD_TITLE_LOGIN", userRepository, data, data_hi, data_mr)
        }

        // A separate guard against the general translation store, read with getTranslation rather
        // than getOnboardTranslation. It runs independently of the first block, so both blocks can
        // fire on the same call when both stores are empty.
        if(StringUtils.isBlank(userRepository.getTranslation("API_ERROR_NO_INTERNET_TITLE"))) {

            // Only the ten API error and connection-hint keys are included here, without any
            // onboarding labels. The values match the error entries in the English onboarding set
            // above, so both stores show the same English text.
            val data = "{" +
                    "\"API_ERROR_NO_INTERNET_TITLE\": \"Oops! No Internet.\"," +
                    "\"API_ERROR_NO_INTERNET_SUBTITLE\": \"Please check your internet connection.\"," +
                    "\"API_ERROR_NO_INTERNET_CTA\": \"Try Again!\"," +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"Oops! Some error occurred.\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"An error occurred! Please try again in some time.\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"Okay\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"Oops! Something went wrong.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"Sorry! We're facing some issue. Please try again.\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"Okay\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"No internet connection\"" +
                    "}"

            // This object carries the server-down, app-failure and connection-hint entries with
            // the same values as in the first "hi" set. As in every set here, the final entry has
            // no trailing comma before the closing brace.
            val data_hi = "{" +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"कुछ बाधा आ रहीं हैं।\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"तकनीकी समस्या के लिए क्षमा करें। थो\u095cी देर में पुन: प्रयास करें!\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"ठीक हैं\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"कुछ तकनीकी खराबी हैं.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"तकनीकी समस्या के लिए क्षमा करें। कृपया पुनः प्रयत्न करें।\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"ठीक हैं\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"अपना इंटरनेट संपर्क जांचे\"" +
                    "}"

            // This object lists the same ten error and hint keys as the English set in this block,
            // with values copied from the first "mr" set.
            val data_mr = "{" +
                    "\"API_ERROR_NO_INTERNET_TITLE\": \"इंटरनेट उपलब्ध नाही.\"," +
                    "\"API_ERROR_NO_INTERNET_SUBTITLE\": \"कृपया आपले इंटरनेट कनेक्शन तपासा.\"," +
                    "\"API_ERROR_NO_INTERNET_CTA\": \"पुन्हा प्रयत्न करा.\"," +
                    "\"API_ERROR_SERVER_DOWN_TITLE\": \"काहीतरी अडथळा येत आहे.\"," +
                    "\"API_ERROR_SERVER_DOWN_SUBTITLE\": \"तांत्रिक समस्येसाठी क्षमस्व. कृपया काही वेळात पुन्हा प्रयत्न करा!\"," +
                    "\"API_ERROR_SERVER_DOWN_CTA\": \"ठीक आहे\"," +
                    "\"API_ERROR_APP_FAILURE_TITLE\": \"काहीतरी तांत्रिक अडचण आहे.\"," +
                    "\"API_ERROR_APP_FAILURE_SUBTITLE\": \"तांत्रिक अडचणीबद्दल क्षमस्व! कृपया पुन्हा प्रयत्न करा.\"," +
                    "\"API_ERROR_APP_FAILURE_CTA\": \"ठीक आहे\"," +
                    "\"NO_INTERNET_CONNECTION_HINT\": \"आपले इंटरनेट कनेक्शन तपासा\"" +

                    "}"

            // Handed to the screen-translation helper rather than the onboarding one, passing the
            // same key argument as the first block. What is stored, and under which key, is
            // decided inside UtilsV3.
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_ONBOARD_TITLE_LOGIN",
                userRepository,
                data,
                data_hi,
                data_mr
            )
        }

        // Each image payload is a "data" array holding one entry. The entry has an image link, an
        // empty title, index 0, visible true, and min_version and max_version values. The three
        // payloads differ only in the image link, so any change to the entry fields should be made
        // in all three.
        val onboardImageUrl = "{\"data\":[{\"image\":\"" +
                "https://media.example/static/En_3.webp" +
                "\",\"title\":\"\",\"index\":0,\"visible\":true,\"min_version\":300200,\"max_version\":400200}]}"

        val onboardImageUrl_hi = "{\"data\":[{\"image\":\"" +
                "https://media.example/static/Hi.webp" +
                "\",\"title\":\"\",\"index\":0,\"visible\":true,\"min_version\":300200,\"max_version\":400200}]}"

        val onboardImageUrl_mr = "{\"data\":[{\"image\":\"" +
                "https://media.example/static/Mr.webp" +
                "\",\"title\":\"\",\"index\":0,\"visible\":true,\"min_version\":300200,\"max_version\":400200}]}"

        // These three setters write raw JSON strings with no parsing here. A malformed payload
        // would only show up wherever the stored value is read back.
        userRepository.setOnboardImageEn(onboardImageUrl)
        userRepository.setOnboardImageHi(onboardImageUrl_hi)
        userRepository.setOnboardImageMr(onboardImageUrl_mr)

        // The list holds three languages in the order hi, mr, en, and only hi has is_selected
        // true. Each entry gives a name, code, initial, backgroundResName and language_name. The
        // code values are the same suffixes used by the translation sets above, so a new language
        // needs an entry here and matching translation sets.
        val languageList = "{\"data\":[" +
                "{\"name\":\"अपनी भाषा चुनें\",\"code\":\"hi\",\"initial\":\"हि\",\"backgroundResName\":\"आगे ब\u095dे\",\"language_name\":\"हिन्दी\",\"is_selected\":true}," +
                "{\"name\":\"आपली भाषा निवडा\",\"code\":\"mr\",\"initial\":\"म\",\"backgroundResName\":\"पुढे जा\",\"language_name\":\"मराठी\",\"is_selected\":false}," +
                "{\"name\":\"Select your language\",\"code\":\"en\",\"initial\":\"E\",\"backgroundResName\":\"Next\",\"language_name\":\"English\",\"is_selected\":false}" +
                "]}"
        // Stored unconditionally, so each call to preloadConfig resets the stored list, including
        // which entry is marked is_selected, to the values above.
        userRepository.setLanguageV3(languageList)

        // The list holds 36 entries sorted alphabetically by the English name, not by id. For
        // example, id 79 comes first and ids 50 to 53 follow it. Each entry has name variants for
        // en, mr, hi, te and kn, country 1, the same image_url string and a language code. That
        // code is "mr" only for Maharashtra (id 64), "en" for eleven entries such as Karnataka and
        // Kerala, and "hi" for the rest. Some localized names carry leading or trailing spaces,
        // which are stored as written.
        val stateList = "{\"data\":[" +
                "{\"id\":79,\"name\":\"Andaman and Nicobar Islands\",\"name_en\":\"Andaman and Nicobar Islands\",\"name_mr\":\"अंदमान आणि निकोबार बेटे\",\"name_hi\":\"अंदमान और निकोबार द्वीप समूह\",\"name_te\":\"అండమాన్ మరియు నికోబార్ దీవులు\",\"name_kn\":\"ಅಂಡಮಾನ್ ಮತ್ತು ನಿಕೋಬಾರ್ ದ್ವೀಪಗಳು\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":50,\"name\":\"Andhra Pradesh\",\"name_en\":\"Andhra Pradesh\",\"name_mr\":\"आंध्र प्रदेश\",\"name_hi\":\"आंध्र प्रदेश\",\"name_te\":\"ఆంధ్రప్రదేశ్\",\"name_kn\":\"ಆಂಧ್ರ ಪ್ರದೇಶ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":51,\"name\":\"Arunachal Pradesh\",\"name_en\":\"Arunachal Pradesh\",\"name_mr\":\"अरुणाचल प्रदेश\",\"name_hi\":\"अरुणाचल प्रदेश\",\"name_te\":\"అరుణాచల్ ప్రదేశ్\",\"name_kn\":\"ಅರುಣಾಚಲ ಪ್ರದೇಶ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":52,\"name\":\"Assam\",\"name_en\":\"Assam\",\"name_mr\":\"आसाम\",\"name_hi\":\"आसाम\",\"name_te\":\"అస్సాం\",\"name_kn\":\"ಅಸ್ಸಾಂ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":53,\"name\":\"Bihar\",\"name_en\":\"Bihar\",\"name_mr\":\"बिहार\",\"name_hi\":\"बिहार\",\"name_te\":\"బీహార్\",\"name_kn\":\"ಬಿಹಾರ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":80,\"name\":\"Chandigarh\",\"name_en\":\"Chandigarh\",\"name_mr\":\"चंदीगड\",\"name_hi\":\"चंडीग\u0922\u093c\",\"name_te\":\"చండీగఢ్\",\"name_kn\":\"ಚಂಡೀಗಢ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":54,\"name\":\"Chhattisgarh\",\"name_en\":\"Chhattisgarh\",\"name_mr\":\"छत्तीसगड\",\"name_hi\":\"छत्तीसगड\",\"name_te\":\"ఛత్తీస్గఢ్\",\"name_kn\":\"ಛತ್ತೀಸ್ಗಢ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":81,\"name\":\"Dadar and Nagar Haveli\",\"name_en\":\"Dadar and Nagar Haveli\",\"name_mr\":\"दादर आणि नगर हवेली\",\"name_hi\":\"दादर और नगर हवेली\",\"name_te\":\"దాదర్ మరియు నాగర్ హవేలీ\",\"name_kn\":\"ದಾದರ್ ಮತ್ತು ನಗರ್ ಹವೇಲಿ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":82,\"name\":\"Daman and Diu\",\"name_en\":\"Daman and Diu\",\"name_mr\":\"दमण आणि दीव\",\"name_hi\":\"दमन और दीव\",\"name_te\":\"డామన్ మరియు డయు\",\"name_kn\":\"ದಮನ್ ಮತ್ತು ಡಿಯು\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":83,\"name\":\"Delhi\",\"name_en\":\"Delhi\",\"name_mr\":\"दिल्ली\",\"name_hi\":\"दिल्ली\",\"name_te\":\"ఢిల్లీ\",\"name_kn\":\"ದೆಹಲಿ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":55,\"name\":\"Goa\",\"name_en\":\"Goa\",\"name_mr\":\"गोवा\",\"name_hi\":\"गोआ\",\"name_te\":\"గోవా\",\"name_kn\":\"ಗೋವಾ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":56,\"name\":\"Gujarat\",\"name_en\":\"Gujarat\",\"name_mr\":\"गुजरात\",\"name_hi\":\"गुजरात\",\"name_te\":\"గుజరాత్\",\"name_kn\":\"ಗುಜರಾತ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":57,\"name\":\"Haryana\",\"name_en\":\"Haryana\",\"name_mr\":\"हरियाणा\",\"name_hi\":\"हरयाणा\",\"name_te\":\"హర్యానా\",\"name_kn\":\"ಹರಿಯಾಣ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":58,\"name\":\"Himachal Pradesh\",\"name_en\":\"Himachal Pradesh\",\"name_mr\":\"हिमाचल प्रदेश\",\"name_hi\":\"हिमाचल प्रदेश\",\"name_te\":\"హిమాచల్ ప్రదేశ్\",\"name_kn\":\"ಹಿಮಾಚಲ ಪ್ರದೇಶ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":59,\"name\":\"Jammu and Kashmir\",\"name_en\":\"Jammu and Kashmir\",\"name_mr\":\"जम्मू-काश्मीर\",\"name_hi\":\"जम्मू और कश्मीर\",\"name_te\":\"జమ్మూ మరియు కాశ్మీర్\",\"name_kn\":\"ಜಮ್ಮು ಮತ್ತು ಕಾಶ್ಮೀರ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":60,\"name\":\"Jharkhand\",\"name_en\":\"Jharkhand\",\"name_mr\":\"झारखंड\",\"name_hi\":\"झारखंड\",\"name_te\":\"జార్ఖండ్\",\"name_kn\":\"ಜಾರ್ಖಂಡ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":61,\"name\":\"Karnataka\",\"name_en\":\"Karnataka\",\"name_mr\":\"कर्नाटक\",\"name_hi\":\"कर्नाटक\",\"name_te\":\"కర్ణాటక\",\"name_kn\":\"ಕರ್ನಾಟಕ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":62,\"name\":\"Kerala\",\"name_en\":\"Kerala\",\"name_mr\":\"केरळ\",\"name_hi\":\"केरल\",\"name_te\":\"కేరళ\",\"name_kn\":\"ಕೇರಳ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":84,\"name\":\"Lakshadeep\",\"name_en\":\"Lakshadeep\",\"name_mr\":\"लक्षद्वीप\",\"name_hi\":\"लक्षद्वीप\",\"name_te\":\"లక్షదీప్ \",\"name_kn\":\"ಲಕ್ಷದ್ವೀಪ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":63,\"name\":\"Madhya Pradesh\",\"name_en\":\"Madhya Pradesh\",\"name_mr\":\"मध्य प्रदेश\",\"name_hi\":\"मध्य प्रदेश\",\"name_te\":\"మధ్యప్రదేశ్\",\"name_kn\":\"ಮಧ್ಯ ಪ್ರದೇಶ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":64,\"name\":\"Maharashtra\",\"name_en\":\"Maharashtra\",\"name_mr\":\"महाराष्ट्र\",\"name_hi\":\"महाराष्ट्र\",\"name_te\":\"మహారాష్ట్ర\",\"name_kn\":\"ಮಹಾರಾಷ್ಟ್ರ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"mr\"}," +
                "{\"id\":65,\"name\":\"Manipur\",\"name_en\":\"Manipur\",\"name_mr\":\"मणिपूर\",\"name_hi\":\"मणिपुर\",\"name_te\":\"మణిపూర్\",\"name_kn\":\"ಮಣಿಪುರ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":66,\"name\":\"Meghalaya\",\"name_en\":\"Meghalaya\",\"name_mr\":\"मेघालय\",\"name_hi\":\"मेघालय\",\"name_te\":\"మేఘాలయ\",\"name_kn\":\"ಮೇಘಾಲಯ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":67,\"name\":\"Mizoram\",\"name_en\":\"Mizoram\",\"name_mr\":\"मिझोरम\",\"name_hi\":\"मिजोरम\",\"name_te\":\"మిజోరం\",\"name_kn\":\"ಮಿಜೋರಾಮ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":68,\"name\":\"Nagaland\",\"name_en\":\"Nagaland\",\"name_mr\":\"नागाल\u0901ड\",\"name_hi\":\"नागालैंड\",\"name_te\":\"నాగాలాండ్\",\"name_kn\":\"ನಾಗಾಲ್ಯಾಂಡ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":69,\"name\":\"Odisha\",\"name_en\":\"Odisha\",\"name_mr\":\"उडीसा \",\"name_hi\":\"उ\u095cीसा \",\"name_te\":\"ఒడిషా\",\"name_kn\":\"ಒಡಿಶಾ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":85,\"name\":\"Pondicherry\",\"name_en\":\"Pondicherry\",\"name_mr\":\"पॉण्डिचेरी \",\"name_hi\":\"पदुच्चेरी   \",\"name_te\":\" పాండిచేరి \",\"name_kn\":\"ಪುದುಚೇರಿ (ಪಾಂಡಿಚೆರಿ)\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":70,\"name\":\"Punjab\",\"name_en\":\"Punjab\",\"name_mr\":\"पंजाब\",\"name_hi\":\"पंजाब\",\"name_te\":\"పంజాబ్\",\"name_kn\":\"ಪಂಜಾಬ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":71,\"name\":\"Rajasthan\",\"name_en\":\"Rajasthan\",\"name_mr\":\"राजस्थान\",\"name_hi\":\"राजस्थान\",\"name_te\":\"రాజస్థాన్\",\"name_kn\":\"ರಾಜಸ್ಥಾನ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":72,\"name\":\"Sikkim\",\"name_en\":\"Sikkim\",\"name_mr\":\"सिक्किम\",\"name_hi\":\"सिक्किम\",\"name_te\":\"సిక్కిం\",\"name_kn\":\"ಸಿಕ್ಕಿಂ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":73,\"name\":\"Tamil Nadu\",\"name_en\":\"Tamil Nadu\",\"name_mr\":\"तमिळनाडु\",\"name_hi\":\"तमिलनाडु\",\"name_te\":\"తమిళనాడు\",\"name_kn\":\"ತಮಿಳುನಾಡು\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":74,\"name\":\"Telangana\",\"name_en\":\"Telangana\",\"name_mr\":\"तेलंगना\",\"name_hi\":\"तेलंगना\",\"name_te\":\"తెలంగాణ\",\"name_kn\":\"ತೆಲಂಗಾಣ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"en\"}," +
                "{\"id\":75,\"name\":\"Tripura\",\"name_en\":\"Tripura\",\"name_mr\":\"त्रिपुरा\",\"name_hi\":\"त्रिपुरा\",\"name_te\":\"త్రిపుర\",\"name_kn\":\"ತ್ರಿಪುರ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":76,\"name\":\"Uttar Pradesh\",\"name_en\":\"Uttar Pradesh\",\"name_mr\":\"उत्तर प्रदेश\",\"name_hi\":\"उत्तर प्रदेश\",\"name_te\":\"ఉత్తరప్రదేశ్\",\"name_kn\":\"ಉತ್ತರ ಪ್ರದೇಶ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":77,\"name\":\"Uttarakhand\",\"name_en\":\"Uttarakhand\",\"name_mr\":\"उत्तराखंड\",\"name_hi\":\"उत्तराखंड\",\"name_te\":\"ఉత్తరాఖండ్\",\"name_kn\":\"ಉತ್ತರಾಖಂಡ್\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}," +
                "{\"id\":78,\"name\":\"West Bengal\",\"name_en\":\"West Bengal\",\"name_mr\":\"पश्चिम बंगाल\",\"name_hi\":\"पश्चिम बंगाल\",\"name_te\":\"పశ్చిమబెంగాల్\",\"name_kn\":\"ಪಶ್ಚಿಮ ಬಂಗಾಳ\",\"country\":1,\"image_url\":\"R.drawable.ic_splash_logo_3\",\"language\":\"hi\"}" +
                "]}"
        // Stored unconditionally, like the language list, so any state list written earlier under
        // this setter is replaced on every call.
        userRepository.setStateV3(stateList)

    }


    /**
     * Returns immediately and does its work in a coroutine. The caller gets no result and no
     * signal when it finishes or fails.
     */
    fun fetchAdvertisingId() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so the lookup and
        // the dispatch may never run if the screen goes away first.
        viewModelScope.launch {
            try {
                // A new AdvertisingIdProvider is built from the Application context on each call,
                // so nothing is cached between calls. Whatever getAdvertisingId returns, including
                // an empty or null value, is passed on unchanged.
                val deviceId = AdvertisingIdProvider(getApplication()).getAdvertisingId()
                // The ID is written to the debug log before dispatch, so the log shows the value
                // even if the dispatch below throws.
                AppLogger.logDebug(
                    "LaunchV3ViewModel",
                    "applyDeviceId() adId: $deviceId"
                )
                // The event is named "adId" with empty strings in the other two text slots. The ID
                // goes into a single-entry Bundle under the same "adId" key. dataManager and
                // userRepository are passed through to the dispatcher as they are.
                AppAnalyticsDispatcher.dispatchEvent(dataManager, userRepository, "", "adId", "", bundleOf("adId" to deviceId))
            } catch (e: Exception) {
                // Any Exception from the lookup, logging or dispatch ends up here. It is rewrapped
                // into a new Exception that keeps only the localized message with a fixed prefix,
                // so the original stack trace is not what gets logged. Nothing is rethrown and no
                // retry is made.
                AppLogger.logException(Exception("Custom Exception: LaunchV3ViewModel getAdvertisingId(): ${e.localizedMessage}"))
            }
        }
    }
}
