/*
 * Fills the appDJourneyDelegate and authenticationEnforcer fields of a
 * BaseRewardsAndOffersFragment that has already been constructed, taking each value from its own
 * provider at injection time. injectMembers calls the two static setters, and those setters write
 * the fields directly, so the fields must be visible from this package rather than private. The
 * four type parameters only carry the fragment's generic signature through and play no part in the
 * work.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class BaseRewardsAndOffersFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements MembersInjector<BaseRewardsAndOffersFragment<VS, E, I, VM>> {
  private final Provider<AppDJourneyDelegate> appDJourneyDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseRewardsAndOffersFragment_MembersInjector(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.appDJourneyDelegateProvider = appDJourneyDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * A generic factory method, so one injector shape serves any combination of view state, event,
   * intention and view model.
   */
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> MembersInjector<BaseRewardsAndOffersFragment<VS, E, I, VM>> create(
      Provider<AppDJourneyDelegate> appDJourneyDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseRewardsAndOffersFragment_MembersInjector<VS, E, I, VM>(appDJourneyDelegateProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseRewardsAndOffersFragment<VS, E, I, VM> instance) {
    // The providers are read only here, when injection runs, and a second call replaces both
    // fields with fresh provider results.
    injectAppDJourneyDelegate(instance, appDJourneyDelegateProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter fills.
   */
  @InjectedFieldSignature("com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment.appDJourneyDelegate")
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAppDJourneyDelegate(
      BaseRewardsAndOffersFragment<VS, E, I, VM> instance, AppDJourneyDelegate appDJourneyDelegate) {
    instance.appDJourneyDelegate = appDJourneyDelegate;
  }

  @InjectedFieldSignature("com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment.authenticationEnforcer")
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BaseRewardsAndOffersFragment<VS, E, I, VM> instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Assigns without a null check, so whatever value is passed is stored as it is.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
