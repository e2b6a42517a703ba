package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.ui.legacypayidpayments.navigation.LegacyPayIdPaymentsOutbound;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter;

public final class PayIdAliasEntryActivity_MembersInjector implements MembersInjector<PayIdAliasEntryActivity> {
  private final Provider2<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider;

  private final Provider2<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider;

  public PayIdAliasEntryActivity_MembersInjector(
      Provider2<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider2<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider) {
    this.payIdPaymentsOutboundProvider = payIdPaymentsOutboundProvider;
    this.payIdAliasEntryPresenterProvider = payIdAliasEntryPresenterProvider;
  }

  public static MembersInjector<PayIdAliasEntryActivity> create(
      Provider2<LegacyPayIdPaymentsOutbound> payIdPaymentsOutboundProvider,
      Provider2<PayIdAliasEntryPresenter> payIdAliasEntryPresenterProvider) {
    return new PayIdAliasEntryActivity_MembersInjector(payIdPaymentsOutboundProvider, payIdAliasEntryPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdAliasEntryActivity instance) {
    injectPayIdPaymentsOutbound(instance, payIdPaymentsOutboundProvider.get());
    injectPayIdAliasEntryPresenter(instance, payIdAliasEntryPresenterProvider.get());
  }

  public static void injectPayIdPaymentsOutbound(PayIdAliasEntryActivity instance,
      LegacyPayIdPaymentsOutbound payIdPaymentsOutbound) {
    instance.payIdPaymentsOutbound = payIdPaymentsOutbound;
  }

  public static void injectPayIdAliasEntryPresenter(PayIdAliasEntryActivity instance,
      PayIdAliasEntryPresenter payIdAliasEntryPresenter) {
    instance.payIdAliasEntryPresenter = payIdAliasEntryPresenter;
  }
}
