package sessions.config;

import android.content.Context;

public final class ManifestSessionConfigFactory
  implements s6.b_2
{
  public final Id.a_2 provider;
  
  public ManifestSessionConfigFactory(Id.a_2 provider)
  {
    this.provider = provider;
  }
  
  public static ManifestSessionConfigFactory create(Id.a_2 provider)
  {
    return new ManifestSessionConfigFactory(provider);
  }
  
  public static ManifestSessionConfig provideSessionConfig(Context context)
  {
    return new ManifestSessionConfig(context);
  }
  
  @Override
  public ManifestSessionConfig get()
  {
    // Builds a new ManifestSessionConfig on every call, rereading manifest meta-data from the
    // provided Context.
    return provideSessionConfig((Context)provider.get());
  }
}
