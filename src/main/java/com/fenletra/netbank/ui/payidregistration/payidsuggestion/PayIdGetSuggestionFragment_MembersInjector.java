/*
 * Fills the PayIdRegistrationOutbound field of a PayIdGetSuggestionFragment for any V and P,
 * taking the value from the provider given at construction. The static
 * injectPayIdRegistrationOutbound is public so injectors of subclasses can set the inherited field
 * themselves.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound;

public final class PayIdGetSuggestionFragment_MembersInjector<V extends PayIdGetSuggestionView, P extends PayIdGetSuggestionPresenter<V>> implements MembersInjector<PayIdGetSuggestionFragment<V, P>> {
  private final Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider;

  public PayIdGetSuggestionFragment_MembersInjector(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider) {
    this.payIdRegistrationOutboundProvider = payIdRegistrationOutboundProvider;
  }

  public static <V extends PayIdGetSuggestionView, P extends PayIdGetSuggestionPresenter<V>> MembersInjector<PayIdGetSuggestionFragment<V, P>> create(
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider) {
    return new PayIdGetSuggestionFragment_MembersInjector<V, P>(payIdRegistrationOutboundProvider);
  }

  @Override
  public void injectMembers(PayIdGetSuggestionFragment<V, P> instance) {
    // A fresh get() runs on each injection; whether it yields a shared object depends on how the
    // provider is bound.
    injectPayIdRegistrationOutbound(instance, payIdRegistrationOutboundProvider.get());
  }

  public static <V extends PayIdGetSuggestionView, P extends PayIdGetSuggestionPresenter<V>> void injectPayIdRegistrationOutbound(
      PayIdGetSuggestionFragment<V, P> instance,
      PayIdRegistrationOutbound payIdRegistrationOutbound) {
    // A plain field write, so the field must be reachable from this package and no null check is
    // made.
    instance.payIdRegistrationOutbound = payIdRegistrationOutbound;
  }
}
