/*
 * Supplies a RecurringPaymentsModel by taking a RecurringPaymentsService from its provider and
 * passing it to the module's provide method. Each get() call resolves the service again. The
 * static create and provide methods let callers build the factory, or call the module directly
 * with a service they already hold.
 */
package com.fenletra.netbank.feature.recurringpayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService;
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsModel;

public final class RecurringPaymentsModule_ProvideRecurringPaymentsModelFactory implements Factory<RecurringPaymentsModel> {
  private final RecurringPaymentsModule module;

  private final Provider<RecurringPaymentsService> serviceProvider;

  public RecurringPaymentsModule_ProvideRecurringPaymentsModelFactory(
      RecurringPaymentsModule module, Provider<RecurringPaymentsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecurringPaymentsModel get() {
    return provideRecurringPaymentsModel(module, serviceProvider.get());
  }

  public static RecurringPaymentsModule_ProvideRecurringPaymentsModelFactory create(
      RecurringPaymentsModule module, Provider<RecurringPaymentsService> serviceProvider) {
    return new RecurringPaymentsModule_ProvideRecurringPaymentsModelFactory(module, serviceProvider);
  }

  public static RecurringPaymentsModel provideRecurringPaymentsModel(
      RecurringPaymentsModule instance, RecurringPaymentsService service) {
    // If the module returns null, Dagger's check throws at once, so a null model is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringPaymentsModel(service));
  }
}
