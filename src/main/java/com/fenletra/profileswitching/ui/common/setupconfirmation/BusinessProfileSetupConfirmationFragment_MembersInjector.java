/*
 * Fills the businessProfileOutbound field of BusinessProfileSetupConfirmationFragment from a
 * provider that the injector holds. create only wraps the provider. injectMembers fetches one
 * value and passes it to the static setter, which other code can also call directly with a value
 * it already has.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.onboarding.navigation.BusinessProfileOutbound;

public final class BusinessProfileSetupConfirmationFragment_MembersInjector implements MembersInjector<BusinessProfileSetupConfirmationFragment> {
  private final Provider<BusinessProfileOutbound> businessProfileOutboundProvider;

  public BusinessProfileSetupConfirmationFragment_MembersInjector(
      Provider<BusinessProfileOutbound> businessProfileOutboundProvider) {
    this.businessProfileOutboundProvider = businessProfileOutboundProvider;
  }

  public static MembersInjector<BusinessProfileSetupConfirmationFragment> create(
      Provider<BusinessProfileOutbound> businessProfileOutboundProvider) {
    return new BusinessProfileSetupConfirmationFragment_MembersInjector(businessProfileOutboundProvider);}

  @InjectedFieldSignature("com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationFragment.businessProfileOutbound")
  public static void injectBusinessProfileOutbound(
      BusinessProfileSetupConfirmationFragment instance,
      BusinessProfileOutbound businessProfileOutbound) {
    // The field is written from another class in the same package, so in the fragment it must not
    // be private.
    instance.businessProfileOutbound = businessProfileOutbound;
  }

  @Override
  public void injectMembers(BusinessProfileSetupConfirmationFragment instance) {
    // The provider is asked on every call, and nothing here stops a second injection into the same
    // fragment.
    injectBusinessProfileOutbound(instance, businessProfileOutboundProvider.get());
  }
}
