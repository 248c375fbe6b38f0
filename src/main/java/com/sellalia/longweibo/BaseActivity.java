/*
 * Adds nothing to Activity; SettingActivity and WeiboActivity both extend it.
 */
package com.sellalia.longweibo;

import android.app.Activity;

public class BaseActivity extends Activity {
}
