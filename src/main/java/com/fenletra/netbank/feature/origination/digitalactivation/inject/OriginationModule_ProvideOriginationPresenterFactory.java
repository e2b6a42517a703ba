/*
 * Supplies OriginationPresenter instances by handing a Customer, a ContentService and Analytics to
 * OriginationModule.provideOriginationPresenter. The instance form keeps one Provider per input
 * and resolves all three on each get(). The static method accepts the values directly. Either way
 * the module's result is null-checked before it is returned.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter;

public final class OriginationModule_ProvideOriginationPresenterFactory implements Factory<OriginationPresenter> {
  private final OriginationModule module;

  private final Provider<Customer> customerProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public OriginationModule_ProvideOriginationPresenterFactory(OriginationModule module,
      Provider<Customer> customerProvider,
      Provider<ContentService> contentServiceProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.customerProvider = customerProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves customer, content service and analytics in that order on every call. If
   * customerProvider hands out new objects, each presenter receives its own Customer; if it
   * returns one shared object, all presenters share it.
   */
  @Override
  public OriginationPresenter get() {
    return provideOriginationPresenter(module, customerProvider.get(), contentServiceProvider.get(), analyticsProvider.get());
  }

  public static OriginationModule_ProvideOriginationPresenterFactory create(
      OriginationModule module, Provider<Customer> customerProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new OriginationModule_ProvideOriginationPresenterFactory(module, customerProvider, contentServiceProvider, analyticsProvider);
  }

  /**
   * Throws NullPointerException when the module yields null; the three arguments themselves are
   * passed on without checks.
   */
  public static OriginationPresenter provideOriginationPresenter(OriginationModule module,
      Customer customer, ContentService contentService, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(module.provideOriginationPresenter(customer, contentService, analytics));
  }
}
