package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;

/**
 * Activity presenter built from targeted content plus a DefaultContentMboxHandler; it uses no
 * analytics or product models.
 */
public final class ProductsModule_ProvideProductCatalogueActivityPresenterFactory implements d_2<ProductCatalogueActivityPresenter> {
  private final ProductsModule module;

  private final h_2<TargetedContentModel> targetedContentModelProvider;

  private final h_2<DefaultContentMboxHandler> defaultContentMboxHandlerProvider;

  public ProductsModule_ProvideProductCatalogueActivityPresenterFactory(ProductsModule module,
      h_2<TargetedContentModel> targetedContentModelProvider,
      h_2<DefaultContentMboxHandler> defaultContentMboxHandlerProvider) {
    this.module = module;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.defaultContentMboxHandlerProvider = defaultContentMboxHandlerProvider;
  }

  @Override
  public ProductCatalogueActivityPresenter get() {
    // Both dependencies are fetched fresh from their providers on each call.
    return provideProductCatalogueActivityPresenter(module, targetedContentModelProvider.get(), defaultContentMboxHandlerProvider.get());
  }

  public static ProductsModule_ProvideProductCatalogueActivityPresenterFactory create(
      ProductsModule module,
      h_2<TargetedContentModel> targetedContentModelProvider,
      h_2<DefaultContentMboxHandler> defaultContentMboxHandlerProvider) {
    return new ProductsModule_ProvideProductCatalogueActivityPresenterFactory(module, targetedContentModelProvider, defaultContentMboxHandlerProvider);
  }

  public static ProductCatalogueActivityPresenter provideProductCatalogueActivityPresenter(
      ProductsModule instance, TargetedContentModel targetedContentModel,
      DefaultContentMboxHandler defaultContentMboxHandler) {
    // Argument order is targeted content, then handler, matching the module method.
    return g_2.f(instance.provideProductCatalogueActivityPresenter(targetedContentModel, defaultContentMboxHandler));
  }
}
