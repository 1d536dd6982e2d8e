/*
 * Stand-in for the ad service's ad request (Google's ad SDK, which no registry here serves):
 * a request carries nothing, since the stand-in AdView loads no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
	private AdRequest() {
	}

	public static final class Builder
	{
		/**
		 * The SDK's Builder also takes keywords; this one has none.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
