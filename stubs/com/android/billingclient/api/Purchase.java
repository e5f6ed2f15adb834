// Stand-in for Google Play billing's Purchase.
package com.android.billingclient.api;

/**
 * Empty, unlike Play billing's Purchase, which carries purchase data.
 */
public class Purchase {
}
