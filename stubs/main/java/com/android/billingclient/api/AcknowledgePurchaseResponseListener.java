// Stand-in for Play Billing 3.x (com.android.billingclient.api): a billing callback.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
