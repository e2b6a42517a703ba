/*
 * Injects the authentication enforcer into a BasePaymentsFragment after construction, for any
 * choice of view state, event, intention and view model types. injectMembers resolves the provider
 * on each call and hands the result to the static injector, which writes the fragment's field
 * directly.
 */
package com.fenletra.netbank.ui.payments.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * The type parameters repeat the fragment's own bounds, so one injector type fits each
 * parameterization of the fragment.
 */
public final class BasePaymentsFragment_MembersInjector<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> implements MembersInjector<BasePaymentsFragment<VS, E, I, VM>> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BasePaymentsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> MembersInjector<BasePaymentsFragment<VS, E, I, VM>> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BasePaymentsFragment_MembersInjector<VS, E, I, VM>(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BasePaymentsFragment<VS, E, I, VM> instance) {
    // The provider is asked again on every call, so injecting the same fragment twice may store
    // different instances, depending on the binding.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static <VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> void injectAuthenticationEnforcer(
      BasePaymentsFragment<VS, E, I, VM> instance, AuthenticationEnforcer authenticationEnforcer) {
    // This is a direct field write, so the field has to stay visible to this package and cannot be
    // final.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
