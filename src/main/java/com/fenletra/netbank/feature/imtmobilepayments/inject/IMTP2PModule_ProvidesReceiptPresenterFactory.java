/*
 * Supplies ReceiptPresenter instances by forwarding to IMTP2PModule.providesReceiptPresenter with
 * an Analytics value taken from its one provider.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ReceiptPresenter;

public final class IMTP2PModule_ProvidesReceiptPresenterFactory implements Factory<ReceiptPresenter> {
  private final IMTP2PModule module;

  private final Provider<Analytics> analyticsProvider;

  public IMTP2PModule_ProvidesReceiptPresenterFactory(IMTP2PModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // Analytics is fetched anew on each call, and a new presenter is built each time because the
    // module method is unscoped.
    return providesReceiptPresenter(module, analyticsProvider.get());
  }

  public static IMTP2PModule_ProvidesReceiptPresenterFactory create(IMTP2PModule module,
      Provider<Analytics> analyticsProvider) {
    return new IMTP2PModule_ProvidesReceiptPresenterFactory(module, analyticsProvider);
  }

  public static ReceiptPresenter providesReceiptPresenter(IMTP2PModule instance,
      Analytics analytics) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptPresenter(analytics));
  }
}
