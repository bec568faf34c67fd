/*
 * A bare TitleActivity, which out_btn opens in a cleared task.
 */
package com.misanix.feixinjz.activity;

public class Login2Activity extends TitleActivity {
}
