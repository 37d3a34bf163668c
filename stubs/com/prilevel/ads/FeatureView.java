package com.prilevel.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/*
 * Stand-in for the ad panel (the feature view), which can't be had here: a plain labelled box.
 */
public class FeatureView extends TextView {

	public FeatureView(Context context) {
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}
}
