/*
 * Manages one banner ad and one interstitial ad, held in static fields that all callers share.
 * createBannerAd must run before displayBanner, and createInterstitialAd must run before
 * requestInterstitialAd or showInterstitialAd, because those methods use the fields the create
 * methods assign. The banner sits inside a full-screen RelativeLayout overlay added on top of the
 * activity's content, and the two position enums set its alignment. Calls that touch the ads after
 * creation are posted to the UI thread, and any exception they raise is printed instead of thrown.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdvertisingManager {

	private static AdView adView;
	private static InterstitialAd interstitialAd;

	public enum PositionV {
		TOP, VERCENTER, BOTTOM
	};

	public enum PositionH {
		LEFT, HORCENTER, RIGHT
	}

	public static void createBannerAd(final AppActivity activity,
			PositionV pV_bannerAd, PositionH pH_bannerAd) {
		
		adView = new AdView(activity);
		adView.setAdUnitId(Config.admob_banner);
		// SMART_BANNER lets the ads SDK fit the banner to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		createLayout(adView, activity, pV_bannerAd, pH_bannerAd);
	}

	public static void createInterstitialAd(final AppActivity activity) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(Config.admob_full);
		Log.e("ADS", "set id admob full = " + Config.admob_full
				+ "interstitialAd =" + interstitialAd);
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				// Loading the next ad as soon as one closes keeps an interstitial ready for the
				// next showInterstitialAd call.
				AdvertisingManager.requestInterstitialAd(activity);
				super.onAdClosed();
			}
		});
		requestInterstitialAd(activity);
	}

	private static void createLayout(AdView adView, AppActivity activity,
			PositionV pV, PositionH pH) {

		RelativeLayout relativeLayout = new RelativeLayout(activity);
		android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Each position adds one vertical rule and one horizontal rule. For example, BOTTOM with
		// HORCENTER pins the banner to the bottom edge, centred across the width.
		switch (pV) {
		case TOP:
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			break;
		case VERCENTER:
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			break;
		case BOTTOM:
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			break;
		}

		switch (pH) {
		case LEFT:
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case HORCENTER:
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;
		case RIGHT:
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		}
		relativeLayout.addView(adView, layoutParams);

		// MATCH_PARENT makes the overlay cover the whole window, so the alignment rules act
		// against the screen edges.
		activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static void displayBanner(final boolean isDisplay,
			final AppActivity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {

					if (isDisplay) {

						// Showing the banner again also requests a fresh ad. Hiding it uses
						// INVISIBLE, which keeps its layout space.
						adView.setVisibility(View.VISIBLE);
						AdRequest adRequest = new AdRequest.Builder().build();
						adView.loadAd(adRequest);
					} else {
						adView.setVisibility(View.INVISIBLE);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void requestInterstitialAd(final AppActivity activity) {
		// The request is built on the calling thread, and only loadAd is posted to the UI thread.
		final AdRequest adRequest = new AdRequest.Builder().build();
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					interstitialAd.loadAd(adRequest);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	public static void showInterstitialAd(final AppActivity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Log.e("Admob full", "interstitialAd = " + interstitialAd);
				try {
					interstitialAd.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
}
