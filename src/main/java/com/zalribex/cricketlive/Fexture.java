/*
 * Holds the six display strings of one match. They are set once in the constructor and returned
 * unchanged by the getters. Nothing is parsed or checked, so null or empty values pass straight
 * through.
 */
package com.zalribex.cricketlive;

/**
 * One fixture as FixtureActivity shows it: plain display text, nothing parsed.
 */
public class Fexture {
	private final String team1;
	private final String team2;
	private final String date;
	private final String time;
	private final String day;
	private final String venue;

	public Fexture(String team1, String team2, String date, String time, String day, String venue) {
		this.team1 = team1;
		this.team2 = team2;
		this.date = date;
		this.time = time;
		this.day = day;
		this.venue = venue;
	}

	public String getTeam1() {
		return team1;
	}

	public String getTeam2() {
		return team2;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getDay() {
		return day;
	}

	public String getVenue() {
		return venue;
	}
}
