/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.merchants.merchanttransactions.ui.api;

@SuppressWarnings("all")
public final class MerchantTransactionsApiResources {
  private MerchantTransactionsApiResources() {
  }
}
