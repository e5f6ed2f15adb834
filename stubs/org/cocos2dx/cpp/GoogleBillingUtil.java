// Stand-in for the Google Play billing helper: every purchase answers unpaid.
package org.cocos2dx.cpp;

import android.app.Activity;

public class GoogleBillingUtil {
	// The game's in-app product ids; placeholders, as the code names none.
	private static final String[] inAppSKUS = {"item0", "item1", "item2"};
	private static final GoogleBillingUtil instance = new GoogleBillingUtil();

	private OnPurchaseFinishedListener mOnPurchaseFinishedListener;

	public interface OnPurchaseFinishedListener {
		void onPurchaseFail(int responseCode);
	}

	public interface OnQueryFinishedListener {
	}

	public interface OnStartSetupFinishedListener {
	}

	public static GoogleBillingUtil getInstance() {
		return instance;
	}

	public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
		mOnPurchaseFinishedListener = listener;
		return this;
	}

	public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener listener) {
		return this;
	}

	public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener listener) {
		return this;
	}

	public GoogleBillingUtil build() {
		return this;
	}

	public String getItemSkuByPosition(int position) {
		return position >= 0 && position < inAppSKUS.length ? inAppSKUS[position] : null;
	}

	/**
	 * Starts no purchase flow: it reports response code 3 to the listener at once, so a listener
	 * must be set beforehand.
	 */
	public void purchaseInApp(Activity activity, String skuId) {
		mOnPurchaseFinishedListener.onPurchaseFail(3); // BILLING_UNAVAILABLE
	}
}
