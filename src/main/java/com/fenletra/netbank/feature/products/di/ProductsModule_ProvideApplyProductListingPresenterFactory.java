/*
 * Creates ApplyProductListingPresenter objects by feeding six values to ProductsModule: the
 * catalogue model, the products and offers model, the credit card switch, product analytics and
 * general analytics. The constructor and create() only record the providers. get() resolves them
 * in that order on every call and forwards them through the static provide method, which
 * null-checks the module's return. Both ProductAnalytics and Analytics are passed, as separate
 * types with separate providers.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;

public final class ProductsModule_ProvideApplyProductListingPresenterFactory implements Factory<ApplyProductListingPresenter> {
  private final ProductsModule module;

  private final Provider<ProductsCatalogueModel> productsCatalogueModelProvider;

  private final Provider<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  /**
   * Kept apart from analyticsProvider: the two are distinct types, each with its own provider, and
   * the module receives both.
   */
  private final Provider<ProductAnalytics> productAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductsModule_ProvideApplyProductListingPresenterFactory(ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<ProductAnalytics> productAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.productsCatalogueModelProvider = productsCatalogueModelProvider;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
    this.productAnalyticsProvider = productAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Six provider calls happen before the module runs. A failure in any of them, such as
   * ProductAnalytics construction throwing, aborts the whole call before the presenter is made.
   */
  @Override
  public ApplyProductListingPresenter get() {
    return provideApplyProductListingPresenter(module, productsCatalogueModelProvider.get(), productsAndOffersModelProvider.get(), creditCardSwitchFeatureSwitchProvider.get(), productAnalyticsProvider.get(), analyticsProvider.get());
  }

  /**
   * The parameter order here must match the constructor. Reordering the two analytics providers
   * would not compile, because their types differ.
   */
  public static ProductsModule_ProvideApplyProductListingPresenterFactory create(
      ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<ProductAnalytics> productAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProductsModule_ProvideApplyProductListingPresenterFactory(module, productsCatalogueModelProvider, productsAndOffersModelProvider, creditCardSwitchFeatureSwitchProvider, productAnalyticsProvider, analyticsProvider);
  }

  /**
   * Callers can build the presenter directly from already-resolved objects. The module instance is
   * passed explicitly because the method is static.
   */
  public static ApplyProductListingPresenter provideApplyProductListingPresenter(
      ProductsModule instance, ProductsCatalogueModel productsCatalogueModel,
      ProductsAndOffersModel productsAndOffersModel,
      CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
      ProductAnalytics productAnalytics, Analytics analytics) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so no null
    // presenter is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyProductListingPresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch, productAnalytics, analytics));
  }
}
