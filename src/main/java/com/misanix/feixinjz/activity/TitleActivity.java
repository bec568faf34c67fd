/*
 * Base of the plain screens: onCreate sets activity_plain, puts the activity title into title_name
 * and makes title_back finish the screen. Subclasses call super.onCreate first, so these views
 * exist before their own lookups run.
 */
package com.misanix.feixinjz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.misanix.feixinjz.R;

/**
 * A screen under the shared title bar, which shows the screen's label from the manifest;
 * title_back closes it.
 */
public abstract class TitleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.title_name)).setText(getTitle());
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
