/*
 * Supplies BPayConfirmDetailsPresenter instances for Dagger. get() resolves the BPayAnalytics
 * provider and passes the result to BPayModule.provideBPayConfirmDetailsPresenter through a static
 * helper. The create method and the constructor are interchangeable ways to build the factory.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayConfirmDetailsPresenter;

public final class BPayModule_ProvideBPayConfirmDetailsPresenterFactory implements Factory<BPayConfirmDetailsPresenter> {
  private final BPayModule module;

  private final Provider<BPayAnalytics> analyticsProvider;

  public BPayModule_ProvideBPayConfirmDetailsPresenterFactory(BPayModule module,
      Provider<BPayAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BPayConfirmDetailsPresenter get() {
    // Analytics is resolved on each call and never cached in this factory.
    return provideBPayConfirmDetailsPresenter(module, analyticsProvider.get());
  }

  public static BPayModule_ProvideBPayConfirmDetailsPresenterFactory create(BPayModule module,
      Provider<BPayAnalytics> analyticsProvider) {
    return new BPayModule_ProvideBPayConfirmDetailsPresenterFactory(module, analyticsProvider);
  }

  public static BPayConfirmDetailsPresenter provideBPayConfirmDetailsPresenter(BPayModule instance,
      BPayAnalytics analytics) {
    // A null presenter from the module raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideBPayConfirmDetailsPresenter(analytics));
  }
}
