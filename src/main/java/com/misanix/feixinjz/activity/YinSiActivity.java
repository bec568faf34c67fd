/*
 * Nothing beyond TitleActivity: the label as its title and a back button to close it.
 */
package com.misanix.feixinjz.activity;

public class YinSiActivity extends TitleActivity {
}
