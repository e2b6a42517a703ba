/*
 * Factory behind the PayToOtherPresenter binding. It keeps one Provider per dependency, six in
 * all. On get() it resolves every provider and calls
 * SocialPaymentModule.providePayToOtherPresenter through a static helper that rejects a null
 * result. create() and the public constructor build the same factory, and the static helper lets a
 * caller that already holds the six dependencies skip the providers.
 */
package com.fenletra.netbank.feature.payments.social.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherPresenter;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;
import com.fenletra.storage.DataStorage;

public final class SocialPaymentModule_ProvidePayToOtherPresenterFactory implements Factory<PayToOtherPresenter> {
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<PayIdPaymentsModel> payIdModelLegacyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TransactionStorage> transactionStorageProvider;

  private final Provider<PayIdModel> payIdModelProvider;

  private final Provider<NppModel> nppModelProvider;

  public SocialPaymentModule_ProvidePayToOtherPresenterFactory(
      Provider<DataStorage> dataStorageProvider,
      Provider<PayIdPaymentsModel> payIdModelLegacyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TransactionStorage> transactionStorageProvider,
      Provider<PayIdModel> payIdModelProvider, Provider<NppModel> nppModelProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.payIdModelLegacyProvider = payIdModelLegacyProvider;
    this.analyticsProvider = analyticsProvider;
    this.transactionStorageProvider = transactionStorageProvider;
    this.payIdModelProvider = payIdModelProvider;
    this.nppModelProvider = nppModelProvider;
  }

  @Override
  public PayToOtherPresenter get() {
    // All six providers are resolved here, at the moment a presenter is requested rather than when
    // the factory is built, and in exactly the order of the module method's parameters. Unscoped
    // dependencies are therefore rebuilt on every call.
    return providePayToOtherPresenter(dataStorageProvider.get(), payIdModelLegacyProvider.get(), analyticsProvider.get(), transactionStorageProvider.get(), payIdModelProvider.get(), nppModelProvider.get());
  }

  public static SocialPaymentModule_ProvidePayToOtherPresenterFactory create(
      Provider<DataStorage> dataStorageProvider,
      Provider<PayIdPaymentsModel> payIdModelLegacyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TransactionStorage> transactionStorageProvider,
      Provider<PayIdModel> payIdModelProvider, Provider<NppModel> nppModelProvider) {
    return new SocialPaymentModule_ProvidePayToOtherPresenterFactory(dataStorageProvider, payIdModelLegacyProvider, analyticsProvider, transactionStorageProvider, payIdModelProvider, nppModelProvider);
  }

  public static PayToOtherPresenter providePayToOtherPresenter(DataStorage appStorage,
      PayIdPaymentsModel payIdModelLegacy, Analytics analytics,
      TransactionStorage transactionStorage, PayIdModel payIdModel, NppModel nppModel) {
    // Throws instead of returning null if the module method ever yields null, because the
    // presenter binding is not nullable.
    return Preconditions.checkNotNullFromProvides(SocialPaymentModule.providePayToOtherPresenter(appStorage, payIdModelLegacy, analytics, transactionStorage, payIdModel, nppModel));
  }
}
