/*
 * Drives the app's screens under Robolectric as the app starts them, and checks what each shows
 * and starts next. assertStarted pops the shadow's next started intent and checks the pending
 * enter animation. assertRow reads a row's six text fields. assertBackAndUpOpen tries back, then
 * the home menu item, each on a fresh instance. The analytics and banner checks count log lines
 * under the Tracker and AdView tags, so each loop clears ShadowLog before starting a single
 * screen.
 */
package com.zalribex.cricketlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** What each screen of the app does, started as the app starts its screens, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class CricketLiveTest {

	@Test
	public void splashOpensTheMainScreenAfterThreeSecondsAndItOpensBothLists() {
		// Read before setup so the delay is measured from creation, not from when setup returns.
		long created = SystemClock.uptimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// setup() itself moves the clock on a few milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
		// The clock now stands at created plus 2999 ms; if setup took 4 ms, the idle above was
		// 2995 ms. Nothing may have started yet, and the 1 ms step below lands on exactly 3000 ms.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// The intent Splash sent is reused to start MainActivity, as the app would.
		Intent toMain = assertStarted(splash, MainActivity.class, R.anim.right_in);
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
		main.findViewById(R.id.btnFixture).performClick();
		assertStarted(main, FixtureActivity.class, R.anim.right_in);
		// Each getNextStartedActivity call pops one intent, so this check reads the second click's
		// start, not the first.
		main.findViewById(R.id.btnTeam).performClick();
		assertStarted(main, TeamActivity.class, R.anim.right_in);
		// Main has to stay open beneath both lists, because back and up return to it.
		assertFalse(main.isFinishing());
	}

	@Test
	public void fixturesAreListedInPlayOrderWithAllSixFields() {
		FixtureActivity fixtures = Robolectric.buildActivity(FixtureActivity.class).setup().get();
		ListView list = fixtures.findViewById(R.id.listView);
		ListAdapter adapter = list.getAdapter();
		// Item 12 is checked along with the count so that a wrong order fails too.
		assertEquals(33, adapter.getCount());
		assertEquals("Barisal Bulls", ((Fexture) adapter.getItem(12)).getTeam1());
		// A null convertView asks for a new row, and that same view is passed back below for
		// position 32, the last one.
		View row = adapter.getView(1, null, list);
		// The escape inside the date is part of the expected text and must match exactly.
		assertRow(row, "Dhaka Dynamites", "Comilla Victorians", "22 November, \u200e2015", "6.45pm", "(Sunday)",
				"Mirpur National Cricket Stadium,Dhaka");
		// A recycled row shows the new fixture in every field.
		assertRow(adapter.getView(32, row, list), "1st SF Winner", "2nd SF Winner", "15 December, 2015", "6.45pm",
				"(Tuesday)", "Mirpur National Cricket Stadium,Dhaka");
	}

	@Test
	public void teamsAreListedWithTheirLogosAndATapOpensTheTeamPage() {
		TeamActivity teams = Robolectric.buildActivity(TeamActivity.class).setup().get();
		ListView list = teams.findViewById(R.id.listView);
		String[] names = { "Barisal Bulls", "Chittagong Vikings", "Comilla Victorians", "Dhaka Dynamites",
				"Rangpur Riders", "Sylhet Superstars" };
		int[] logos = { R.drawable.bb, R.drawable.chv, R.drawable.cov, R.drawable.dd, R.drawable.rr, R.drawable.ss };
		String[] keys = { "bb", "chv", "cov", "dd", "rr", "ss" };
		// Names, logos and keys are parallel arrays in list order.
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
			ImageView logo = row.findViewById(R.id.icon);
			// getCreatedFromResId checks which resource the drawable came from, not just that an
			// image is set.
			assertEquals(logos[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
			// The started intent is popped inside the loop, so each check sees only the start
			// caused by its own tap.
			list.performItemClick(row, i, i);
			assertEquals(keys[i], assertStarted(teams, TeamDetails.class, R.anim.right_in).getStringExtra("key"));
		}
		// isFinishing stays true once set, so this shows only that some tap finished the list
		// screen.
		assertTrue(teams.isFinishing());
	}

	@Test
	public void theTeamPageLoadsThePackedPageOfItsKey() throws Exception {
		// Each pair is a team key and the numbered asset page its details screen must load, listed
		// in a different order from the team list.
		String[][] pages = { { "dd", "814789" }, { "ss", "817899" }, { "chv", "816765" }, { "cov", "817409" },
				{ "bb", "816431" }, { "rr", "817889" } };
		for (String[] page : pages) {
			TeamDetails details = Robolectric.buildActivity(TeamDetails.class, teamPage(page[0])).setup().get();
			WebView web = details.findViewById(R.id.webView1);
			// The URL is compared as text; the open below throws if that asset file does not
			// exist, so a wrong path and a missing page both fail.
			assertEquals("file:///android_asset/decode/" + page[1] + ".html", shadowOf(web).getLastLoadedUrl());
			details.getAssets().open("decode/" + page[1] + ".html").close();
		}
	}

	@Test
	public void backAndUpReturnToTheScreenBelow() {
		assertBackAndUpOpen(FixtureActivity.class, null, MainActivity.class);
		assertBackAndUpOpen(TeamActivity.class, null, MainActivity.class);
		// The team page is started with a key, as the team list starts it, and returns to the team
		// list rather than to Main.
		assertBackAndUpOpen(TeamDetails.class, teamPage("rr"), TeamActivity.class);
	}

	@Test
	public void eachScreenSendsItsScreenView() {
		String[] screenNames = { "Fixture", "Team", "TeamDetails" };
		for (int i = 0; i < 3; i++) {
			ShadowLog.clear();
			startScreen(i);
			List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
			// Exactly one hit per screen start; a second send would fail the count.
			assertEquals(1, hits.size());
			assertTrue(hits.get(0).msg.contains("AppView"));
			// The log line ends with screen= and the name, so endsWith ties the screen name to
			// this hit.
			assertTrue(hits.get(0).msg.endsWith("screen=" + screenNames[i]));
		}
		// Two calls with the same name must return the identical Tracker from the application's
		// map.
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertSame(app.getTracker(MyApplication.TrackerName.APP_TRACKER),
				app.getTracker(MyApplication.TrackerName.APP_TRACKER));
	}

	@Test
	public void eachScreenRequestsItsBanner() {
		for (int i = 0; i < 3; i++) {
			ShadowLog.clear();
			startScreen(i);
			assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		}
	}

	private static void startScreen(int i) {
		// The index order matches screenNames above: 0 the fixtures, 1 the teams, 2 the team page
		// for dd.
		if (i == 0)
			Robolectric.buildActivity(FixtureActivity.class).setup();
		else if (i == 1)
			Robolectric.buildActivity(TeamActivity.class).setup();
		else
			Robolectric.buildActivity(TeamDetails.class, teamPage("dd")).setup();
	}

	private static Intent teamPage(String key) {
		return new Intent(RuntimeEnvironment.getApplication(), TeamDetails.class).putExtra("key", key);
	}

	private static void assertBackAndUpOpen(Class<? extends Activity> screen, Intent start, Class<?> below) {
		Activity activity = Robolectric.buildActivity(screen, start).setup().get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must start the screen below with exactly FLAG_ACTIVITY_CLEAR_TOP, no other flags,
		// and the left_in animation, then finish.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, assertStarted(activity, below, R.anim.left_in).getFlags());
		assertTrue(activity.isFinishing());

		// A fresh instance is needed because the first one is already finishing.
		activity = Robolectric.buildActivity(screen, start).setup().get();
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, assertStarted(activity, below, R.anim.left_in).getFlags());
		assertTrue(activity.isFinishing());
	}

	private static Intent assertStarted(Activity from, Class<?> screen, int enterAnimation) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// A start of any other screen fails here, and if nothing was started the null intent
		// throws.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(enterAnimation, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
		return next;
	}

	private static void assertRow(View row, String... fields) {
		// The order follows Fexture's constructor: both teams, date, time, day, then the venue in
		// txName.
		int[] ids = { R.id.txTeam1, R.id.txTeam2, R.id.txDate, R.id.txTime, R.id.txDay, R.id.txName };
		for (int i = 0; i < ids.length; i++)
			assertEquals(fields[i], ((TextView) row.findViewById(ids[i])).getText().toString());
	}
}
