/*
 * Fills two fields of a LandingFragment, its presenter and its ProductCatalogueOutbound, each from
 * its own Dagger Provider stored at construction. injectMembers resolves both providers on every
 * call and hands each value to a static setter that assigns the field directly.
 */
package com.fenletra.productcatalogue.ui.main;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.productcatalogue.ui.navigation.ProductCatalogueOutbound;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<LandingPresenter> landingPresenterProvider;

  private final Provider<ProductCatalogueOutbound> productCatalogueOutboundProvider;

  public LandingFragment_MembersInjector(
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<ProductCatalogueOutbound> productCatalogueOutboundProvider) {
    this.landingPresenterProvider = landingPresenterProvider;
    this.productCatalogueOutboundProvider = productCatalogueOutboundProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<ProductCatalogueOutbound> productCatalogueOutboundProvider) {
    return new LandingFragment_MembersInjector(landingPresenterProvider, productCatalogueOutboundProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // The presenter is set first. If the outbound provider then throws, the fragment is left with
    // only the presenter assigned.
    injectLandingPresenter(instance, landingPresenterProvider.get());
    injectProductCatalogueOutbound(instance, productCatalogueOutboundProvider.get());
  }

  public static void injectLandingPresenter(LandingFragment instance,
      LandingPresenter landingPresenter) {
    // Direct assignment, so this field and productCatalogueOutbound must stay reachable from this
    // package.
    instance.landingPresenter = landingPresenter;
  }

  public static void injectProductCatalogueOutbound(LandingFragment instance,
      ProductCatalogueOutbound productCatalogueOutbound) {
    instance.productCatalogueOutbound = productCatalogueOutbound;
  }
}
