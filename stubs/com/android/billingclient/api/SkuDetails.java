// Stand-in for Google Play billing's SkuDetails.
package com.android.billingclient.api;

/**
 * Empty, unlike Play billing's SkuDetails, which carries product data.
 */
public class SkuDetails {
}
