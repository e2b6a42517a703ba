/*
 * Fills three fields of a BusinessCashFlowTransactionsFragment from providers that are kept since
 * construction. The constructor and create() only store the providers. injectMembers() pulls one
 * value from each provider and hands it to the matching static setter, which assigns the fragment
 * field directly. The static setters need no injector instance, so one field can be set on its
 * own.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;
import com.fenletra.netbank.navigation.TransactionReceiptNav;

/**
 * Keeps no fragment reference, so one injector can fill any number of fragment instances, one per
 * injectMembers call.
 */
public final class BusinessCashFlowTransactionsFragment_MembersInjector implements MembersInjector<BusinessCashFlowTransactionsFragment> {
  /**
   * Providers are stored unchanged and read only inside injectMembers, so nothing is resolved
   * until a fragment is injected.
   */
  private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

  private final Provider<BusinessCashFlowNav> businessCashFlowNavProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  public BusinessCashFlowTransactionsFragment_MembersInjector(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    this.transactionReceiptNavProvider = transactionReceiptNavProvider;
    this.businessCashFlowNavProvider = businessCashFlowNavProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
  }

  /**
   * create() adds nothing to the constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<BusinessCashFlowTransactionsFragment> create(
      Provider<TransactionReceiptNav> transactionReceiptNavProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    return new BusinessCashFlowTransactionsFragment_MembersInjector(transactionReceiptNavProvider, businessCashFlowNavProvider, businessCashFlowSwitchProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowTransactionsFragment instance) {
    // Each provider is asked once per call, in this order: receipt navigation, cash flow
    // navigation, then the switch. A provider that throws leaves the later fields unset, while the
    // earlier ones stay assigned.
    injectTransactionReceiptNav(instance, transactionReceiptNavProvider.get());
    injectBusinessCashFlowNav(instance, businessCashFlowNavProvider.get());
    injectBusinessCashFlowSwitch(instance, businessCashFlowSwitchProvider.get());
  }

  /**
   * The annotation names, by its fully qualified path, the fragment field that this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.transactions.view.BusinessCashFlowTransactionsFragment.businessCashFlowNav")
  public static void injectBusinessCashFlowNav(BusinessCashFlowTransactionsFragment instance,
      BusinessCashFlowNav businessCashFlowNav) {
    // Direct assignment needs the fragment field to stay visible to this package; a private field
    // would not compile here.
    instance.businessCashFlowNav = businessCashFlowNav;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.transactions.view.BusinessCashFlowTransactionsFragment.businessCashFlowSwitch")
  public static void injectBusinessCashFlowSwitch(BusinessCashFlowTransactionsFragment instance,
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    instance.businessCashFlowSwitch = businessCashFlowSwitch;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.transactions.view.BusinessCashFlowTransactionsFragment.transactionReceiptNav")
  public static void injectTransactionReceiptNav(BusinessCashFlowTransactionsFragment instance,
      TransactionReceiptNav transactionReceiptNav) {
    instance.transactionReceiptNav = transactionReceiptNav;
  }
}
