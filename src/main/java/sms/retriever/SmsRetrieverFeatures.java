/*
 * Holds the named, versioned features of the retriever service; each Feature pairs a name with a
 * version. ALL_FEATURES lists all five for the client, while each request names only the one it
 * needs.
 */
package sms.retriever;

import com.google.android.gms.common.Feature;

public abstract class SmsRetrieverFeatures {
    public static final Feature USER_CONSENT_FEATURE = new Feature("user_consent", 3);
    public static final Feature RETRIEVE_FEATURE = new Feature("sms_retrieve", 1);
    public static final Feature AUTOFILL_FEATURE = new Feature("sms_code_autofill", 2);
    public static final Feature BROWSER_FEATURE = new Feature("sms_code_browser", 2);
    public static final Feature MISSED_CALL_FEATURE = new Feature("missed_call_retriever", 2);
    public static final Feature[] ALL_FEATURES = {AUTOFILL_FEATURE, BROWSER_FEATURE, RETRIEVE_FEATURE, USER_CONSENT_FEATURE, MISSED_CALL_FEATURE};
}
