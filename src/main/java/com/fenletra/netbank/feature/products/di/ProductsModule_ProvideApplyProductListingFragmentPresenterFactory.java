/*
 * Produces ApplyProductListingFragmentPresenter objects from four dependencies: the products
 * catalogue model, the products and offers model, the credit card feature switch and analytics.
 * The module and the four providers are fixed at construction. Each get() fetches every dependency
 * anew, in declaration order, and hands them to ProductsModule through the static provide method.
 * A null from the module is turned into an exception there. This class keeps no state besides the
 * stored references, so concurrent get() calls interact only through the providers and the module.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingFragmentPresenter;

public final class ProductsModule_ProvideApplyProductListingFragmentPresenterFactory implements Factory<ApplyProductListingFragmentPresenter> {
  private final ProductsModule module;

  /**
   * Listed first because the module method takes the catalogue model as its first argument. The
   * constructor, create() and get() all keep this same order.
   */
  private final Provider<ProductsCatalogueModel> productsCatalogueModelProvider;

  private final Provider<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductsModule_ProvideApplyProductListingFragmentPresenterFactory(ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.productsCatalogueModelProvider = productsCatalogueModelProvider;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Makes four provider calls and one module call per invocation. If a provider hands out a new
   * object each time, two presenters built here will not share that object.
   */
  @Override
  public ApplyProductListingFragmentPresenter get() {
    return provideApplyProductListingFragmentPresenter(module, productsCatalogueModelProvider.get(), productsAndOffersModelProvider.get(), creditCardSwitchFeatureSwitchProvider.get(), analyticsProvider.get());
  }

  /**
   * Needs the module plus four providers. None is invoked until get().
   */
  public static ProductsModule_ProvideApplyProductListingFragmentPresenterFactory create(
      ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProductsModule_ProvideApplyProductListingFragmentPresenterFactory(module, productsCatalogueModelProvider, productsAndOffersModelProvider, creditCardSwitchFeatureSwitchProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds the four objects skip the providers.
   */
  public static ApplyProductListingFragmentPresenter provideApplyProductListingFragmentPresenter(
      ProductsModule instance, ProductsCatalogueModel productsCatalogueModel,
      ProductsAndOffersModel productsAndOffersModel,
      CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch, Analytics analytics) {
    // A null presenter from the module fails fast with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyProductListingFragmentPresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch, analytics));
  }
}
