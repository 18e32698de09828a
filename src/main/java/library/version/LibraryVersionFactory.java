package library.version;

import c.d.b.f.e_2;
import c.d.b.f.h;
import c.d.b.f.u;

import java.util.Set;

public final class LibraryVersionFactory implements h {
    public static final LibraryVersionFactory instance = new LibraryVersionFactory();

    @Override public Object a(e_2 componentContainer) {
        Set<LibraryVersionBase> libraryVersions = ((u) componentContainer).c(LibraryVersionBase.class);
        // Lazily create the shared registry (double-checked locking)
        LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                // Re-read under the lock so two threads that both saw null before locking still
                // end up sharing a single registry.
                registry = LibraryVersionRegistry.instance;
                if (registry == null) {
                    registry = new LibraryVersionRegistry();
                    LibraryVersionRegistry.instance = registry;
                }
            }
        }
        // Every info object built here gets the same process-wide registry.
        return new LibraryVersionInfo(libraryVersions, registry);
    }
}
