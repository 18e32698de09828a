package app.game;

/**
 * Success listener for the snapshot commit. The returned metadata is discarded.
 */
public class ResultIgnoringListener implements c.d.a.c.m.e_2<c.d.a.c.h.p.e_2> {

    @Override
    public void d(c.d.a.c.h.p.e_2 metadata) {
        // The result of the commit is not used.
    }

}
