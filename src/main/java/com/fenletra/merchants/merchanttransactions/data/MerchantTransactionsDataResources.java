/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.merchants.merchanttransactions.data;

@SuppressWarnings("all")
public final class MerchantTransactionsDataResources {
  private MerchantTransactionsDataResources() {
  }
}
