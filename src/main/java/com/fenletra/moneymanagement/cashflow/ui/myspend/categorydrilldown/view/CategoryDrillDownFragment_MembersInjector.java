/*
 * Puts a TransactionReceiptNav into a CategoryDrillDownFragment. injectMembers pulls one value
 * from its provider and hands it to injectTransactionReceiptNav, which assigns it to the
 * fragment's field.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;

public final class CategoryDrillDownFragment_MembersInjector implements MembersInjector<CategoryDrillDownFragment> {
    private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

    public CategoryDrillDownFragment_MembersInjector(Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
        this.transactionReceiptNavProvider = transactionReceiptNavProvider;
    }

    public static MembersInjector<CategoryDrillDownFragment> create(Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
        return new CategoryDrillDownFragment_MembersInjector(transactionReceiptNavProvider);
    }

    /**
     * Each call asks the provider again and overwrites the field, so repeated injection leaves
     * only the latest navigator.
     */
    public void injectMembers(CategoryDrillDownFragment categoryDrillDownFragment) {
        injectTransactionReceiptNav(categoryDrillDownFragment, this.transactionReceiptNavProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's transactionReceiptNav must not be private.
     */
    public static void injectTransactionReceiptNav(CategoryDrillDownFragment categoryDrillDownFragment, TransactionReceiptNav transactionReceiptNav) {
        categoryDrillDownFragment.transactionReceiptNav = transactionReceiptNav;
    }
}
