package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

/**
 * ProductsCatalogueModel depends only on ContentService.
 */
public final class ProductsModule_ProvideProductsCatalogueModelFactory implements d_2<ProductsCatalogueModel> {
  private final ProductsModule module;

  private final h_2<ContentService> contentServiceProvider;

  public ProductsModule_ProvideProductsCatalogueModelFactory(ProductsModule module,
      h_2<ContentService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ProductsCatalogueModel get() {
    // The content service provider is consulted on every call.
    return provideProductsCatalogueModel(module, contentServiceProvider.get());
  }

  public static ProductsModule_ProvideProductsCatalogueModelFactory create(ProductsModule module,
      h_2<ContentService> contentServiceProvider) {
    return new ProductsModule_ProvideProductsCatalogueModelFactory(module, contentServiceProvider);
  }

  public static ProductsCatalogueModel provideProductsCatalogueModel(ProductsModule instance,
      ContentService contentService) {
    // The module's result is routed through g_2.f before return.
    return g_2.f(instance.provideProductsCatalogueModel(contentService));
  }
}
