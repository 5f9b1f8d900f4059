// Stand-in for Play Billing 3.x (com.android.billingclient.api): a past purchase; there are none.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
  private PurchaseHistoryRecord() {}
}
