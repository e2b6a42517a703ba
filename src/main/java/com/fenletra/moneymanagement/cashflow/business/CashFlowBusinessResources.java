/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.moneymanagement.cashflow.business;

@SuppressWarnings("all")
public final class CashFlowBusinessResources {
  private CashFlowBusinessResources() {
  }
}
