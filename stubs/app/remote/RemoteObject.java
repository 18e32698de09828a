// Stand-in for play-services-base client internals.
package app.remote;

/** An object wrapped for a binder call. */
public interface RemoteObject {
}
