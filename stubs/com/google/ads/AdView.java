/*
 * Stand-in for the ad SDK's banner view, which no package registry serves: a plain View that
 * shows nothing, so that layouts holding the banner inflate and the app runs without ads.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
