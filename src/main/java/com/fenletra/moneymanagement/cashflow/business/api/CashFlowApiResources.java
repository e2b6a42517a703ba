/*
 * Holds no members; its private constructor only stops anyone creating instances.
 */
package com.fenletra.moneymanagement.cashflow.business.api;

public final class CashFlowApiResources {

    private CashFlowApiResources() {
        // no impl
    }

}
