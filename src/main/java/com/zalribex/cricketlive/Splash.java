package com.zalribex.cricketlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splash extends Activity {
	Context con;
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		con=this;
		// After 3000 ms this opens MainActivity and finishes, so back from the main screen does
		// not return here, unless the splash is closed first (onDestroy cancels it). The handler
		// was created on the main thread, so the runnable runs there.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				startActivity(new Intent(con, MainActivity.class));
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
				finish();
			}
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
