// Stand-in for play-services-base client internals.
package app.auth;

public class ServiceAvailability extends Availability {
    public static final ServiceAvailability instance = new ServiceAvailability();
}
