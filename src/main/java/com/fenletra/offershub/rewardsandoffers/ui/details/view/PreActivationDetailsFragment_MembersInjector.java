package com.fenletra.offershub.rewardsandoffers.ui.details.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.AppDJourneyDelegate;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment_MembersInjector;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

/**
 * Fills the injectable fields of PreActivationDetailsFragment, including the two it inherits from
 * the shared rewards and offers fragment base.
 */
public final class PreActivationDetailsFragment_MembersInjector implements MembersInjector<PreActivationDetailsFragment> {
  private final Provider2<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  /**
   * Only stores the providers; each injectMembers call pulls fresh values from them.
   */
  public PreActivationDetailsFragment_MembersInjector(
      Provider2<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  public static MembersInjector<PreActivationDetailsFragment> create(
      Provider2<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PreActivationDetailsFragment_MembersInjector(appDJourneyDelegateProvider, authenticationEnforcerProvider, contentPlaceholdersManagerProvider);
  }

  @Override
  public void injectMembers(PreActivationDetailsFragment instance) {
    // Inherited fields are set through the base injector so the base keeps a single place for
    // them; these go first, then the field declared on this class.
    BaseRewardsAndOffersFragment_MembersInjector.injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    BaseRewardsAndOffersFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectContentPlaceholdersManager(instance, contentPlaceholdersManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package and must not be private.
   */
  public static void injectContentPlaceholdersManager(
      PreActivationDetailsFragment instance,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    instance.contentPlaceholdersManager = contentPlaceholdersManager;
  }
}
