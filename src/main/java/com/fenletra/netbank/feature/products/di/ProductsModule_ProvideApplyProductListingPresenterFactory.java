package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;

/**
 * The only presenter factory here that takes ProductAnalytics as well as Analytics; both are
 * passed separately and in that order.
 */
public final class ProductsModule_ProvideApplyProductListingPresenterFactory implements d_2<ApplyProductListingPresenter> {
  private final ProductsModule module;

  private final h_2<ProductsCatalogueModel> productsCatalogueModelProvider;

  private final h_2<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  private final h_2<ProductAnalytics> productAnalyticsProvider;

  private final h_2<Analytics> analyticsProvider;

  public ProductsModule_ProvideApplyProductListingPresenterFactory(ProductsModule module,
      h_2<ProductsCatalogueModel> productsCatalogueModelProvider,
      h_2<ProductsAndOffersModel> productsAndOffersModelProvider,
      h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      h_2<ProductAnalytics> productAnalyticsProvider,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.productsCatalogueModelProvider = productsCatalogueModelProvider;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
    this.productAnalyticsProvider = productAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplyProductListingPresenter get() {
    // Six providers are read per call, in the order catalogue, products, switch, product
    // analytics, analytics. ProductAnalytics precedes Analytics, so swapping them would not
    // compile, but keep the pairing when editing.
    return provideApplyProductListingPresenter(module, productsCatalogueModelProvider.get(), productsAndOffersModelProvider.get(), creditCardSwitchFeatureSwitchProvider.get(), productAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static ProductsModule_ProvideApplyProductListingPresenterFactory create(
      ProductsModule module,
      h_2<ProductsCatalogueModel> productsCatalogueModelProvider,
      h_2<ProductsAndOffersModel> productsAndOffersModelProvider,
      h_2<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      h_2<ProductAnalytics> productAnalyticsProvider,
      h_2<Analytics> analyticsProvider) {
    // Argument order must match the constructor exactly; the two analytics parameters sit next to
    // each other and are easy to misplace.
    return new ProductsModule_ProvideApplyProductListingPresenterFactory(module, productsCatalogueModelProvider, productsAndOffersModelProvider, creditCardSwitchFeatureSwitchProvider, productAnalyticsProvider, analyticsProvider);
  }

  public static ApplyProductListingPresenter provideApplyProductListingPresenter(
      ProductsModule instance, ProductsCatalogueModel productsCatalogueModel,
      ProductsAndOffersModel productsAndOffersModel,
      CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
      ProductAnalytics productAnalytics, Analytics analytics) {
    // Delegates to the module and passes its result through g_2.f.
    return g_2.f(instance.provideApplyProductListingPresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch, productAnalytics, analytics));
  }
}
