/*
 * Inherits everything from TitleActivity; the Me tab's yqhy_btn row opens it.
 */
package com.misanix.feixinjz.activity;

public class YjfkActivity extends TitleActivity {
}
