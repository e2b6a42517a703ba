/*
 * Supplies ConfirmationPresenter instances by delegating to
 * IMTP2PModule.providesConfirmationPresenter. The component builds one factory through create,
 * which holds the module and two dependency providers. Each get() pulls a model and an analytics
 * object from those providers and passes them to the static helper, which calls the module and
 * fails if it returned null.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationPresenter;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;

public final class IMTP2PModule_ProvidesConfirmationPresenterFactory implements Factory<ConfirmationPresenter> {
  private final IMTP2PModule module;

  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public IMTP2PModule_ProvidesConfirmationPresenterFactory(IMTP2PModule module,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Providers are resolved in argument order, model before analytics, on every call, so each
    // presenter gets whatever those providers hand out at that moment.
    return providesConfirmationPresenter(module, internationalPaymentsModelProvider.get(), analyticsProvider.get());
  }

  public static IMTP2PModule_ProvidesConfirmationPresenterFactory create(IMTP2PModule module,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new IMTP2PModule_ProvidesConfirmationPresenterFactory(module, internationalPaymentsModelProvider, analyticsProvider);
  }

  /**
   * Being static lets the component call it directly with already-resolved arguments.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ConfirmationPresenter providesConfirmationPresenter(IMTP2PModule instance,
      InternationalPaymentsModel internationalPaymentsModel, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmationPresenter(internationalPaymentsModel, analytics));
  }
}
