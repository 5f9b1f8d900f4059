// Stand-in for Play Billing 3.x (com.android.billingclient.api): which products to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
  final List<String> skusList;

  private SkuDetailsParams(List<String> skusList) {
    this.skusList = skusList;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> skusList = new ArrayList<>();

    public Builder setSkusList(List<String> skusList) {
      this.skusList = skusList;
      return this;
    }

    /**
     * Ignored here; the library sends the type with the query.
     */
    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams(skusList);
    }
  }
}
