/*
 * Builds PaymentMandatesModel objects for Dagger injection from three providers: a switch, a
 * repository and a DataStorageV2 store. create only stores the providers and calls none of them.
 * Each later get call asks every provider for a value and passes the three results to newInstance,
 * which calls the model constructor. newInstance can also be called directly with ready objects,
 * skipping the providers.
 */
package com.fenletra.paymentmandates.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch;
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepository;
import com.fenletra.storage.DataStorageV2;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class PaymentMandatesModel_Factory implements Factory<PaymentMandatesModel> {
  private final Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider;

  private final Provider<PaymentMandatesRepository> paymentMandatesRepositoryProvider;

  // Named for app preferences but typed as DataStorageV2; its value becomes the model's third
  // constructor argument.
  private final Provider<DataStorageV2> appPreferencesProvider;

  public PaymentMandatesModel_Factory(Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<PaymentMandatesRepository> paymentMandatesRepositoryProvider,
      Provider<DataStorageV2> appPreferencesProvider) {
    this.paymentMandatesSwitchProvider = paymentMandatesSwitchProvider;
    this.paymentMandatesRepositoryProvider = paymentMandatesRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PaymentMandatesModel get() {
    // The providers are asked on every call, left to right, so whether instances are shared
    // depends on their bindings, not on this factory.
    return newInstance(paymentMandatesSwitchProvider.get(), paymentMandatesRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static PaymentMandatesModel_Factory create(
      Provider<PaymentMandatesSwitch> paymentMandatesSwitchProvider,
      Provider<PaymentMandatesRepository> paymentMandatesRepositoryProvider,
      Provider<DataStorageV2> appPreferencesProvider) {
    return new PaymentMandatesModel_Factory(paymentMandatesSwitchProvider, paymentMandatesRepositoryProvider, appPreferencesProvider);
  }

  public static PaymentMandatesModel newInstance(PaymentMandatesSwitch paymentMandatesSwitch,
      PaymentMandatesRepository paymentMandatesRepository, DataStorageV2 appPreferences) {
    return new PaymentMandatesModel(paymentMandatesSwitch, paymentMandatesRepository, appPreferences);
  }
}
