/*
 * Fills four injected fields of an ActivationConfirmationFragment. The constructor, reached
 * through create, stores one provider per field. injectMembers then takes one value from each
 * provider per call and writes it into the fragment. The two fields declared on
 * BaseRewardsAndOffersFragment are set through that base class's own injector. The two declared on
 * ActivationConfirmationFragment are set through the static methods here, which the owning
 * component can also call directly.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.AppDJourneyDelegate;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment_MembersInjector;
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersOutbound;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivationConfirmationFragment_MembersInjector implements MembersInjector<ActivationConfirmationFragment> {
  // Provider for the base-class journey delegate; its value reaches the fragment through
  // BaseRewardsAndOffersFragment_MembersInjector.
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<RewardsAndOffersOutbound> rewardsAndOffersOutboundProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public ActivationConfirmationFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<RewardsAndOffersOutbound> rewardsAndOffersOutboundProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.rewardsAndOffersOutboundProvider = rewardsAndOffersOutboundProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  public static MembersInjector<ActivationConfirmationFragment> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<RewardsAndOffersOutbound> rewardsAndOffersOutboundProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new ActivationConfirmationFragment_MembersInjector(appDJourneyDelegateProvider, authenticationEnforcerProvider, rewardsAndOffersOutboundProvider, contentPlaceholdersManagerProvider);
  }

  @Override
  public void injectMembers(ActivationConfirmationFragment instance) {
    // Base-class fields are set first, then the subclass's own. Every provider is read once per
    // injectMembers call, so each binding's scope decides whether instances are shared.
    BaseRewardsAndOffersFragment_MembersInjector.injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    BaseRewardsAndOffersFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectRewardsAndOffersOutbound(instance, rewardsAndOffersOutboundProvider.get());
    injectContentPlaceholdersManager(instance, contentPlaceholdersManagerProvider.get());
  }

  // Assigns the field directly, so rewardsAndOffersOutbound must not be private in
  // ActivationConfirmationFragment; the value is not checked for null.
  public static void injectRewardsAndOffersOutbound(ActivationConfirmationFragment instance,
      RewardsAndOffersOutbound rewardsAndOffersOutbound) {
    instance.rewardsAndOffersOutbound = rewardsAndOffersOutbound;
  }

  // Writes the placeholders manager field directly in the same way, so this field must also be
  // reachable from this package.
  public static void injectContentPlaceholdersManager(ActivationConfirmationFragment instance,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    instance.contentPlaceholdersManager = contentPlaceholdersManager;
  }
}
