/*
 * Builds CategorySpendLimitOutboundImpl objects for Dagger by holding three providers and
 * resolving them only when get() is called. Each get() call pulls a CashFlowNav, a
 * CategoryDrillDownNav and a TransactionReceiptNav, in that order, and hands them to newInstance.
 * newInstance runs the constructor, so every call yields a new object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.CashFlowNav;
import com.fenletra.netbank.navigation.TransactionReceiptNav;

public final class CategorySpendLimitOutboundImpl_Factory implements Factory<CategorySpendLimitOutboundImpl> {
    /**
     * Stored exactly as passed and never null-checked here, so a missing provider only shows up as
     * a NullPointerException inside get().
     */
    private final Provider<CashFlowNav> cashFlowNavProvider;

    private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

    private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

    public CategorySpendLimitOutboundImpl_Factory(Provider<CashFlowNav> cashFlowNavProvider, Provider<CategoryDrillDownNav> categoryDrillDownNavProvider, Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
        this.cashFlowNavProvider = cashFlowNavProvider;
        this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
        this.transactionReceiptNavProvider = transactionReceiptNavProvider;
    }

    /**
     * Static equivalent of the constructor, taking the three providers in the same order and
     * resolving none of them.
     */
    public static CategorySpendLimitOutboundImpl_Factory create(Provider<CashFlowNav> cashFlowNavProvider, Provider<CategoryDrillDownNav> categoryDrillDownNavProvider, Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
        return new CategorySpendLimitOutboundImpl_Factory(cashFlowNavProvider, categoryDrillDownNavProvider, transactionReceiptNavProvider);
    }

    /**
     * Lets callers that already hold the three navigators build the object directly, skipping the
     * providers.
     */
    public static CategorySpendLimitOutboundImpl newInstance(CashFlowNav cashFlowNav, CategoryDrillDownNav categoryDrillDownNav, TransactionReceiptNav transactionReceiptNav) {
        return new CategorySpendLimitOutboundImpl(cashFlowNav, categoryDrillDownNav, transactionReceiptNav);
    }

    @Override
    public CategorySpendLimitOutboundImpl get() {
        // Java evaluates arguments left to right, so the providers are asked in field order: cash
        // flow, then drill-down, then receipt.
        return newInstance(this.cashFlowNavProvider.get(), this.categoryDrillDownNavProvider.get(), this.transactionReceiptNavProvider.get());
    }
}
