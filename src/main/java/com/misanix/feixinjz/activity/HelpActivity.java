/*
 * Only TitleActivity's behaviour: the manifest label as its title, and a back button that closes
 * it.
 */
package com.misanix.feixinjz.activity;

public class HelpActivity extends TitleActivity {
}
