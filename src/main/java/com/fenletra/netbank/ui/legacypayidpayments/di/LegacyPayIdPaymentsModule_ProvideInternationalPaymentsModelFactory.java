package com.fenletra.netbank.ui.legacypayidpayments.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.imtp2p.ImtP2PPayService;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.repository.payments.PaymentsRepository;
import com.fenletra.storage.DataStorage;

/**
 * Builds an InternationalPaymentsModel from five providers, resolving each one fresh every time
 * get() is called rather than holding any instance itself.
 */
public final class LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory implements d_2<InternationalPaymentsModel> {
  private final h_2<ImtP2PPayService> serviceProvider;

  private final h_2<DataStorage> dataStorageProvider;

  private final h_2<PaymentPreferencesService> paymentPreferencesServiceProvider;

  private final h_2<PaymentManager> paymentManagerProvider;

  private final h_2<PaymentsRepository> paymentsRepositoryProvider;

  public LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory(
      h_2<ImtP2PPayService> serviceProvider, h_2<DataStorage> dataStorageProvider,
      h_2<PaymentPreferencesService> paymentPreferencesServiceProvider,
      h_2<PaymentManager> paymentManagerProvider,
      h_2<PaymentsRepository> paymentsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public InternationalPaymentsModel get() {
    // Arguments are resolved in constructor order and passed positionally, so reordering the
    // providers here must match the parameter order of the static method below.
    return provideInternationalPaymentsModel(serviceProvider.get(), dataStorageProvider.get(), paymentPreferencesServiceProvider.get(), paymentManagerProvider.get(), paymentsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them yet.
   */
  public static LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory create(
      h_2<ImtP2PPayService> serviceProvider, h_2<DataStorage> dataStorageProvider,
      h_2<PaymentPreferencesService> paymentPreferencesServiceProvider,
      h_2<PaymentManager> paymentManagerProvider,
      h_2<PaymentsRepository> paymentsRepositoryProvider) {
    return new LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory(serviceProvider, dataStorageProvider, paymentPreferencesServiceProvider, paymentManagerProvider, paymentsRepositoryProvider);
  }

  public static InternationalPaymentsModel provideInternationalPaymentsModel(
      ImtP2PPayService service, DataStorage dataStorage,
      PaymentPreferencesService paymentPreferencesService, PaymentManager paymentManager,
      PaymentsRepository paymentsRepository) {
    // The module's result is passed through g_2.f before being returned, so callers receive
    // whatever that call yields rather than the raw module value.
    return g_2.f(LegacyPayIdPaymentsModule.INSTANCE.provideInternationalPaymentsModel(service, dataStorage, paymentPreferencesService, paymentManager, paymentsRepository));
  }
}
