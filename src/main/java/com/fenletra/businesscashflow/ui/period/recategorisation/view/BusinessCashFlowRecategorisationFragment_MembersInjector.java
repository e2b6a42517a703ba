/*
 * Fills the injected fields of BusinessCashFlowRecategorisationFragment, which here means only
 * transactionReceiptNav. injectMembers takes a value from the provider on each call and hands it
 * to the static injectTransactionReceiptNav. That method writes straight into the fragment's
 * field, so the field has to stay non-private and reachable from this package. The
 * InjectedFieldSignature annotation records which field the static setter targets.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.TransactionReceiptNav;

public final class BusinessCashFlowRecategorisationFragment_MembersInjector implements MembersInjector<BusinessCashFlowRecategorisationFragment> {
  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  public BusinessCashFlowRecategorisationFragment_MembersInjector(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
  }

  public static MembersInjector<BusinessCashFlowRecategorisationFragment> create(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider) {
    return new BusinessCashFlowRecategorisationFragment_MembersInjector(

        transactionReceiptNavProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowRecategorisationFragment instance) {
    // A fresh provider call on every injectMembers, so two fragments may receive different
    // instances unless the binding is scoped.
    injectTransactionReceiptNav(instance, transactionReceiptNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.recategorisation.view.BusinessCashFlowRecategorisationFragment.transactionReceiptNav")
  public static void injectTransactionReceiptNav(
      BusinessCashFlowRecategorisationFragment instance, TransactionReceiptNav transactionReceiptNav) {
    instance.transactionReceiptNav = transactionReceiptNav;
  }
}
