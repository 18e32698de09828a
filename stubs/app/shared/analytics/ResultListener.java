// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.shared.analytics;

import android.os.Bundle;

public interface ResultListener {
    void onResult(Bundle result);
}
