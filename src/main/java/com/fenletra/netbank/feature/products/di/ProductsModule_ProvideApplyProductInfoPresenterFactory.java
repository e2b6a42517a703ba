/*
 * Builds ApplyProductInfoPresenter objects from a credit card feature switch, the products and
 * offers model and analytics, by asking ProductsModule. create() or the constructor only stores
 * the providers. Every get() resolves all three again and calls the module once through the static
 * provide method, which adds a null check. Here the feature switch comes first in the parameter
 * order, unlike the fragment presenter factory, so argument positions must not be copied between
 * the two.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoPresenter;

public final class ProductsModule_ProvideApplyProductInfoPresenterFactory implements Factory<ApplyProductInfoPresenter> {
  private final ProductsModule module;

  private final Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  private final Provider<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductsModule_ProvideApplyProductInfoPresenterFactory(ProductsModule module,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The switch provider is invoked before the model and analytics providers, following the module
   * method's parameter order.
   */
  @Override
  public ApplyProductInfoPresenter get() {
    return provideApplyProductInfoPresenter(module, creditCardSwitchFeatureSwitchProvider.get(), productsAndOffersModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Arguments must be passed in switch, model, analytics order. All three are of distinct types,
   * so the compiler catches a swap.
   */
  public static ProductsModule_ProvideApplyProductInfoPresenterFactory create(
      ProductsModule module,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProductsModule_ProvideApplyProductInfoPresenterFactory(module, creditCardSwitchFeatureSwitchProvider, productsAndOffersModelProvider, analyticsProvider);
  }

  /**
   * Passes the dependencies straight through without changing them.
   */
  public static ApplyProductInfoPresenter provideApplyProductInfoPresenter(ProductsModule instance,
      CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
      ProductsAndOffersModel productsAndOffersModel, Analytics analytics) {
    // Turns a null from the module method into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyProductInfoPresenter(creditCardSwitchFeatureSwitch, productsAndOffersModel, analytics));
  }
}
