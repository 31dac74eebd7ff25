/*
 * Stand-in for the support library's action bar activity, which cannot be had under this name:
 * a platform Activity whose e() hands on to the platform action bar.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {

	public a e() {
		return new a(getActionBar());
	}
}
