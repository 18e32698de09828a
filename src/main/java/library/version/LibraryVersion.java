/*
 * Immutable pair of a library name and a version string. The constructor rejects null for either
 * field, and equality compares both values.
 */
package library.version;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersionBase) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Since * binds tighter than ^, this computes ((name hash ^ 1000003) * 1000003) ^ version
        // hash. The multiply wraps on int overflow, and equal pairs always give equal hashes.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
