// Stand-in for play-services-base client internals.
package app.api;

/** A result of an API call. */
public interface ApiClient {
}
