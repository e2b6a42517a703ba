package com.fenletra.netbank.ui.legacypayidpayments.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import ad.x_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter;

/**
 * Builds a PayIdAliasEntryPresenter from the international payments model, a scheduler of type
 * x_2, analytics and the PayId model, with no caching of its own.
 */
public final class LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory implements d_2<PayIdAliasEntryPresenter> {
  private final h_2<InternationalPaymentsModel> imtModelProvider;

  private final h_2<x_2> subscriptionSchedulerProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<PayIdModel> payIdModelProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory(
      h_2<InternationalPaymentsModel> imtModelProvider,
      h_2<x_2> subscriptionSchedulerProvider,
      h_2<Analytics> analyticsProvider, h_2<PayIdModel> payIdModelProvider) {
    this.imtModelProvider = imtModelProvider;
    this.subscriptionSchedulerProvider = subscriptionSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.payIdModelProvider = payIdModelProvider;
  }

  @Override
  public PayIdAliasEntryPresenter get() {
    // Each get() pulls a fresh value from every provider, so a new presenter is built whenever the
    // factory is asked for one.
    return providePayIdAliasEntryPresenter(imtModelProvider.get(), subscriptionSchedulerProvider.get(), analyticsProvider.get(), payIdModelProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory create(
      h_2<InternationalPaymentsModel> imtModelProvider,
      h_2<x_2> subscriptionSchedulerProvider,
      h_2<Analytics> analyticsProvider, h_2<PayIdModel> payIdModelProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory(imtModelProvider, subscriptionSchedulerProvider, analyticsProvider, payIdModelProvider);
  }

  public static PayIdAliasEntryPresenter providePayIdAliasEntryPresenter(
      InternationalPaymentsModel imtModel, x_2 subscriptionScheduler,
      Analytics analytics, PayIdModel payIdModel) {
    // Delegates construction to the shared module instance and passes the result through g_2.f
    // before handing it back.
    return g_2.f(LegacyPayIdPaymentsModule.INSTANCE.providePayIdAliasEntryPresenter(imtModel, subscriptionScheduler, analytics, payIdModel));
  }
}
