// Stand-in for play-services-basement AbstractSafeParcelable, under a third name.
package app.games.parcel.internal;

import app.auth.signin.parcel.ParcelableBase;

public abstract class AbstractSafeParcelable extends ParcelableBase {
}
