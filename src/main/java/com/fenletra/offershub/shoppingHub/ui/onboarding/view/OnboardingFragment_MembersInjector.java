/*
 * Sets the dependency fields of an OnboardingFragment from four providers. injectMembers reads
 * each provider once per call. It passes the journey delegate and the authentication enforcer to
 * the base fragment's injector, and it writes tncNav and shoppingHubOutbound directly. The static
 * inject methods let callers set single fields without a provider.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.TncNav;
import com.fenletra.offershub.shoppinghub.ui.base.view.common.AppDJourneyDelegate;
import com.fenletra.offershub.shoppinghub.ui.base.view.common.BaseShoppingHubFragment_MembersInjector;
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<TncNav> tncNavProvider;

  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  public OnboardingFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TncNav> tncNavProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.tncNavProvider = tncNavProvider;
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TncNav> tncNavProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider) {
    return new OnboardingFragment_MembersInjector(appDJourneyDelegateProvider, authenticationEnforcerProvider, tncNavProvider, shoppingHubOutboundProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Base class fields are filled first, then the fragment's own fields; whether each get returns
    // a new object depends on how that provider is scoped.
    BaseShoppingHubFragment_MembersInjector.injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    BaseShoppingHubFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectTncNav(instance, tncNavProvider.get());
    injectShoppingHubOutbound(instance, shoppingHubOutboundProvider.get());
  }

  public static void injectTncNav(OnboardingFragment instance, TncNav tncNav) {
    // Assigns the field directly, so tncNav must be accessible from this package; the value is
    // stored as given, without any check.
    instance.tncNav = tncNav;
  }

  public static void injectShoppingHubOutbound(OnboardingFragment instance,
      ShoppingHubOutbound shoppingHubOutbound) {
    // Same direct assignment as injectTncNav; nothing checks the value.
    instance.shoppingHubOutbound = shoppingHubOutbound;
  }
}
