/*
 * Fills an EligibilityFragment's injected fields from three providers. create or the constructor
 * only stores the providers, and injectMembers later asks each provider for one value. The first
 * two values go through BaseShoppingHubFragment_MembersInjector's static setters, and the third is
 * written straight into the fragment's own shoppingHubOutbound field.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.offershub.shoppinghub.ui.base.view.common.AppDJourneyDelegate;
import com.fenletra.offershub.shoppinghub.ui.base.view.common.BaseShoppingHubFragment_MembersInjector;
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

public final class EligibilityFragment_MembersInjector implements MembersInjector<EligibilityFragment> {
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public EligibilityFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  /**
   * Static entry point used in place of the constructor; it keeps the providers as given without
   * calling them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<EligibilityFragment> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new EligibilityFragment_MembersInjector(appDJourneyDelegateProvider, authenticationEnforcerProvider, shoppingHubOutboundProvider);
  }

  @Override
  public void injectMembers(EligibilityFragment instance) {
    // Inherited dependencies are handed to the base fragment's static injector methods; each
    // provider's get is called once per injectMembers call, so a new value may be fetched every
    // time the fragment is injected.
    BaseShoppingHubFragment_MembersInjector.injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    BaseShoppingHubFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectShoppingHubOutbound(instance, shoppingHubOutboundProvider.get());
  }

  /**
   * Writes the field directly, so EligibilityFragment.shoppingHubOutbound must stay non-private
   * and reachable from this package; the annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.fenletra.offershub.shoppinghub.ui.eligibility.view.EligibilityFragment.shoppingHubOutbound")
  public static void injectShoppingHubOutbound(EligibilityFragment instance,
      ShoppingHubOutbound shoppingHubOutbound) {
    instance.shoppingHubOutbound = shoppingHubOutbound;
  }
}
