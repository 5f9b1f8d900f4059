// Stand-in for Play Billing 3.x (com.android.billingclient.api): which products to look up.
// Nothing is on sale here, so the stand-in never needs them back.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
  private SkuDetailsParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder setSkusList(List<String> skusList) {
      return this;
    }

    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams();
    }
  }
}
