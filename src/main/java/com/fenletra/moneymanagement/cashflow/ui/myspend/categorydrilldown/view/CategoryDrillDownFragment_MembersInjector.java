package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.TransactionReceiptNav;

/**
 * Sets only the transactionReceiptNav field on the fragment.
 */
public final class CategoryDrillDownFragment_MembersInjector implements b_2<CategoryDrillDownFragment> {
    private final h_2<TransactionReceiptNav> transactionReceiptNavProvider;

    public CategoryDrillDownFragment_MembersInjector(h_2<TransactionReceiptNav> transactionReceiptNavProvider) {
        this.transactionReceiptNavProvider = transactionReceiptNavProvider;
    }

    public static b_2<CategoryDrillDownFragment> create(h_2<TransactionReceiptNav> transactionReceiptNavProvider) {
        return new CategoryDrillDownFragment_MembersInjector(transactionReceiptNavProvider);
    }

    public void injectMembers(CategoryDrillDownFragment categoryDrillDownFragment) {
        injectTransactionReceiptNav(categoryDrillDownFragment, this.transactionReceiptNavProvider.get());
    }

    /**
     * Writes the field directly, so it cannot be private in CategoryDrillDownFragment.
     */
    public static void injectTransactionReceiptNav(CategoryDrillDownFragment categoryDrillDownFragment, TransactionReceiptNav transactionReceiptNav) {
        categoryDrillDownFragment.transactionReceiptNav = transactionReceiptNav;
    }
}
