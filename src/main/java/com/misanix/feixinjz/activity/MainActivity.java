/*
 * Builds the launcher screen. It stores the application context for the util classes and adds both
 * tab fragments to R.id.content in one transaction. It then selects the first tab by calling its
 * own click handler. A tab click marks that tab selected and unmarks the other, then shows its
 * fragment and hides the other one, so only visibility changes and neither fragment is replaced.
 */
package com.misanix.feixinjz.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.blankj.utilcode.utils.Utils;
import com.misanix.feixinjz.R;
import com.misanix.feixinjz.fragment.MeFragment;
import com.misanix.feixinjz.fragment.ZjzFragment;

/**
 * The launcher. Its tabs 精选 and 我的 show ZjzFragment or MeFragment, which both stay added, so
 * that a switch drops no view while its requests are under way.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private View tabZjz;
    private View tabMe;
    private Fragment zjzFragment = new ZjzFragment();
    private Fragment meFragment = new MeFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(this);
        setContentView(R.layout.activity_main);
        tabZjz = findViewById(R.id.tab_zjz);
        tabMe = findViewById(R.id.tab_me);
        tabZjz.setOnClickListener(this);
        tabMe.setOnClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.content, zjzFragment)
                .add(R.id.content, meFragment).commit();
        onClick(tabZjz);
    }

    @Override
    public void onClick(View v) {
        tabZjz.setSelected(v == tabZjz);
        tabMe.setSelected(v == tabMe);
        // Any view other than tabMe, tabZjz included, shows the Zjz fragment.
        getSupportFragmentManager().beginTransaction().show(v == tabMe ? meFragment : zjzFragment)
                .hide(v == tabMe ? zjzFragment : meFragment).commit();
    }
}
