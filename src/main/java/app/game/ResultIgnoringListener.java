package app.game;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener for the snapshot commit. The returned metadata is discarded.
 */
public class ResultIgnoringListener implements OnSuccessListener<c.d.a.c.h.p.e_2> {

    @Override
    public void onSuccess(c.d.a.c.h.p.e_2 metadata) {
        // The result of the commit is not used.
    }

}
