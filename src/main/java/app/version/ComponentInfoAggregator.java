/*
 * Builds a user-agent string from library name and version pairs. The set received at construction
 * is joined once and stored. Each getUserAgent call then appends whatever versions the
 * LibraryVersionSource reports at that moment. libraryComponent exposes the class as a Firebase
 * component of type UserAgentComponent that depends on the set of LibraryVersion entries.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class ComponentInfoAggregator implements UserAgentComponent {
  public final String userAgent;
  public final LibraryVersionSource versionInfoProvider;

  public ComponentInfoAggregator(Set<LibraryVersion> versions, LibraryVersionSource provider) {
    this.userAgent = serializeVersions(versions);
    this.versionInfoProvider = provider;
  }

  public static Component libraryComponent() {
    return Component.builder(UserAgentComponent.class)
        .b(Dependency.setOf(LibraryVersion.class))
        .f(
            container ->
                new ComponentInfoAggregator(
                    container.g(LibraryVersion.class), LibraryVersionSource.getDefault()))
        .d();
  }

  public static String serializeVersions(Set<LibraryVersion> versions) {
    final StringBuilder consolidated = new StringBuilder();
    final Iterator<LibraryVersion> it = versions.iterator();
    while (it.hasNext()) {
      final LibraryVersion version = it.next();
      // Each entry becomes name/version, and entries are separated by single spaces. For example,
      // {a 1.0, b 2.0} gives "a/1.0 b/2.0" in the set's iteration order, and an empty set gives an
      // empty string.
      consolidated.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (it.hasNext()) {
        consolidated.append(' ');
      }
    }
    return consolidated.toString();
  }

  @Override
  public String getUserAgent() {
    if (versionInfoProvider.getLibraryVersions().isEmpty()) {
      return userAgent;
    } else {
      return userAgent + ' ' + serializeVersions(versionInfoProvider.getLibraryVersions());
    }
  }
}
