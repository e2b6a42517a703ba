/*
 * Sets the authenticationEnforcer field on BaseCardActivationFragment, the generic fragment base
 * parameterised by view state, event, intention and view model types. The injector holds one
 * AuthenticationEnforcer provider. injectMembers reads it once per call and passes the value to
 * the static injectAuthenticationEnforcer, which assigns the field. The type parameters only carry
 * through to match the fragment's type, and no step here depends on them.
 */
package com.fenletra.netbank.ui.cards.activatecard.base.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class BaseCardActivationFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements MembersInjector<BaseCardActivationFragment<VS, E, I, VM>> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseCardActivationFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * The generic create returns an injector typed for any concrete set of the four type arguments,
   * which are inferred at the call site.
   */
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> MembersInjector<BaseCardActivationFragment<VS, E, I, VM>> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseCardActivationFragment_MembersInjector<VS, E, I, VM>(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseCardActivationFragment<VS, E, I, VM> instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static and public, so the field can be assigned with a chosen value without a provider or an
   * injector instance.
   */
  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BaseCardActivationFragment<VS, E, I, VM> instance, AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
