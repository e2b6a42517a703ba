/*
 * Produces a ProductsCatalogueModel by giving ProductsModule a ContentService. The single provider
 * is stored at construction and resolved on every get(). The module's result is returned only if
 * it is non-null.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

public final class ProductsModule_ProvideProductsCatalogueModelFactory implements Factory<ProductsCatalogueModel> {
  private final ProductsModule module;

  private final Provider<ContentService> contentServiceProvider;

  public ProductsModule_ProvideProductsCatalogueModelFactory(ProductsModule module,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ProductsCatalogueModel get() {
    // Requests a ContentService from the provider each time, so the module is called once per
    // get().
    return provideProductsCatalogueModel(module, contentServiceProvider.get());
  }

  public static ProductsModule_ProvideProductsCatalogueModelFactory create(ProductsModule module,
      Provider<ContentService> contentServiceProvider) {
    return new ProductsModule_ProvideProductsCatalogueModelFactory(module, contentServiceProvider);
  }

  /**
   * Lets code holding a ContentService reach the module directly.
   */
  public static ProductsCatalogueModel provideProductsCatalogueModel(ProductsModule instance,
      ContentService contentService) {
    // A null catalogue model from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsCatalogueModel(contentService));
  }
}
