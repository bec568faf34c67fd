/*
 * Adds nothing to TitleActivity: a titled screen that its back button closes.
 */
package com.misanix.feixinjz.activity;

public class AboutMeActivity extends TitleActivity {
}
