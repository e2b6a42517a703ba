/*
 * Builds ProductsCataloguePresenter objects, the widest set of dependencies in this package: the
 * catalogue model, the products and offers model, the credit card switch, the targeted content
 * model, analytics and the SwitchbladeManager. The constructor and create() capture six providers
 * without calling them. Each get() resolves all six in that order and passes them through the
 * static provide method to ProductsModule. That method throws rather than return null. Since no
 * instance is held, every get() call repeats the six lookups and the module call.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter;

public final class ProductsModule_ProvideProductsCataloguePresenterFactory implements Factory<ProductsCataloguePresenter> {
  private final ProductsModule module;

  private final Provider<ProductsCatalogueModel> productsCatalogueModelProvider;

  private final Provider<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  /**
   * The same type that ProductsModule_ProvideProductCatalogueActivityPresenterFactory takes, so
   * both presenters can be built from one TargetedContentModel binding.
   */
  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The same type that ProductsModule_ProvideProductAnalyticsFactory takes.
   */
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ProductsModule_ProvideProductsCataloguePresenterFactory(ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.productsCatalogueModelProvider = productsCatalogueModelProvider;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Six providers are invoked left to right before the module runs. A slow or failing provider
   * late in the list delays or aborts the call after the earlier ones have already run.
   */
  @Override
  public ProductsCataloguePresenter get() {
    return provideProductsCataloguePresenter(module, productsCatalogueModelProvider.get(), productsAndOffersModelProvider.get(), creditCardSwitchFeatureSwitchProvider.get(), targetedContentModelProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  /**
   * The argument order must match the constructor and the module method. All six parameter types
   * differ, so a swapped pair fails to compile.
   */
  public static ProductsModule_ProvideProductsCataloguePresenterFactory create(
      ProductsModule module,
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ProductsModule_ProvideProductsCataloguePresenterFactory(module, productsCatalogueModelProvider, productsAndOffersModelProvider, creditCardSwitchFeatureSwitchProvider, targetedContentModelProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * Forwards already-resolved dependencies to the module without touching providers.
   */
  public static ProductsCataloguePresenter provideProductsCataloguePresenter(
      ProductsModule instance, ProductsCatalogueModel productsCatalogueModel,
      ProductsAndOffersModel productsAndOffersModel,
      CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch,
      TargetedContentModel targetedContentModel, Analytics analytics,
      SwitchbladeManager switchbladeManager) {
    // checkNotNullFromProvides turns a null presenter into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsCataloguePresenter(productsCatalogueModel, productsAndOffersModel, creditCardSwitchFeatureSwitch, targetedContentModel, analytics, switchbladeManager));
  }
}
