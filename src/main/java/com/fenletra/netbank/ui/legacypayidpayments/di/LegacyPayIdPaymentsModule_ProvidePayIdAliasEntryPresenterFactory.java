/*
 * Dagger Factory that produces a PayIdAliasEntryPresenter from four dependencies: an
 * InternationalPaymentsModel, an RxJava Scheduler, Analytics and a PayIdModel. Each get() resolves
 * all four Providers and forwards them through the static providePayIdAliasEntryPresenter to the
 * shared LegacyPayIdPaymentsModule INSTANCE.
 */
package com.fenletra.netbank.ui.legacypayidpayments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdAliasEntryPresenter;

public final class LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory implements Factory<PayIdAliasEntryPresenter> {
  private final Provider<InternationalPaymentsModel> imtModelProvider;

  /**
   * The Scheduler is only passed on to the module as subscriptionScheduler. This factory never
   * uses it itself.
   */
  private final Provider<Scheduler> subscriptionSchedulerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PayIdModel> payIdModelProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory(
      Provider<InternationalPaymentsModel> imtModelProvider,
      Provider<Scheduler> subscriptionSchedulerProvider,
      Provider<Analytics> analyticsProvider, Provider<PayIdModel> payIdModelProvider) {
    this.imtModelProvider = imtModelProvider;
    this.subscriptionSchedulerProvider = subscriptionSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.payIdModelProvider = payIdModelProvider;
  }

  @Override
  public PayIdAliasEntryPresenter get() {
    // Every Provider is resolved again on each get(). Presenters therefore share the same model
    // and PayIdModel instances only if those bindings cache them.
    return providePayIdAliasEntryPresenter(imtModelProvider.get(), subscriptionSchedulerProvider.get(), analyticsProvider.get(), payIdModelProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory create(
      Provider<InternationalPaymentsModel> imtModelProvider,
      Provider<Scheduler> subscriptionSchedulerProvider,
      Provider<Analytics> analyticsProvider, Provider<PayIdModel> payIdModelProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdAliasEntryPresenterFactory(imtModelProvider, subscriptionSchedulerProvider, analyticsProvider, payIdModelProvider);
  }

  public static PayIdAliasEntryPresenter providePayIdAliasEntryPresenter(
      InternationalPaymentsModel imtModel, Scheduler subscriptionScheduler,
      Analytics analytics, PayIdModel payIdModel) {
    // If the module returns a null presenter, it becomes a NullPointerException here instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(LegacyPayIdPaymentsModule.INSTANCE.providePayIdAliasEntryPresenter(imtModel, subscriptionScheduler, analytics, payIdModel));
  }
}
