/*
 * A titled screen with a back button, all of it from TitleActivity.
 */
package com.misanix.feixinjz.activity;

public class SetPswActivity extends TitleActivity {
}
