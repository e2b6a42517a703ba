package com.fenletra.netbank.ui.investmenttradingorigination.base.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the authentication enforcer on any BaseInvestmentTradingOriginationFragment. The type
 * parameters only mirror the fragment's, so one injector serves every combination of them.
 */
public final class BaseInvestmentTradingOriginationFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements b_2<BaseInvestmentTradingOriginationFragment<VS, E, I, VM>> {
  private final h_2<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseInvestmentTradingOriginationFragment_MembersInjector(
      h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> b_2<BaseInvestmentTradingOriginationFragment<VS, E, I, VM>> create(
      h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseInvestmentTradingOriginationFragment_MembersInjector<VS, E, I, VM>(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseInvestmentTradingOriginationFragment<VS, E, I, VM> instance) {
    // get() runs on every injectMembers call, so each injection receives whatever that call
    // returns at that moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BaseInvestmentTradingOriginationFragment<VS, E, I, VM> instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a direct field write, so the fragment's authenticationEnforcer field must stay
    // visible to this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
