/*
 * Performs field injection on BusinessOverdraftTileView. injectMembers fetches a
 * BusinessOverdraftInbound from the stored provider and passes it to the static
 * injectBusinessOverdraftInbound, which writes it straight into the view's field.
 */
package com.fenletra.businessoverdraft.ui.api.custom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.businessoverdraft.ui.api.nav.BusinessOverdraftInbound;

public final class BusinessOverdraftTileView_MembersInjector implements MembersInjector<BusinessOverdraftTileView> {
  private final Provider<BusinessOverdraftInbound> businessOverdraftInboundProvider;

  public BusinessOverdraftTileView_MembersInjector(
      Provider<BusinessOverdraftInbound> businessOverdraftInboundProvider) {
    this.businessOverdraftInboundProvider = businessOverdraftInboundProvider;
  }

  public static MembersInjector<BusinessOverdraftTileView> create(
      Provider<BusinessOverdraftInbound> businessOverdraftInboundProvider) {
    return new BusinessOverdraftTileView_MembersInjector(businessOverdraftInboundProvider);
  }

  @Override
  public void injectMembers(BusinessOverdraftTileView instance) {
    // Each call makes a fresh provider lookup, so injecting the same view twice assigns the field
    // again.
    injectBusinessOverdraftInbound(instance, businessOverdraftInboundProvider.get());
  }

  /**
   * The annotation names the target field. The field is written directly from this class, so it
   * must stay accessible from this package.
   */
  @InjectedFieldSignature("com.fenletra.businessoverdraft.ui.api.custom.BusinessOverdraftTileView.businessOverdraftInbound")
  public static void injectBusinessOverdraftInbound(BusinessOverdraftTileView instance,
      BusinessOverdraftInbound businessOverdraftInbound) {
    instance.businessOverdraftInbound = businessOverdraftInbound;
  }
}
