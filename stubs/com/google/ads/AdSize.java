// Stand-in for the legacy ad SDK's banner sizes.
package com.google.ads;

public class AdSize {
	public static final AdSize b = new AdSize();
}
