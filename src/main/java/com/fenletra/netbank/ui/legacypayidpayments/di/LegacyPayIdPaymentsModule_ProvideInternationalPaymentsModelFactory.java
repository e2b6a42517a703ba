/*
 * Dagger Factory that builds an InternationalPaymentsModel from five dependencies by handing them
 * to LegacyPayIdPaymentsModule. The component wires it up through create(), giving one Provider
 * per dependency. Each get() pulls a value from every Provider and passes them to the static
 * provideInternationalPaymentsModel. That method delegates to the module's shared INSTANCE and
 * rejects a null result.
 */
package com.fenletra.netbank.ui.legacypayidpayments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.imtp2p.ImtP2PPayService;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.repository.payments.PaymentsRepository;
import com.fenletra.storage.DataStorage;

public final class LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory implements Factory<InternationalPaymentsModel> {
  /**
   * One Provider per module-method parameter. None of them is read until get() runs, so building
   * the factory builds no dependency.
   */
  private final Provider<ImtP2PPayService> serviceProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<PaymentPreferencesService> paymentPreferencesServiceProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory(
      Provider<ImtP2PPayService> serviceProvider, Provider<DataStorage> dataStorageProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public InternationalPaymentsModel get() {
    // Provider values are fetched on every call, in the module method's parameter order. The
    // factory keeps no instance, so whether callers share one model depends on how the component
    // scopes or caches this factory.
    return provideInternationalPaymentsModel(serviceProvider.get(), dataStorageProvider.get(), paymentPreferencesServiceProvider.get(), paymentManagerProvider.get(), paymentsRepositoryProvider.get());
  }

  /**
   * Static constructor used by the component. It takes the same five Providers in the same order
   * as the public constructor.
   */
  public static LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory create(
      Provider<ImtP2PPayService> serviceProvider, Provider<DataStorage> dataStorageProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new LegacyPayIdPaymentsModule_ProvideInternationalPaymentsModelFactory(serviceProvider, dataStorageProvider, paymentPreferencesServiceProvider, paymentManagerProvider, paymentsRepositoryProvider);
  }

  /**
   * Static entry point that lets callers pass already-resolved values straight to the module,
   * skipping the Provider layer.
   */
  public static InternationalPaymentsModel provideInternationalPaymentsModel(
      ImtP2PPayService service, DataStorage dataStorage,
      PaymentPreferencesService paymentPreferencesService, PaymentManager paymentManager,
      PaymentsRepository paymentsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null model.
    return Preconditions.checkNotNullFromProvides(LegacyPayIdPaymentsModule.INSTANCE.provideInternationalPaymentsModel(service, dataStorage, paymentPreferencesService, paymentManager, paymentsRepository));
  }
}
