/*
 * Feeds MySMSBroadcastReceiver one SMS-retrieved broadcast per status code and records which
 * OtpListener callback fired, and with what text. Each delivery builds a fresh receiver, so the
 * shared list is the only state carried between the three calls.
 */
package com.misano.leannutri.broadcastreceiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SMS retriever's broadcast hands on the OTP in the message, or reports a timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MySMSBroadcastReceiverTest {

  /**
   * JUnit creates a new test instance for each test method, so this list starts empty in every
   * test.
   */
  private final List<String> heard = new ArrayList<>();

  private void receive(int statusCode, String message) {
    MySMSBroadcastReceiver receiver = new MySMSBroadcastReceiver();
    receiver.setOtpListener(new MySMSBroadcastReceiver.OtpListener() {
      @Override public void onOtpReceived(String otp) { heard.add("otp " + otp); }
      @Override public void onTimeout() { heard.add("timeout"); }
      @Override public void onError(String errorMessage) { heard.add("error " + errorMessage); }
    });
    // The action and extra names are written as literal strings; the receiver reads the Status and
    // the message text from these two extras.
    Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(statusCode))
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
    receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
  }

  @Test
  public void otpTimeoutAndErrorsReachTheListener() {
    // Status 0 with a message: the expected entry keeps only the digits 4821, so the receiver must
    // pick the code out of the text and leave out the leading marker and the trailing reference.
    receive(0, "<#> 4821 is your OTP. Ref 90AB");
    // Statuses 15 and 7 carry no message. The assertion expects the first to come out as onTimeout
    // and the second as onError with the text NETWORK ERROR.
    receive(15, null);
    receive(7, null);

    assertEquals(List.of("otp 4821", "timeout", "error NETWORK ERROR"), heard);
  }
}
