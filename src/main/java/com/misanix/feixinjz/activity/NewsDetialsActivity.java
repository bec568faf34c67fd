/*
 * Reads the intent's text and runs it through Html.fromHtml before setting it, so markup such as
 * <b>d12</b> shows as the styled text d12.
 */
package com.misanix.feixinjz.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.misanix.feixinjz.R;

/**
 * Shows a news item's details, its "txt" extra, which may be HTML.
 */
public class NewsDetialsActivity extends TitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt)).setText(Html.fromHtml(getIntent().getStringExtra("txt")));
    }
}
