/*
 * Bridges native game code to Google Play in-app billing. init builds one shared GoogleBillingUtil
 * with the listeners below and opens the preferences store. pay records the item id and launches a
 * purchase, and the purchase callbacks either report that id to native code through paySuccess or
 * write a failure flag. All state is static, so init must run before pay or share.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class PayTool{
	private static SharedPreferences config;
	private static PayTool instance;
	private static Activity activity;    

	/**
	 * Id of the purchase in flight. Only one is tracked, so a second pay before a callback
	 * overwrites it, and fail resets it to 0.
	 */
	private static int toolId = 0;
	private static String priceid = "0";

	private static GoogleBillingUtil googlePlayUtil;

	private static class MyOnPurchaseFinishedListener implements GoogleBillingUtil.OnPurchaseFinishedListener {
		/**
		 * Reports the stored toolId rather than anything taken from the purchases list.
		 */
		public void onPurchaseSuccess(List<Purchase> purchases) {
			paySuccess(toolId);

		}

		public void onPurchaseFail(int responseCode) {
			fail();
		}

		public void onPurchError(){
		}
	}
	private static class MyOnQueryFinishedListener implements GoogleBillingUtil.OnQueryFinishedListener {
		public void onQuerySuccess(List<SkuDetails> skuDetailsList) {
		}

		public void onQueryFail(int responseCode) {
			
		}

		public void onQueryError(){
			
		}
	}
	private static class MyOnStartSetupFinishedListener implements GoogleBillingUtil.OnStartSetupFinishedListener {
        public void onSetupSuccess() {
		}

		public void onSetupFail(int responseCode) {
		
		}

		public void onSetupError() {
		    
		}
	}

	private static MyOnPurchaseFinishedListener mOnPurchaseFinishedListener = new MyOnPurchaseFinishedListener();
	private static MyOnQueryFinishedListener mOnQueryFinishedListener = new MyOnQueryFinishedListener();
	private static MyOnStartSetupFinishedListener mOnStartSetupFinishedListener = new MyOnStartSetupFinishedListener();

	private PayTool(Activity act){
		activity  = act;
	}

	/**
	 * Only the first call has any effect, so a later call with another Activity keeps the first
	 * one.
	 */
	public static void init(Activity act){
		if(instance == null){
			instance = new PayTool(act);
			googlePlayUtil = GoogleBillingUtil.getInstance()
				.setOnPurchaseFinishedListener(mOnPurchaseFinishedListener)
				.setOnQueryFinishedListener(mOnQueryFinishedListener)
				.setOnStartSetupFinishedListener(mOnStartSetupFinishedListener)
				.build();
			config = act.getSharedPreferences("Cocos2dxPrefsFile",Context.MODE_PRIVATE);
		}
	}

	public static PayTool getInstance(){
		if(instance == null){

		}
		return instance;
	}

	private static native void paySuccess(int payId);

	private static void fail(){
		// commit writes synchronously, so buyResult is -1 as soon as fail returns.
		config.edit().putInt("buyResult",-1).commit();
		toolId = 0;
		priceid = "0";		
	}

	public static void pay(int payid) {
		toolId = payid;
		priceid = "0";

		// payid serves both as the id reported on success and as the position used to pick the
		// SKU.
		googlePlayUtil.purchaseInApp(activity, googlePlayUtil.getItemSkuByPosition(payid));
	}

	/**
	 * payid is unused; this opens the system chooser to send a fixed plain-text message.
	 */
	public static void share(final int payid){
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "快来跟我一起挑战经典跳一跳游戏吧!!! https://play.google.com/store/apps/details?id=com.example.game");
		intent.setType("text/plain");
		activity.startActivity(Intent.createChooser(intent, "Share..."));
	}
}
