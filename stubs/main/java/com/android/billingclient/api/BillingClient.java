// Stand-in for Play Billing 3.x (com.android.billingclient.api), a host service that can't run
// here: the store lists each product asked for (it knows no prices) but takes no payment, and
// the user has bought nothing. Every answer comes on the main thread, as from the real service.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class BillingClient {
  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_NOT_OWNED = 8;

    private BillingResponseCode() {}
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";

    private SkuType() {}
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(new ArrayList<>());
  }

  public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
    main.post(() -> historyListener.onPurchaseHistoryResponse(
        new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
  }

  /** Nothing was bought, so no purchase token is known. */
  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
    main.post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED)));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
    ArrayList<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skusList) details.add(new SkuDetails(sku, sku, ""));
    main.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
  }

  /** No payment can be made here, so the purchase fails. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
    if (listener != null) main.post(() -> listener.onPurchasesUpdated(result, null));
    return result;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
