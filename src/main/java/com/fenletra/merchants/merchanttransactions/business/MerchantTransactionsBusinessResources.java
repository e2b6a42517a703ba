/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.merchants.merchanttransactions.business;

@SuppressWarnings("all")
public final class MerchantTransactionsBusinessResources {
  private MerchantTransactionsBusinessResources() {
  }
}
