/*
 * Casts value to RecognitionSupportCallback. Any other type throws ClassCastException, and null is
 * returned as null.
 */
package app.ecommerce.injection;

import android.speech.RecognitionSupportCallback;

public abstract class RecognitionCallbackCasts {
  public static RecognitionSupportCallback toRecognitionSupportCallback(Object value) {
    return (RecognitionSupportCallback) value;
  }
}
