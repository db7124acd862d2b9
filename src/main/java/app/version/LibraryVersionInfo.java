/*
 * Immutable name and version pair. A null name or version is rejected with a NullPointerException
 * that names the field.
 */
package app.version;

public final class LibraryVersionInfo extends LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersionInfo(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Equality accepts any LibraryVersion, not only this class, and compares name and version.
    if (obj instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) obj;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes as ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, with int overflow
    // wrapping silently. Equal name and version always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
