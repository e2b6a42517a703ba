/*
 * Builds BuyNowPayLaterPresenterImpl from an auth-tools provider and a view-container provider.
 * get resolves both providers on every call and hands the values to newInstance, so each get
 * yields a new presenter. create only wraps the two providers, and newInstance lets a caller build
 * a presenter from values it already holds.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer.BuyNowPayLaterViewContainer;
import com.fenletra.netbank.utils.UiAuthTools;

public final class BuyNowPayLaterPresenterImpl_Factory implements Factory<BuyNowPayLaterPresenterImpl> {
  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<BuyNowPayLaterViewContainer> viewContainerProvider;

  public BuyNowPayLaterPresenterImpl_Factory(Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<BuyNowPayLaterViewContainer> viewContainerProvider) {
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  @Override
  public BuyNowPayLaterPresenterImpl get() {
    // Arguments go in constructor order: auth tools first, then the view container.
    return newInstance(uiAuthToolsProvider.get(), viewContainerProvider.get());
  }

  public static BuyNowPayLaterPresenterImpl_Factory create(
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<BuyNowPayLaterViewContainer> viewContainerProvider) {
    return new BuyNowPayLaterPresenterImpl_Factory(uiAuthToolsProvider, viewContainerProvider);
  }

  public static BuyNowPayLaterPresenterImpl newInstance(UiAuthTools uiAuthTools,
      BuyNowPayLaterViewContainer viewContainer) {
    return new BuyNowPayLaterPresenterImpl(uiAuthTools, viewContainer);
  }
}
