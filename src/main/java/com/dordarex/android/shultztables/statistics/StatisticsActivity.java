/*
 * Shows the last game's time either right after a game ends or when opened from the main menu,
 * chosen by a boolean intent extra that also sets the title. It reads the last and previous
 * results from the app settings, picks a trend and a message, and fills either an empty-state
 * layout or the statistics layout. The statistics layout also loads a banner ad and, when the
 * application allows it, a full-screen ad whose listener shows it as soon as it is received. Back,
 * the up button and the empty-state button all lead to the main menu through openMainMenu.
 */
package com.dordarex.android.shultztables.statistics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ivengo.ads.AdType;
import com.ivengo.ads.AdView;
import com.ivengo.ads.Interstitial;
import com.ivengo.ads.Request;
import com.dordarex.android.SoundPlayer;
import com.dordarex.android.shultztables.AppSettings;
import com.dordarex.android.shultztables.R;
import com.dordarex.android.shultztables.SchultzTablesApplication;
import com.dordarex.android.shultztables.SchultzTablesApplicationFree;

public class StatisticsActivity extends AppCompatActivity {
    private AppSettings config;
    private AdView adView;
    private SoundPlayer soundPlayer;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        // We can be started to show result after game completion and also
        // as a statistics activity from main menu.
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key both mean statistics mode, not result mode.
        boolean showResult = extras != null && extras.getBoolean( "com.dordarex.shultztables.statistics.result", false );
        config = SchultzTablesApplication.getSettings( this );
        // The sound player exists only in result mode with sound enabled, so the lifecycle methods
        // null-check it.
        if( showResult && config.isSoundOn() ) {
            setVolumeControlStream( AudioManager.STREAM_MUSIC );
            soundPlayer = new SoundPlayer( this, config.isSoundOn() );
        }

        String title = getResources().getString( R.string.title_activity_results );
        int results = config.getLastResult();
        boolean newBest = false;
        // The new-best flag is read only after a game; when opened from the menu, no
        // congratulation is shown.
        if( showResult ) newBest = config.isNewBest();
        else title = getResources().getString( R.string.title_activity_statistics );
        // A lower or equal time counts as an improvement: previous 45 and last 40 give Up, while
        // last 50 gives Down. No previous result (0) also gives Up.
        boolean up = config.getPreviousResult() == 0 || config.getLastResult() <= config.getPreviousResult();
        getSupportActionBar().setTitle( title );

        // A zero or negative last result means no game has been recorded, so only a button back to
        // the main menu is offered.
        if( results <= 0 ) {
            setContentView( R.layout.statistics_no_result_yet );
            Button btnMore = (Button)findViewById( R.id.btnMore );
            btnMore.setOnClickListener( new BackToMainClickListener( this ) );
        }
        else {
            setContentView( R.layout.statistics );

            ResultView resultView = (ResultView)findViewById( R.id.result );
            if( resultView != null ) resultView.setResult( results, up ? Trend.Up : Trend.Down );

            String message = null;
            // A first result takes precedence over the new-best message.
            if( config.getPreviousResult() <= 0 ) {
                message = getResources().getString( R.string.good_first_result );
            }
            else if( newBest ) {
                message = getResources().getString( R.string.congratulation );
            }
            // show message
            if( message != null ) ( (TextView)findViewById( R.id.lblMessage ) ).setText( message );
            else findViewById( R.id.message ).setVisibility( View.GONE );

            // Pro version button and image
            ProVersionClickListener listener = new ProVersionClickListener( this );
            findViewById( R.id.btnPro ).setOnClickListener( listener );
            findViewById( R.id.imgPro ).setOnClickListener( listener );

            adView = (AdView)findViewById( R.id.adView );
            if( adView != null ) {
                adView.setAdType( AdType.BANNER_STANDART );
                adView.loadRequest( new Request() );
                // Requires the application object to be the free variant; any other type makes
                // this cast throw.
                if( ( (SchultzTablesApplicationFree)getApplication() ).shouldShowInterstitial() ) {
                    Interstitial interstitial = new Interstitial( AdType.BANNER_FULLSCREEN );
                    interstitial.setInterstitialListener( new InterstitialAdListener( this ) );
                    interstitial.loadRequest( new Request() );
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Ads and sound are paused before the superclass call and resumed after it, mirroring each
        // other.
        if( adView != null ) adView.onPause();
        if( soundPlayer != null ) soundPlayer.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if( adView != null ) adView.onResume();
        if( soundPlayer != null ) {
            soundPlayer.resume();
            // The completion sound plays on every resume, including the first one after onCreate.
            soundPlayer.play( R.raw.done, true );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( adView != null ) adView.onDestroy();
    }

    /**
     * Tries the store app's scheme first; if no activity handles it, falls back to the same page
     * in a browser.
     */
    final void openProVersionPage() {
        try {
            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=com.exampledev.android.shultztables.pro" ) ) );
        }
        catch( ActivityNotFoundException anfe ) {
            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=com.exampledev.android.shultztables.pro" ) ) );
        }
    }

    final void openMainMenu() {
        startActivity( new Intent( getApplicationContext(), ( (SchultzTablesApplication)getApplication() ).getMainActivityClass() ) );
        // Finishing keeps this screen off the back stack, so going back from the main menu does
        // not return to the results.
        finish();
    }

    // handler for the back key
    @Override
    public boolean onKeyUp( int keyCode, KeyEvent event ) {
        switch( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                openMainMenu();
                break;
        }
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        boolean handled = false;
        switch( item.getItemId() ) {
            case android.R.id.home:
                openMainMenu();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected( item );
        }
        return handled;
    }
}
