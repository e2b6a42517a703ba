/*
 * Adapts PredictedPayBannerViewModel_Factory to the PredictedPayBannerViewModel.Factory interface:
 * create receives a banner handler and feature and forwards them to the delegate's get. The two
 * static methods each wrap one new adapter in an InstanceFactory, giving a provider that returns
 * that same adapter every time it is asked.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature;
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.BannerHandler;

public final class PredictedPayBannerViewModel_Factory_Impl implements PredictedPayBannerViewModel.Factory {
  private final PredictedPayBannerViewModel_Factory delegateFactory;

  PredictedPayBannerViewModel_Factory_Impl(PredictedPayBannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PredictedPayBannerViewModel create(BannerHandler bannerHandler,
      MoneyManagementFeature feature) {
    return delegateFactory.get(bannerHandler, feature);
  }

  public static javax.inject.Provider<PredictedPayBannerViewModel.Factory> create(
      PredictedPayBannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PredictedPayBannerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of provider as the static create above; both return an InstanceFactory
   * around a new adapter.
   */
  public static Provider<PredictedPayBannerViewModel.Factory> createFactoryProvider(
      PredictedPayBannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PredictedPayBannerViewModel_Factory_Impl(delegateFactory));
  }
}
