/*
 * Supplies ApplyProductInfoFragmentPresenter objects by delegating to ProductsModule. The
 * constructor or create() stores the module and three providers. Each get() call pulls one value
 * from each provider and passes them to the static provide method, which calls the module and
 * rejects a null result. No presenter is kept between calls, so whether callers share one instance
 * depends only on what the module method returns.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoFragmentPresenter;

public final class ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory implements Factory<ApplyProductInfoFragmentPresenter> {
  private final ProductsModule module;

  private final Provider<ProductsAndOffersModel> productsAndOffersModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider;

  public ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory(ProductsModule module,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider) {
    this.module = module;
    this.productsAndOffersModelProvider = productsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardSwitchFeatureSwitchProvider = creditCardSwitchFeatureSwitchProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers run in the order model, analytics,
   * feature switch. If any provider throws, the module method is never called.
   */
  @Override
  public ApplyProductInfoFragmentPresenter get() {
    return provideApplyProductInfoFragmentPresenter(module, productsAndOffersModelProvider.get(), analyticsProvider.get(), creditCardSwitchFeatureSwitchProvider.get());
  }

  /**
   * Works the same as the constructor. The providers are only stored here, so no dependency is
   * resolved until get() runs.
   */
  public static ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory create(
      ProductsModule module,
      Provider<ProductsAndOffersModel> productsAndOffersModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditCardSwitchFeatureSwitch> creditCardSwitchFeatureSwitchProvider) {
    return new ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory(module, productsAndOffersModelProvider, analyticsProvider, creditCardSwitchFeatureSwitchProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the presenter here without
   * providers. get() also goes through this method.
   */
  public static ApplyProductInfoFragmentPresenter provideApplyProductInfoFragmentPresenter(
      ProductsModule instance, ProductsAndOffersModel productsAndOffersModel,
      Analytics analytics, CreditCardSwitchFeatureSwitch creditCardSwitchFeatureSwitch) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyProductInfoFragmentPresenter(productsAndOffersModel, analytics, creditCardSwitchFeatureSwitch));
  }
}
