package app.game;

import android.content.Intent;

public class IntentStarter implements c.d.a.c.m.e_2<Intent> {

    public final BaseGameActivity activity;

    public IntentStarter(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Intent intent) {
        activity.startActivityForResult(intent, 5001);
    }
}
