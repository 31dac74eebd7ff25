/*
 * Click handler that reads the author URL string resource and opens it with an ACTION_VIEW intent,
 * so any app that handles that URI, usually the browser, is started from the game activity.
 */
package com.dordarex.android.shultztables.tables;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dordarex.android.shultztables.Res;

class AboutClickListener implements View.OnClickListener {

	final ShultzTablesGameActivity activity;

	AboutClickListener(ShultzTablesGameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Open the URL in the default browser.
		final String authorUrl = activity.getString(Res.Strings.author_url);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(authorUrl));
		activity.startActivity(intent);
	}
}
