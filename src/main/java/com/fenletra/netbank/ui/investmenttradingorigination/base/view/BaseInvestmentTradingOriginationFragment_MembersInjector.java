/*
 * Implements Dagger's MembersInjector for the generic investment-trading origination fragment,
 * setting its authenticationEnforcer field once the fragment instance exists. Callers build it
 * through create with a Provider, then call injectMembers on each fragment instance. The static
 * injectAuthenticationEnforcer performs the assignment when the enforcer value is already in hand.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.base.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class BaseInvestmentTradingOriginationFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements MembersInjector<BaseInvestmentTradingOriginationFragment<VS, E, I, VM>> {
  /**
   * Asked for a value on every injectMembers call, so each injection gets whatever the provider
   * returns at that moment, not one value fixed at construction.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseInvestmentTradingOriginationFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> MembersInjector<BaseInvestmentTradingOriginationFragment<VS, E, I, VM>> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseInvestmentTradingOriginationFragment_MembersInjector<VS, E, I, VM>(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseInvestmentTradingOriginationFragment<VS, E, I, VM> instance) {
    // Delegates to the static setter so that both paths write the field through one method.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BaseInvestmentTradingOriginationFragment<VS, E, I, VM> instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so the field must be visible from this package. The type
    // parameters only mirror the fragment's generic signature and have no effect at run time.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
