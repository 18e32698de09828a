/*
 * Component factory that builds the user-agent publisher. It collects every LibraryVersionBase
 * component from the container and pairs that set with the process-wide registrar, creating the
 * registrar on first use.
 */
package library.version;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Set;

public final class LibraryVersionFactory implements ComponentFactory {
    /**
     * Shared instance; create keeps no state of its own, so this one object can serve every call.
     */
    public static final LibraryVersionFactory instance = new LibraryVersionFactory();

    @Override public Object create(ComponentContainer componentContainer) {
        Set<LibraryVersionBase> libraryVersions = componentContainer.setOf(LibraryVersionBase.class);
        // Lazily create the shared registry (double-checked locking)
        GlobalLibraryVersionRegistrar registry = GlobalLibraryVersionRegistrar.instance;
        if (registry == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                // Rereads under the lock, so a registrar that another thread created between the
                // first check and the lock is reused rather than replaced.
                registry = GlobalLibraryVersionRegistrar.instance;
                if (registry == null) {
                    registry = new GlobalLibraryVersionRegistrar();
                    GlobalLibraryVersionRegistrar.instance = registry;
                }
            }
        }
        return new LibraryVersionInfo(libraryVersions, registry);
    }
}
