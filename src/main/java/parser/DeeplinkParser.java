/*
 * parse first requires a hierarchical URI that carries at least one key from KEYS. It then copies
 * the top-level parameters into a DeepLinkRedirection and builds an Action, Section, Popup or
 * Custom only when that object's own key is present. Each sub-parameter is read as it stands, and
 * an absent one becomes null.
 */
package parser;

import android.net.Uri;

import com.misano.leannutri.data.model.others.deeplink.Action;
import com.misano.leannutri.data.model.others.deeplink.Custom;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.data.model.others.deeplink.Popup;
import com.misano.leannutri.data.model.others.deeplink.Section;

import java.util.Arrays;
import java.util.List;

/**
 * Reads an app link's query ("?fragment=HomeNewFragment&crop=12", "?action=prod_info&item_id=7",
 * "?custom=https://...", "?fragment=EnterMobileNoFragment&language=mr&mobile=...") into a
 * DeepLinkRedirection. A link with none of the supported keys gives null.
 */
public class DeeplinkParser {
  /**
   * Only these keys make a link count as supported. A link such as "?refresh=true&item_id=7" has
   * none of them and parses to null.
   */
  private static final List<String> KEYS =
      Arrays.asList("fragment", "action", "section", "popup", "custom", "language", "mobile", "otp");

  public List<String> getSupportedQueryKeys() {
    return KEYS;
  }

  public DeepLinkRedirection parse(Uri uri) {
    // getQueryParameter throws on opaque URIs such as "mailto:x", so those return null before any
    // parameter is read.
    if (uri == null || !uri.isHierarchical()) return null;
    boolean supported = false;
    // A key with an empty value, as in "?popup=", counts as present, because getQueryParameter
    // returns "" for it rather than null.
    for (String key : KEYS) supported |= uri.getQueryParameter(key) != null;
    if (!supported) return null;
    DeepLinkRedirection redirection = new DeepLinkRedirection();
    redirection.setDeepLink(uri);
    redirection.setFragment(uri.getQueryParameter("fragment"));
    redirection.setLanguageCode(uri.getQueryParameter("language"));
    redirection.setMobile(uri.getQueryParameter("mobile"));
    redirection.setOtp(uri.getQueryParameter("otp"));
    // Any casing of "true" sets refresh. A missing value or any other value gives false.
    redirection.setRefresh("true".equalsIgnoreCase(uri.getQueryParameter("refresh")));
    String actionName = uri.getQueryParameter("action");
    if (actionName != null) {
      Action action = new Action(actionName);
      action.setItemId(uri.getQueryParameter("item_id"));
      action.setItem(uri.getQueryParameter("item"));
      action.setIndex(uri.getQueryParameter("index"));
      action.setKey(uri.getQueryParameter("key"));
      action.setProduct(uri.getQueryParameter("product"));
      action.setQuantity(uri.getQueryParameter("quantity"));
      action.setCoupon(uri.getQueryParameter("coupon"));
      action.setPhone(uri.getQueryParameter("phone"));
      action.setSearchQuery(uri.getQueryParameter("search_query"));
      action.setPaymentId(uri.getQueryParameter("payment_id"));
      action.setStateId(uri.getQueryParameter("state_id"));
      action.setDistrictId(uri.getQueryParameter("district_id"));
      action.setCommodityId(uri.getQueryParameter("commodity_id"));
      action.setApmcId(uri.getQueryParameter("apmc_id"));
      action.setDateGte(uri.getQueryParameter("date_gte"));
      action.setDateLte(uri.getQueryParameter("date_lte"));
      action.setCrop(uri.getQueryParameter("crop"));
      String referralId = uri.getQueryParameter("referral_id");
      // Only an all-digit value is stored, so "12a" and "" are skipped. A digit string beyond the
      // int range, such as "99999999999", makes Integer.valueOf throw NumberFormatException.
      if (referralId != null && referralId.matches("\\d+")) action.setReferralId(Integer.valueOf(referralId));
      redirection.setAction(action);
    }
    String section = uri.getQueryParameter("section");
    if (section != null) {
      // The sub-ids go into the Section constructor in this fixed order, and any that are absent
      // are passed as null.
      redirection.setSection(new Section(section, uri.getQueryParameter("plan_id"), uri.getQueryParameter("pop_id"),
          uri.getQueryParameter("pest_id"), uri.getQueryParameter("sns_id"),
          uri.getQueryParameter("unpaid_farm_id"), uri.getQueryParameter("schedule_id")));
    }
    String popupName = uri.getQueryParameter("popup");
    if (popupName != null) {
      Popup popup = new Popup();
      popup.setPopupName(popupName);
      popup.setDynamicPopUpId(uri.getQueryParameter("dynamic_popup_id"));
      redirection.setPopup(popup);
    }
    String custom = uri.getQueryParameter("custom");
    // The value is stored as getQueryParameter returns it, which is already decoded.
    if (custom != null) redirection.setCustom(new Custom(custom));
    return redirection;
  }
}
