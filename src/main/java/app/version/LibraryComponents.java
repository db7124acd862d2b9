package app.version;

import android.content.Context;

import k5.c_2;
import k5.q_2;

public abstract class LibraryComponents {

  /**
   * Registers a fixed LibraryVersion value that is known at registration time.
   */
  public static c_2 versionComponent(String libraryName, String version) {
    return c_2.l(
        LibraryVersion.create(libraryName, version),
        LibraryVersion.class);
  }

  public static c_2 versionComponentWithContext(
      String libraryName,
      VersionExtractor versionExtractor) {
    // Declares the Context dependency so the factory below can fetch it from the container and
    // derive the version from it.
    return c_2.m(LibraryVersion.class)
        .b(q_2.k(Context.class))
        .f(
            (container) -> {
              Context context = (Context) container.a(Context.class);
              return LibraryVersion.create(
                  libraryName,
                  versionExtractor.extractVersion(context));
            })
        .d();
  }

  public interface VersionExtractor {
    String extractVersion(Object t);
  }
}
