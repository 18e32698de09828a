// Stand-in for play-services-base client internals.
package app.auth;

public class Availability {
    /** Version of the services library. */
    public static int version = 12451000;
}
