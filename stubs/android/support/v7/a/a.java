/*
 * Stand-in for the support library's action bar: hands each call on to the platform ActionBar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {

	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void a(boolean showHomeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void a(CharSequence title) {
		actionBar.setTitle(title);
	}

	public void b() {
		actionBar.show();
	}

	public void c() {
		actionBar.hide();
	}
}
