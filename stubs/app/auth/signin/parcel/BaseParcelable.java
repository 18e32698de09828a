// Stand-in for play-services-basement AbstractSafeParcelable, under a second name.
package app.auth.signin.parcel;

public abstract class BaseParcelable extends ParcelableBase {
}
