/*
 * Shows a fixed schedule of matches in a scrolling list under an ad banner and returns to
 * MainActivity when the user leaves. onCreate reports a screen view to analytics, sets up the
 * action bar, fills fixtureList in code and hands it to FixtureAdapter, which builds one row per
 * Fexture. The adapter keeps the very list the activity filled, so rows appear in the order
 * loadFixtureList adds them. Both the hardware back key and the action bar's up arrow reopen
 * MainActivity with a slide-left animation and finish this screen.
 */
package com.zalribex.cricketlive;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class FixtureActivity extends Activity{

	/**
	 * Bound to R.id.listView in onCreate; it displays rows produced by adapter.
	 */
	private ListView lsFixture;
	/**
	 * Filled only by loadFixtureList; after onCreate the adapter reads rows from this same list,
	 * so changing it later also changes what the adapter shows.
	 */
	private ArrayList<Fexture> fixtureList;
	private ActionBar actionBar;
	private FixtureAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fixture);
		// Get tracker.
	    Tracker t = ((MyApplication) getApplication()).getTracker(
	        MyApplication.TrackerName.APP_TRACKER);
	    // Set screen name.
	    t.setScreenName("Fixture");
	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());
		
		// The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setTitle("Fixture | Decode Lab");
		
		lsFixture = findViewById(R.id.listView);
		// Must run before the adapter is built. fixtureList stays null until loadFixtureList assigns
		// it, and the adapter keeps that same list.
		loadFixtureList();
		// R.layout.fixturelist is passed to the superclass here, but FixtureAdapter.getView
		// inflates that layout itself.
		adapter = new FixtureAdapter(FixtureActivity.this,R.layout.fixturelist,fixtureList);
		lsFixture.setAdapter(adapter);
		
		AdView mAdView = findViewById(R.id.adView);
		// The banner loads its ad on its own; the list works whether or not an ad arrives.
		mAdView.loadAd(new AdRequest.Builder().build());
		
		
	}
	
	@Override
	public void onBackPressed() {
		// The superclass handles back by finishing the activity, so the finish() after it repeats
		// that request.
		super.onBackPressed();
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back case has no break or return, so after MainActivity is started, super.onKeyDown
		// still receives the event; every other key goes straight to super.
		switch (keyCode) {
		        case KeyEvent.KEYCODE_BACK:
		        	Intent intent = new Intent(this, MainActivity.class);
					// CLEAR_TOP finishes any activities above an existing MainActivity in the
					// task, so going back does not pile a second copy on top of it.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					// Must come right after startActivity so the slide-left animation replaces the
					// default transition.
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
			// The up press is handled above, but this returns false rather than true.
			return false;
		default:
			return super.onOptionsItemSelected(mi);
		}
	}
	
	/**
	 * Each call creates a new list object; the adapter built in onCreate holds whichever list
	 * existed at that time, so a second call would not reach the adapter.
	 */
	private void loadFixtureList(){
		fixtureList=new ArrayList<Fexture>();
		
		// Some date strings embed the U+200E left-to-right mark, so dates that look the same can
		// differ as strings.
		Fexture b1 = new Fexture("Rangpur Riders","Chittagong Vikings","\u200e22 November, \u200e2015","2.00 pm","(Sunday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b2 = new Fexture("Dhaka Dynamites","Comilla Victorians","22 November, \u200e2015","6.45pm","(Sunday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b3 = new Fexture("Sylhet Superstars ","Chittagong Vikings","23 November, \u200e2015","2.00 pm","(Monday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b4 = new Fexture("Rangpur Riders","Barisal Bulls","23 November, \u200e2015","6.45pm","(Monday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b5 = new Fexture("Comilla Victorians","Chittagong Vikings","24 November, \u200e2015","2.00 pm","(Tuesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b6 = new Fexture("Sylhet Superstars","Barisal Bulls","24 November, \u200e2015","6.45pm","(Tuesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b7 = new Fexture("Rangpur Riders","Dhaka Dynamites","25 November, \u200e2015","2.00 pm","(Wednesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b8 = new Fexture("Comilla Victorians","Barisal Bulls","25 November, \u200e2015","6.45pm","(Wednesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b9 = new Fexture("Sylhet Superstars","Rangpur Riders","26 November, \u200e2015","2.00 pm","(Thursday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b10 = new Fexture("Chittagong Vikings","Dhaka Dynamites","26 November, \u200e2015","6.45pm","(Thursday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b11 = new Fexture("Comilla Victorians","Rangpur Riders","27 November, \u200e2015","2.00 pm","(Friday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b12 = new Fexture("Sylhet Superstars","Dhaka Dynamites","27 November, \u200e2015","6.45pm","(Friday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b13 = new Fexture("Barisal Bulls","Chittagong Vikings","30 November, \u200e2015","2.00 pm","(Monday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b14 = new Fexture("Comilla Victorians","Sylhet Superstars","30 November, \u200e2015","6.45pm","(Monday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b15 = new Fexture("Rangpur Riders","Chittagong Vikings","01 December, 2015","2.00 pm","(Tuesday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b16 = new Fexture("Barisal Bulls","Dhaka Dynamites","01 December, 2015","6.45pm","(Tuesday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b17 = new Fexture("Comilla Victorians","Dhaka Dynamites","02 December, 2015","2.00 pm","(Wednesday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b18 = new Fexture("Sylhet Superstars","Chittagong Vikings","02 December, 2015","6.45pm","(Wednesday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b19 = new Fexture("Rangpur Riders","Barisal Bulls","03 December, 2015","2.00 pm","(Thursday)","Zohur Ahmed Chowdhury Stadium,Chittagong");
		Fexture b20 = new Fexture("Sylhet Superstars","Barisal Bulls","06 December, 2015","2.00 pm","(Sunday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b21 = new Fexture("Rangpur Riders","Dhaka Dynamites","06 December, 2015","6.45pm","(Sunday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b22 = new Fexture("Comilla Victorians","Barisal Bulls","07 December, 2015","2.00 pm","(Monday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b23 = new Fexture("Sylhet Superstars","Rangpur Riders","07 December, 2015","6.45pm","(Monday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b24 = new Fexture("Chittagong Vikings","Dhaka Dynamites","08 December, 2015","2.00 pm","(Tuesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b25 = new Fexture("Comilla Victorians","Rangpur Riders","08 December, 2015","6.45pm","(Tuesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b26 = new Fexture("Sylhet Superstars","Dhaka Dynamites","09 December, 2015","2.00 pm","(Wednesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b27 = new Fexture("Barisal Bulls","Chittagong Vikings","09 December, 2015","6.45pm","(Wednesday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b28 = new Fexture("Comilla Victorians","Sylhet Superstars","10 December, 2015","2.00 pm","(Thursday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b29 = new Fexture("Barisal Bulls","Dhaka Dynamites","10 December, 2015","6.45pm","(Thursday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b30 = new Fexture("First Team","Second Team","12 December, 2015","2.00 pm","(Saturday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b31 = new Fexture("Third Team","Fourth Team","12 December, 2015","6.45pm","(Saturday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b32 = new Fexture("1st SF Loser","Eliminator Winner","13 December, 2015","6.45pm","(Sunday)","Mirpur National Cricket Stadium,Dhaka");
		Fexture b33 = new Fexture("1st SF Winner","2nd SF Winner","15 December, 2015","6.45pm","(Tuesday)","Mirpur National Cricket Stadium,Dhaka");

		
		// Adding order sets row order: position 0 shows b1 and position 32 shows b33, 33 rows in
		// all.
		fixtureList.add(b1);
		fixtureList.add(b2);
		fixtureList.add(b3);
		fixtureList.add(b4);
		fixtureList.add(b5);
		fixtureList.add(b6);
		fixtureList.add(b7);
		fixtureList.add(b8);
		fixtureList.add(b9);
		fixtureList.add(b10);
		fixtureList.add(b11);
		fixtureList.add(b12);
		fixtureList.add(b13);
		fixtureList.add(b14);
		fixtureList.add(b15);
		fixtureList.add(b16);
		fixtureList.add(b17);
		fixtureList.add(b18);
		fixtureList.add(b19);
		fixtureList.add(b20);
		fixtureList.add(b21);
		fixtureList.add(b22);
		fixtureList.add(b23);
		fixtureList.add(b24);
		fixtureList.add(b25);
		fixtureList.add(b26);
		fixtureList.add(b27);
		fixtureList.add(b28);
		fixtureList.add(b29);
		fixtureList.add(b30);
		fixtureList.add(b31);
		fixtureList.add(b32);
		fixtureList.add(b33);
	}
	
	/**
	 * An inner (non-static) class, so every instance keeps a reference to its FixtureActivity.
	 */
	public class FixtureAdapter extends ArrayAdapter<Fexture>{
		/**
		 * The same ArrayList passed to the superclass; getView reads rows from here instead of
		 * through getItem.
		 */
		ArrayList<Fexture> items;
		Context context;
		
		Typeface tf;

		
		/**
		 * The resource argument goes only to the superclass; the rows getView builds always use
		 * R.layout.fixturelist.
		 */
		public FixtureAdapter(Context context, int resource,
				ArrayList<Fexture> objects) {
			super(context, resource, objects);
			items=objects;
			this.context=context;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused as the list scrolls: a fresh view is inflated only when no recycled
			// view is passed, and the fields below overwrite whatever the reused row showed
			// before.
			if(convertView==null)
				convertView=LayoutInflater.from(context).inflate(R.layout.fixturelist, parent,false);
			
			// The six lookups are repeated on every call because no holder object caches them on
			// the row.
			TextView txTeam1=convertView.findViewById(R.id.txTeam1);
			TextView txTeam2=convertView.findViewById(R.id.txTeam2);
			TextView txDate=convertView.findViewById(R.id.txDate);
			TextView txTime=convertView.findViewById(R.id.txTime);
			TextView txDay=convertView.findViewById(R.id.txDay);
			// The venue text goes into the view with id txName.
			TextView txVenue=convertView.findViewById(R.id.txName);


			// position runs from 0 to items.size() - 1; position 4, for example, gives b5.
			Fexture b=items.get(position);
			txTeam1.setText(b.getTeam1());
			txTeam2.setText(b.getTeam2());
			txDate.setText(b.getDate());
			txTime.setText(b.getTime());
			txDay.setText(b.getDay());
			txVenue.setText(b.getVenue());
			
			return convertView;
		}
	
	}
}
