/*
 * Builds a SuccessPresenter from SuccessPageModule and an Analytics dependency, in the same shape
 * as the set-PIN factories. get() resolves Analytics, then the static provideSuccessPresenter
 * calls the module and rejects a null presenter.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SuccessPresenter;

public final class SuccessPageModule_ProvideSuccessPresenterFactory implements Factory<SuccessPresenter> {
  private final SuccessPageModule module;

  private final Provider<Analytics> analyticsProvider;

  public SuccessPageModule_ProvideSuccessPresenterFactory(SuccessPageModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessPresenter get() {
    // Analytics is fetched from its provider on every call before the module runs, so a failure
    // while building Analytics stops the presenter from being created.
    return provideSuccessPresenter(module, analyticsProvider.get());
  }

  public static SuccessPageModule_ProvideSuccessPresenterFactory create(SuccessPageModule module,
      Provider<Analytics> analyticsProvider) {
    return new SuccessPageModule_ProvideSuccessPresenterFactory(module, analyticsProvider);
  }

  public static SuccessPresenter provideSuccessPresenter(SuccessPageModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessPresenter(analytics));
  }
}
