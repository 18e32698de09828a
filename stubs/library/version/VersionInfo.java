// Stand-in for firebase-common internals.
package library.version;

/** UserAgentPublisher */
public interface VersionInfo {
    String getVersionString();
}
