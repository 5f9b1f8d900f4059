// Stand-in for Play Billing 3.x (com.android.billingclient.api): a product on sale.
package com.android.billingclient.api;

public final class SkuDetails {
  private final String sku;
  private final String description;
  private final String price;

  /**
   * The library parses these from the product's JSON.
   */
  SkuDetails(String sku, String description, String price) {
    this.sku = sku;
    this.description = description;
    this.price = price;
  }

  public String getSku() {
    return sku;
  }

  public String getDescription() {
    return description;
  }

  public String getPrice() {
    return price;
  }
}
