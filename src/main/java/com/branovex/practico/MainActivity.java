/*
 * Shows the activity_main layout after BaseActivity's own creation steps and holds no other logic
 * or state.
 */
package com.branovex.practico;

import android.os.Bundle;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
