/*
 * Reads session settings from the app's manifest meta-data and exposes them as a
 * SessionConfigSource. The constructor loads the meta-data Bundle once and keeps it, and each
 * getter returns null when its key is absent. A changed manifest value needs a new instance.
 */
package sessions.config;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ManifestSessionConfig
  implements SessionConfigSource
{
  public static final Companion Companion = new Companion();
  public final Bundle metaData;
  
  public ManifestSessionConfig(Context context)
  {
    try {
      // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData is not filled in.
      Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      // Bundle.EMPTY stands in for a missing Bundle, so the getters need no null check and simply
      // return null.
      metaData = bundle == null ? Bundle.EMPTY : bundle;
    } catch (Throwable thrown) {
      // lets the checked package lookup failure propagate unchanged
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public Boolean isSessionEnabled()
  {
    if (metaData.containsKey("firebase_sessions_enabled")) {
      return Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled"));
    }
    return null;
  }
  
  @Override
  public Object fetchSettings(Continuation continuation)
  {
    // Delegates to the interface's shared default, which does no work.
    return SessionConfigSource.DefaultImpls.fetchSettings(this, continuation);
  }
  
  @Override
  public Double getSessionSamplingRate()
  {
    if (metaData.containsKey("firebase_sessions_sampling_rate")) {
      return Double.valueOf(metaData.getDouble("firebase_sessions_sampling_rate"));
    }
    return null;
  }
  
  @Override
  public Duration getSessionRestartTimeout()
  {
    if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
      // The value is read as whole seconds: 1800 becomes a Duration of 1800 seconds.
      return Duration.f(DurationKt.toDuration(metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
    }
    return null;
  }
  
  /**
   * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown as is
   * without a throws clause. The RuntimeException return type lets the caller write throw, which
   * is never reached.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  public static final class Companion {}
}
