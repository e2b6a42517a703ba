/*
 * Supplies a MerchantSection by taking an OffersByBrandFlag from its provider and passing it to
 * the held module's provideMerchantSection. The static create and provideMerchantSection methods
 * let the surrounding graph build this factory or run the provision step directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.OffersByBrandFlag;
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.MerchantSection;

public final class ShoppingHubModule_ProvideMerchantSectionFactory implements Factory<MerchantSection> {
  private final ShoppingHubModule module;

  private final Provider<OffersByBrandFlag> offersByBrandFlagProvider;

  public ShoppingHubModule_ProvideMerchantSectionFactory(ShoppingHubModule module,
      Provider<OffersByBrandFlag> offersByBrandFlagProvider) {
    this.module = module;
    this.offersByBrandFlagProvider = offersByBrandFlagProvider;
  }

  @Override
  public MerchantSection get() {
    // Each call pulls the flag anew and calls the module again, so nothing is cached here.
    return provideMerchantSection(module, offersByBrandFlagProvider.get());
  }

  public static ShoppingHubModule_ProvideMerchantSectionFactory create(ShoppingHubModule module,
      Provider<OffersByBrandFlag> offersByBrandFlagProvider) {
    return new ShoppingHubModule_ProvideMerchantSectionFactory(module, offersByBrandFlagProvider);
  }

  public static MerchantSection provideMerchantSection(ShoppingHubModule instance,
      OffersByBrandFlag offersByBrandFlag) {
    // A null result throws NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideMerchantSection(offersByBrandFlag));
  }
}
