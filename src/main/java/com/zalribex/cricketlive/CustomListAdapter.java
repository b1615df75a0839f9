/*
 * Builds each list row from two parallel arrays at the same position: the name goes in the text
 * view and the image resource in the icon. A row view is inflated only when none is passed in for
 * reuse.
 */
package com.zalribex.cricketlive;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows row i as itemname[i] beside image imgid[i], in array order.
 */
public class CustomListAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final Integer[] imgid;

	public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
		// Passing itemname to the superclass makes the row count equal its length, so imgid must
		// hold at least that many entries or getView throws for the later rows.
		super(context, R.layout.teamlist, itemname);
		this.context = context;
		this.itemname = itemname;
		this.imgid = imgid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row keeps its old contents until both fields below are overwritten, so no stale
		// text or image stays.
		if (convertView == null)
			convertView = context.getLayoutInflater().inflate(R.layout.teamlist, parent, false);
		((TextView) convertView.findViewById(R.id.item)).setText(itemname[position]);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(imgid[position]);
		return convertView;
	}
}
