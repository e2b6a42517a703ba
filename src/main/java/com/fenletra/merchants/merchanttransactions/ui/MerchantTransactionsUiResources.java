/*
 * Groups one int field, transactions, under a nested class named string, and neither class can be
 * instantiated.
 */
package com.fenletra.merchants.merchanttransactions.ui;

@SuppressWarnings("all")
public final class MerchantTransactionsUiResources {
  private MerchantTransactionsUiResources() {
  }

  public final static class string {
    public static int transactions = 2132026629;

    private string() {
    }
  }
}
