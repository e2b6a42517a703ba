package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoFragmentPresenter;

/**
 * Builds an ApplyProductInfoFragmentPresenter by delegating to ProductsModule with three
 * dependencies pulled from their providers.
 */
public final class ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory implements d_2<ApplyProductInfoFragmentPresenter> {
  private final ProductsModule module;

  private final h_2<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  public ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory(ProductsModule module,
      h_2<ProductsAndOffersModel> productsAndOffersModelProvider,
      h_2<Analytics> analyticsProvider,
      h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider) {
    this.module = module;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
  }

  @Override
  public ApplyProductInfoFragmentPresenter get() {
    // Every call asks each provider again, so whether the presenter is shared or new depends on
    // the module method and the providers passed in.
    return provideApplyProductInfoFragmentPresenter(module, productsAndOffersModelProvider.get(), analyticsProvider.get(), creditCardSwitchFeatureSwitchProvider.get());
  }

  public static ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory create(
      ProductsModule module,
      h_2<ProductsAndOffersModel> productsAndOffersModelProvider,
      h_2<Analytics> analyticsProvider,
      h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider) {
    return new ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory(module, productsAndOffersModelProvider, analyticsProvider, creditCardSwitchFeatureSwitchProvider);
  }

  /**
   * Static entry point, usable without a factory instance; the argument order must match the
   * module method's parameter order.
   */
  public static ApplyProductInfoFragmentPresenter provideApplyProductInfoFragmentPresenter(
      ProductsModule instance, ProductsAndOffersModel productsAndOffersModel,
      Analytics analytics, CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch) {
    // The module's result is passed through g_2.f before it is returned; nothing else here touches
    // it.
    return g_2.f(instance.provideApplyProductInfoFragmentPresenter(productsAndOffersModel, analytics, creditCardSwitchFeatureSwitch));
  }
}
