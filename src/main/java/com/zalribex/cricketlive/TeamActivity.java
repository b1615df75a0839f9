/*
 * Lists the six teams with their logos and opens a detail screen for the team the user taps.
 * itemname and imgid are parallel arrays given to CustomListAdapter, and a tap maps the row's name
 * to a short key sent to TeamDetails under "key". Each tap finishes this activity after starting
 * TeamDetails, which reopens TeamActivity when the user goes back. Back and up here reopen
 * MainActivity with a slide-left animation.
 */
package com.zalribex.cricketlive;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TeamActivity extends Activity {
	private ListView list;
	private ActionBar actionBar;

    /**
     * Row labels in display order; the tap handler also indexes this array by row position, so its
     * order must match the rows the adapter shows.
     */
    private String[] itemname ={
    	"Barisal Bulls",
    	"Chittagong Vikings",
        "Comilla Victorians",
        "Dhaka Dynamites",
        "Rangpur Riders",
        "Sylhet Superstars"
    };

    /**
     * Parallel to itemname: the logo at index i belongs to the name at index i, so both arrays
     * must stay the same length and order.
     */
    private Integer[] imgid={
    		R.drawable.bb,
    		R.drawable.chv,
    		R.drawable.cov,
    		R.drawable.dd,
    		R.drawable.rr,
    		R.drawable.ss,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team);
        // Get tracker.
	    Tracker t = ((MyApplication) getApplication()).getTracker(
	        MyApplication.TrackerName.APP_TRACKER);
	    // Set screen name.
	    t.setScreenName("Team");
	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());
		
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setTitle("Team | Decode Lab");

        CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);
        list=findViewById(R.id.listView);
        list.setAdapter(adapter);

        // Each branch below matches one team name and sends the same request with a different key;
        // a name with no branch does nothing.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            	// Reads the name directly by list position instead of asking the adapter, which
            	// relies on the rows matching itemname index for index.
            	String selectedItem = itemname[position];
                
                if(selectedItem=="Dhaka Dynamites")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	// TeamDetails reads this "key" value to choose which page to load; the key
                	// strings here and there must match.
                	i.putExtra("key", "dd");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	// Finishing here removes TeamActivity from the stack, so TeamDetails must
                	// start it again when the user goes back.
                	finish();
                }
                if(selectedItem=="Sylhet Superstars")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	i.putExtra("key", "ss");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	finish();
                }
                if(selectedItem=="Chittagong Vikings")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	i.putExtra("key", "chv");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	finish();
                }
                if(selectedItem=="Comilla Victorians")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	i.putExtra("key", "cov");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	finish();
                }
                if(selectedItem=="Barisal Bulls")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	i.putExtra("key", "bb");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	finish();
                }
                if(selectedItem=="Rangpur Riders")
                {
                	Intent i = new Intent(TeamActivity.this, TeamDetails.class);
                	i.putExtra("key", "rr");
                	startActivity(i);
                	overridePendingTransition(R.anim.right_in, R.anim.right_out);
                	finish();
                }
            }
        });
        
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
		// With no break, super.onKeyDown still runs for back after MainActivity has been started.
		switch (keyCode) {
		        case KeyEvent.KEYCODE_BACK:
		        	Intent intent = new Intent(this, MainActivity.class);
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
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();
			// Returns false even though the up press was handled.
			return false;
		default:
			return super.onOptionsItemSelected(mi);
		}
	}
    
}
