/*
 * Builds SGFormEmailAddressViewModel for Dagger from two providers, the SG form repository and
 * analytics. Each get() resolves both in that order and passes them through newInstance to the
 * view model constructor.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.essentialsuper.ui.analytics.EssentialSuperAnalytics;
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperSGFormRepository;

public final class SGFormEmailAddressViewModel_Factory implements Factory<SGFormEmailAddressViewModel> {
  /**
   * The analytics type here is EssentialSuperAnalytics, shared with EssentialSuperViewModel, not
   * the ESCustomerAnalytics type used by the customer view models.
   */
  private final Provider<EssentialSuperSGFormRepository> essentialSuperSGFormRepositoryProvider;

  private final Provider<EssentialSuperAnalytics> analyticsProvider;

  public SGFormEmailAddressViewModel_Factory(
      Provider<EssentialSuperSGFormRepository> essentialSuperSGFormRepositoryProvider,
      Provider<EssentialSuperAnalytics> analyticsProvider) {
    this.essentialSuperSGFormRepositoryProvider = essentialSuperSGFormRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SGFormEmailAddressViewModel get() {
    // Both providers are queried on every call, so each new view model gets whatever instances
    // their scoping yields.
    return newInstance(essentialSuperSGFormRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Creates a new factory on each call rather than reusing one.
   */
  public static SGFormEmailAddressViewModel_Factory create(
      Provider<EssentialSuperSGFormRepository> essentialSuperSGFormRepositoryProvider,
      Provider<EssentialSuperAnalytics> analyticsProvider) {
    return new SGFormEmailAddressViewModel_Factory(essentialSuperSGFormRepositoryProvider, analyticsProvider);
  }

  /**
   * Static, so the view model can be built from concrete values without providers, keeping the
   * repository-then-analytics order.
   */
  public static SGFormEmailAddressViewModel newInstance(
      EssentialSuperSGFormRepository essentialSuperSGFormRepository,
      EssentialSuperAnalytics analytics) {
    return new SGFormEmailAddressViewModel(essentialSuperSGFormRepository, analytics);
  }
}
