package com.zalribex.cricketlive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main screen that Splash opens: one button to the fixtures and one to the teams. It stays
 * below them, and they come back to it with CLEAR_TOP.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btnFixture).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(FixtureActivity.class);
			}
		});
		findViewById(R.id.btnTeam).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(TeamActivity.class);
			}
		});
	}

	private void open(Class<? extends Activity> screen) {
		startActivity(new Intent(this, screen));
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
	}
}
