/*
 * Shows one team's information page from the app's bundled assets inside a WebView, chosen by the
 * "key" string extra set by TeamActivity. Each of the six keys loads one local HTML file;
 * JavaScript is on, and a plain WebViewClient keeps links inside the view. Back first steps back
 * through the WebView's history, and when there is none, it reopens TeamActivity, as the up arrow
 * also does.
 */
package com.zalribex.cricketlive;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TeamDetails extends Activity {
	private WebView webTeam;
	private ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_details);
		// Get tracker.
	    Tracker t = ((MyApplication) getApplication()).getTracker(
	        MyApplication.TrackerName.APP_TRACKER);
	    // Set screen name.
	    t.setScreenName("TeamDetails");
	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());
		
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setTitle("TeamDetails | Decode Lab");
		
		// Precondition: the launching Intent carries a "key" string extra; only the six values
		// checked below load a page, and any other value leaves the WebView empty.
		String item = getIntent().getStringExtra("key");
		
		webTeam = findViewById(R.id.webView1);
		// JavaScript is turned on so scripts in the local pages run.
		webTeam.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, links clicked in the page would be handed to an outside browser
		// app; with one, they load in this view and add to its back history.
		webTeam.setWebViewClient(new WebViewClient());
		webTeam.canGoBack();
		// The checks are separate ifs, not else-if, but the keys are distinct, so at most one page
		// loads.
		if(item.equals("dd"))
		{
			webTeam.loadUrl("file:///android_asset/decode/814789.html");
		}
		if(item.equals("ss"))
		{
			webTeam.loadUrl("file:///android_asset/decode/817899.html");

			
		}
		if(item.equals("chv"))
		{
			webTeam.loadUrl("file:///android_asset/decode/816765.html");

			
		}
		if(item.equals("cov"))
		{
			webTeam.loadUrl("file:///android_asset/decode/817409.html");
		}
		if(item.equals("bb"))
		{
			webTeam.loadUrl("file:///android_asset/decode/816431.html");

			
		}
		if(item.equals("rr"))
		{
			webTeam.loadUrl("file:///android_asset/decode/817889.html");
		}
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps back through the pages opened in the WebView. Then it reopens
		// TeamActivity rather than the previous screen, because TeamActivity finished itself when
		// it opened this one.
		if (keyCode == KeyEvent.KEYCODE_BACK && webTeam.canGoBack()) {
			// Returning true consumes the key, so the activity stays open while history remains.
			webTeam.goBack();
			return true;
		}
		switch (keyCode) {
		        case KeyEvent.KEYCODE_BACK:
		        	Intent intent = new Intent(this, TeamActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
					finish();
		    }
		    return super.onKeyDown(keyCode, event);
		}
	@Override
	public boolean onOptionsItemSelected(MenuItem mi){
		switch(mi.getItemId()){
		case android.R.id.home:
			// Up skips the WebView history and goes straight back to the team list.
			Intent intent = new Intent(this, TeamActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();
			return false;
		default:
			return super.onOptionsItemSelected(mi);
		}
	}

}
