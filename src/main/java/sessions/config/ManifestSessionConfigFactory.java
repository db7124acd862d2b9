/*
 * Builds a ManifestSessionConfig from a Context provider for Dagger-style injection. Each get()
 * fetches the Context and builds a new instance, so the manifest is read again on every call.
 */
package sessions.config;

import android.content.Context;
import javax.inject.Provider;
import com.google.firebase.sessions.dagger.internal.Factory;

public final class ManifestSessionConfigFactory
  implements Factory
{
  public final Provider provider;
  
  public ManifestSessionConfigFactory(Provider provider)
  {
    this.provider = provider;
  }
  
  public static ManifestSessionConfigFactory create(Provider provider)
  {
    return new ManifestSessionConfigFactory(provider);
  }
  
  /**
   * Static so a ManifestSessionConfig can be built straight from a Context without a factory.
   */
  public static ManifestSessionConfig provideSessionConfig(Context context)
  {
    return new ManifestSessionConfig(context);
  }
  
  @Override
  public ManifestSessionConfig get()
  {
    // The provider must supply a Context, or this cast fails.
    return provideSessionConfig((Context)provider.get());
  }
}
