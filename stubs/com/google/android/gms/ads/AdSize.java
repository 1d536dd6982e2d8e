/*
 * Stand-in for the ad service's banner sizes (Google's ad SDK, which no registry here serves):
 * only the size that ArtikelActivity asks for.
 */
package com.google.android.gms.ads;

public final class AdSize
{
	/**
	 * Unlike the SDK's sizes, this carries no width or height.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
