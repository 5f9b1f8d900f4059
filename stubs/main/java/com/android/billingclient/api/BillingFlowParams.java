// Stand-in for Play Billing 3.x (com.android.billingclient.api): the product to buy. Nothing is
// paid for here, so the stand-in never needs it back.
package com.android.billingclient.api;

public final class BillingFlowParams {
  private BillingFlowParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder setSkuDetails(SkuDetails skuDetails) {
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams();
    }
  }
}
