// Stand-in for firebase-common internals.
package library.version;

/** A library name and version that goes into the user-agent string. */
public abstract class LibraryVersionBase {
}
