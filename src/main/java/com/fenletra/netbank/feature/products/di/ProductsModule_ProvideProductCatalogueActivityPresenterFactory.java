/*
 * Constructs ProductCatalogueActivityPresenter objects from a TargetedContentModel and a
 * DefaultContentMboxHandler by calling ProductsModule. The module and the two providers are
 * captured once. Each get() asks both providers for a value, targeted content model first, and
 * passes them through the static provide method. That method calls the module and requires a
 * non-null result. Nothing is cached, so every get() goes back to the providers and the module.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;

public final class ProductsModule_ProvideProductCatalogueActivityPresenterFactory implements Factory<ProductCatalogueActivityPresenter> {
  private final ProductsModule module;

  private final Provider<TargetedContentModel> targetedContentModelProvider;

  /**
   * Its type comes from the accounts feature package and is injected here as a provider like the
   * other dependencies.
   */
  private final Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider;

  public ProductsModule_ProvideProductCatalogueActivityPresenterFactory(ProductsModule module,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider) {
    this.module = module;
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.defaultContentMboxHandlerProvider = defaultContentMboxHandlerProvider;
  }

  @Override
  public ProductCatalogueActivityPresenter get() {
    // Provider calls run in argument order, so the content model is resolved before the handler.
    // If the first throws, the second is never requested.
    return provideProductCatalogueActivityPresenter(module, targetedContentModelProvider.get(), defaultContentMboxHandlerProvider.get());
  }

  /**
   * Only stores references, so passing providers that are not yet ready is harmless until get() is
   * called.
   */
  public static ProductsModule_ProvideProductCatalogueActivityPresenterFactory create(
      ProductsModule module,
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider) {
    return new ProductsModule_ProvideProductCatalogueActivityPresenterFactory(module, targetedContentModelProvider, defaultContentMboxHandlerProvider);
  }

  /**
   * Gives direct access to the module call for callers holding both dependencies.
   */
  public static ProductCatalogueActivityPresenter provideProductCatalogueActivityPresenter(
      ProductsModule instance, TargetedContentModel targetedContentModel,
      DefaultContentMboxHandler defaultContentMboxHandler) {
    // Rejects a null presenter from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductCatalogueActivityPresenter(targetedContentModel, defaultContentMboxHandler));
  }
}
