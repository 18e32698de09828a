// Stand-in for firebase-common internals.
package library.version;

import java.util.HashSet;
import java.util.Set;

/** Library versions registered at run time, shared by the process. */
public class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;

    public final Set<LibraryVersionBase> libraryVersions = new HashSet<>();

    public LibraryVersionRegistry() {
    }
}
