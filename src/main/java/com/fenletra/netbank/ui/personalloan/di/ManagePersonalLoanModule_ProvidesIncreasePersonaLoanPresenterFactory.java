/*
 * Turns a ManagePersonalLoanModule plus a content model and analytics into an
 * IncreasePersonalLoanPresenter. An instance holds providers and calls them on every get, so it
 * yields whatever those providers return each time. The static method lets the component pass
 * already-resolved values directly instead of providers.
 */
package com.fenletra.netbank.ui.personalloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel;
import com.fenletra.netbank.ui.personalloan.increaseloan.IncreasePersonalLoanPresenter;

public final class ManagePersonalLoanModule_ProvidesIncreasePersonaLoanPresenterFactory implements Factory<IncreasePersonalLoanPresenter> {
  private final ManagePersonalLoanModule module;

  private final Provider<PersonalLoanContentModel> contentModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public ManagePersonalLoanModule_ProvidesIncreasePersonaLoanPresenterFactory(
      ManagePersonalLoanModule module, Provider<PersonalLoanContentModel> contentModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both providers are queried on each call, with no caching at this level.
   */
  @Override
  public IncreasePersonalLoanPresenter get() {
    return providesIncreasePersonaLoanPresenter(module, contentModelProvider.get(), analyticsProvider.get());
  }

  public static ManagePersonalLoanModule_ProvidesIncreasePersonaLoanPresenterFactory create(
      ManagePersonalLoanModule module, Provider<PersonalLoanContentModel> contentModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new ManagePersonalLoanModule_ProvidesIncreasePersonaLoanPresenterFactory(module, contentModelProvider, analyticsProvider);
  }

  public static IncreasePersonalLoanPresenter providesIncreasePersonaLoanPresenter(
      ManagePersonalLoanModule instance, PersonalLoanContentModel contentModel,
      Analytics analytics) {
    // If the module's method returns null, this throws a NullPointerException instead of passing
    // null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesIncreasePersonaLoanPresenter(contentModel, analytics));
  }
}
