// Stand-in for Play Billing 3.x (com.android.billingclient.api): a purchase, and the answer to a
// query of them.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
  private final String sku;
  private final String purchaseToken;
  private final boolean acknowledged;

  /**
   * The library parses a Purchase from its JSON and signature; here the values come in directly.
   */
  Purchase(String sku, String purchaseToken, boolean acknowledged) {
    this.sku = sku;
    this.purchaseToken = purchaseToken;
    this.acknowledged = acknowledged;
  }

  public String getSku() {
    return sku;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  public static final class PurchasesResult {
    private final List<Purchase> purchasesList;

    PurchasesResult(List<Purchase> purchasesList) {
      this.purchasesList = purchasesList;
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }
}
