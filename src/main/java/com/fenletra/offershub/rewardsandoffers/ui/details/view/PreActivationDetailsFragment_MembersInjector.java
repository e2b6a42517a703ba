/*
 * Sets the injected fields of PreActivationDetailsFragment from three providers. The first two
 * fields live on the base rewards-and-offers fragment, so setting them is delegated to
 * BaseRewardsAndOffersFragment_MembersInjector. Only contentPlaceholdersManager is set here, by
 * writing the field directly.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.AppDJourneyDelegate;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment_MembersInjector;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PreActivationDetailsFragment_MembersInjector implements MembersInjector<PreActivationDetailsFragment> {
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public PreActivationDetailsFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  public static MembersInjector<PreActivationDetailsFragment> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PreActivationDetailsFragment_MembersInjector(appDJourneyDelegateProvider, authenticationEnforcerProvider, contentPlaceholdersManagerProvider);
  }

  @Override
  public void injectMembers(PreActivationDetailsFragment instance) {
    // Base-class fields are set first, then this class's field. Each provider is asked once per
    // injectMembers call.
    BaseRewardsAndOffersFragment_MembersInjector.injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    BaseRewardsAndOffersFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectContentPlaceholdersManager(instance, contentPlaceholdersManagerProvider.get());
  }

  /**
   * Static and public so other injectors can set this one field alone. The value is written with
   * no null check, so a null argument is stored as is.
   */
  public static void injectContentPlaceholdersManager(
      PreActivationDetailsFragment instance,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    // The field must stay reachable from this package for this direct write to compile.
    instance.contentPlaceholdersManager = contentPlaceholdersManager;
  }
}
