/*
 * Fills the drill-down fragment's one injected field, its transaction receipt navigator, from a
 * Provider. injectMembers reads the provider once per call and hands the value to the static
 * injectTransactionReceiptNav, which writes the field directly, so that field must stay accessible
 * from this package.
 */
package com.fenletra.businesscashflow.ui.period.categories.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;

public final class BusinessCashFlowCategoryDrillDownFragment_MembersInjector implements MembersInjector<BusinessCashFlowCategoryDrillDownFragment> {
  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public BusinessCashFlowCategoryDrillDownFragment_MembersInjector(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  public static MembersInjector<BusinessCashFlowCategoryDrillDownFragment> create(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new BusinessCashFlowCategoryDrillDownFragment_MembersInjector(transactionReceiptNavProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowCategoryDrillDownFragment instance) {
    // A new value is taken from the provider on every call, so injecting the same fragment twice
    // can replace the navigator.
    injectTransactionReceiptNav(instance, transactionReceiptNavProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.categories.view.BusinessCashFlowCategoryDrillDownFragment.transactionReceiptNav")
  public static void injectTransactionReceiptNav(
      BusinessCashFlowCategoryDrillDownFragment instance, TransactionReceiptNav transactionReceiptNav) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.transactionReceiptNav = transactionReceiptNav;
  }
}
