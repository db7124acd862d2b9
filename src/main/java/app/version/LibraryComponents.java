/*
 * Builds Firebase components that each add a LibraryVersion to the set of LibraryVersion entries.
 * One kind carries a fixed version string. The other computes its version with a VersionExtractor,
 * using the Context it gets from the component container when the component is created.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public abstract class LibraryComponents {

  public static Component versionComponent(String libraryName, String version) {
    return Component.intoSet(
        LibraryVersion.create(libraryName, version),
        LibraryVersion.class);
  }

  public static Component versionComponentWithContext(
      String libraryName,
      VersionExtractor versionExtractor) {
    return Component.intoSetBuilder(LibraryVersion.class)
        .b(Dependency.required(Context.class))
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
