/*
 * Starts the backend replacement before each test and points a Retrofit client at it with scalar,
 * Gson and RxJava2 support, then stops it after. The test requests an OTP, reads the code the
 * backend recorded, and checks that a wrong code is rejected before the right one logs in.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import backend.Accounts;
import backend.Backend;
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpRequest;
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The app's login calls, through Retrofit, against the backend replacement. */
public class OtpLoginTest {

  private Retrofit retrofit;

  @Before
  public void startBackend() {
    // Scalars is registered before Gson because Retrofit uses the first converter that accepts a
    // type, so plain string bodies bypass Gson.
    retrofit = new Retrofit.Builder().baseUrl(Backend.start())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void onlyTheIssuedOtpLogsIn() {
    retrofit.create(ProfileRemoteApi.class).getOtp("9876543210", "en", "sms").blockingGet();
    // The request used the bare number, but the OTP is looked up under the +91 form.
    String otp = Accounts.sentOtp("+919876543210");
    // Picks a code that always differs from the issued one.
    String wrong = otp.equals("0000") ? "1111" : "0000";
    LeanNutriApi api = retrofit.create(LeanNutriApi.class);

    try {
      api.loginWithOtp(new VerifyOtpRequest("9876543210", wrong), "en").blockingGet();
      fail("a wrong OTP logged in");
    } catch (HttpException e) {
      // The rejection must surface as an HTTP 400.
      assertEquals(400, e.code());
    }
    VerifyOtpResponse response = api.loginWithOtp(new VerifyOtpRequest("9876543210", otp), "en").blockingGet();
    assertFalse(response.getKey().isEmpty());
    assertNotNull(response.getUser());
  }
}
