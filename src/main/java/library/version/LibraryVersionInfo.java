/*
 * Builds a user-agent string of space-separated name/version tokens. The container-supplied
 * versions are formatted once at construction, and each request appends whatever the shared
 * registrar holds at that moment.
 */
package library.version;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements UserAgentPublisher {
    public final String versionString;
    public final GlobalLibraryVersionRegistrar registry;

    public LibraryVersionInfo(Set<LibraryVersionBase> libraryVersions, GlobalLibraryVersionRegistrar registry) {
        // Fixed at construction; registry entries are appended afresh on each getUserAgent
        // call.
        this.versionString = buildVersionString(libraryVersions);
        this.registry = registry;
    }

    /**
     * Every element must be a LibraryVersion for the cast to succeed. For entries a/1 and b/2 the
     * result is "a/1 b/2", in the set's iteration order.
     */
    public static String buildVersionString(Set<LibraryVersionBase> libraryVersions) {
        StringBuilder versionString = new StringBuilder();
        Iterator<LibraryVersionBase> i = libraryVersions.iterator();
        while (i.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) i.next();
            versionString.append(libraryVersion.libraryName)
                    .append('/')
                    .append(libraryVersion.version);
            // Adds the separator only between tokens, so the result never ends with a space.
            if (i.hasNext()) versionString.append(' ');
        }
        return versionString.toString();
    }

    @Override public String getUserAgent() {
        Set<LibraryVersionBase> registered;
        synchronized (registry.libraryVersions) {
            registered = Collections.unmodifiableSet(registry.libraryVersions);
        }
        // With nothing registered, the result is just the string built at construction.
        if (registered.isEmpty()) return versionString;

        // The registrar's tokens follow the fixed string after one space; for example, "a/1" with
        // a registered c/3 gives "a/1 c/3".
        StringBuilder builder = new StringBuilder().append(versionString).append(' ');
        Set<LibraryVersionBase> current;
        synchronized (registry.libraryVersions) {
            current = Collections.unmodifiableSet(registry.libraryVersions);
        }
        return builder.append(buildVersionString(current)).toString();
    }
}
