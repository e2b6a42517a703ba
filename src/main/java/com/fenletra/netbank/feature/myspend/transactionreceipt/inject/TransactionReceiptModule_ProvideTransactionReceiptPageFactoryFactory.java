/*
 * Builds a TransactionReceiptPageFactory by handing four feature switches to
 * TransactionReceiptModule.provideTransactionReceiptPageFactory. The constructor or create()
 * stores the module instance and one provider per switch. Each get() resolves all four providers
 * and passes them, with the module, to the static provideTransactionReceiptPageFactory, which can
 * also be called directly with switch objects already in hand. The module's result is null-checked
 * before it is returned.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch;
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPageFactory;
import com.fenletra.netbank.feature.myspend.transactionreceipt.switches.TransactionReceiptSwitch;
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch;

public final class TransactionReceiptModule_ProvideTransactionReceiptPageFactoryFactory implements Factory<TransactionReceiptPageFactory> {
  /**
   * Held as an instance rather than a provider because the providing method is an instance method
   * on the module; the same module object serves every get().
   */
  private final TransactionReceiptModule module;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<SelfServiceDisputeTransactionSwitch> selfServiceDisputeTransactionSwitchProvider;

  private final Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider;

  private final Provider<TransactionReceiptSwitch> transactionReceiptSwitchProvider;

  public TransactionReceiptModule_ProvideTransactionReceiptPageFactoryFactory(
      TransactionReceiptModule module,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<SelfServiceDisputeTransactionSwitch> selfServiceDisputeTransactionSwitchProvider,
      Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<TransactionReceiptSwitch> transactionReceiptSwitchProvider) {
    this.module = module;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.selfServiceDisputeTransactionSwitchProvider = selfServiceDisputeTransactionSwitchProvider;
    this.paymentMandatesSwitchProvider = paymentMandatesSwitchProvider;
    this.transactionReceiptSwitchProvider = transactionReceiptSwitchProvider;
  }

  @Override
  public TransactionReceiptPageFactory get() {
    // The switch providers are resolved each time in constructor order, so a page factory is built
    // on every call unless the module itself returns a shared one.
    return provideTransactionReceiptPageFactory(
        module,
        businessCashFlowSwitchProvider.get(),
        selfServiceDisputeTransactionSwitchProvider.get(),
        paymentMandatesSwitchProvider.get(),
        transactionReceiptSwitchProvider.get());
  }

  public static TransactionReceiptModule_ProvideTransactionReceiptPageFactoryFactory create(
      TransactionReceiptModule module,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<SelfServiceDisputeTransactionSwitch> selfServiceDisputeTransactionSwitchProvider,
      Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<TransactionReceiptSwitch> transactionReceiptSwitchProvider) {
    return new TransactionReceiptModule_ProvideTransactionReceiptPageFactoryFactory(
        module,
        businessCashFlowSwitchProvider,
        selfServiceDisputeTransactionSwitchProvider,
        paymentMandatesSwitchProvider,
        transactionReceiptSwitchProvider);
  }

  /**
   * Argument order must match the module method's parameters: business cash flow switch,
   * self-service dispute switch, payment mandates switch, then transaction receipt switch.
   */
  public static TransactionReceiptPageFactory provideTransactionReceiptPageFactory(
      TransactionReceiptModule module,
      BusinessCashFlowSwitch businessCashFlowSwitch,
      SelfServiceDisputeTransactionSwitch selfServiceDisputeTransactionSwitch,
      PaymentMandatesSwitch paymentMandatesSwitch,
      TransactionReceiptSwitch transactionReceiptSwitch) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing page factory fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideTransactionReceiptPageFactory(
            businessCashFlowSwitch,
            selfServiceDisputeTransactionSwitch,
            paymentMandatesSwitch,
            transactionReceiptSwitch));
  }
}
