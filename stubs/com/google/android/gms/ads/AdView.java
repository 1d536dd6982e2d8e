/*
 * Stand-in for the ad service's banner view (Google's ad SDK, which no registry here serves).
 * It takes the calls that ArtikelActivity makes and shows no ad; as a FrameLayout with no
 * children it takes no room of its own.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	/**
	 * The SDK throws when ad size or unit id is unset; this stub ignores the request.
	 */
	public void loadAd(AdRequest request) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
