/*
 * Supplies an ErrorPresenter by resolving ErrorPageRules and Analytics from their Providers and
 * passing both to ErrorPageModule.provideErrorPresenter. The rules are resolved before the
 * analytics, and the returned presenter is checked for null.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.ErrorPresenter;
import com.fenletra.netbank.ui.cardsettings.setpin.rules.ErrorPageRules;

public final class ErrorPageModule_ProvideErrorPresenterFactory implements Factory<ErrorPresenter> {
  private final ErrorPageModule module;

  /**
   * Supplies the ErrorPageRules that the presenter is built with. It is queried only inside get().
   */
  private final Provider<ErrorPageRules> rulesProvider;

  private final Provider<Analytics> analyticsProvider;

  public ErrorPageModule_ProvideErrorPresenterFactory(ErrorPageModule module,
      Provider<ErrorPageRules> rulesProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.rulesProvider = rulesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the module, then the rules provider, then the
   * analytics provider.
   */
  public static ErrorPageModule_ProvideErrorPresenterFactory create(ErrorPageModule module,
      Provider<ErrorPageRules> rulesProvider, Provider<Analytics> analyticsProvider) {
    return new ErrorPageModule_ProvideErrorPresenterFactory(module, rulesProvider, analyticsProvider);
  }

  public static ErrorPresenter provideErrorPresenter(ErrorPageModule module,
      ErrorPageRules rules, Analytics analytics) {
    // Wraps the module call so that a null presenter becomes a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.provideErrorPresenter(rules, analytics));
  }

  @Override
  public ErrorPresenter get() {
    // Left-to-right evaluation resolves the rules before the analytics. If the rules provider
    // throws, analyticsProvider.get() is never reached.
    return provideErrorPresenter(module, rulesProvider.get(), analyticsProvider.get());
  }
}
