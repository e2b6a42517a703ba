/*
 * Dagger members injector for PayIdHubActivity that fills two fields, payIdHubPresenter and
 * payIdRegistrationOutbound, each from its own provider.
 */
package com.fenletra.netbank.ui.payidregistration.hub;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound;

public final class PayIdHubActivity_MembersInjector implements MembersInjector<PayIdHubActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its instances anew.
   */
  private final Provider<PayIdHubPresenter> payIdHubPresenterProvider;

  private final Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider;

  public PayIdHubActivity_MembersInjector(
      Provider<PayIdHubPresenter> payIdHubPresenterProvider,
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider) {
    this.payIdHubPresenterProvider = payIdHubPresenterProvider;
    this.payIdRegistrationOutboundProvider = payIdRegistrationOutboundProvider;
  }

  /**
   * Static factory matching the constructor, for component code that builds injectors through
   * create.
   */
  public static MembersInjector<PayIdHubActivity> create(
      Provider<PayIdHubPresenter> payIdHubPresenterProvider,
      Provider<PayIdRegistrationOutbound> payIdRegistrationOutboundProvider) {
    return new PayIdHubActivity_MembersInjector(payIdHubPresenterProvider, payIdRegistrationOutboundProvider);
  }

  @Override
  public void injectMembers(PayIdHubActivity instance) {
    // Neither setter reads the other field, so the presenter and the outbound object are
    // independent.
    injectPayIdHubPresenter(instance, payIdHubPresenterProvider.get());
    injectPayIdRegistrationOutbound(instance, payIdRegistrationOutboundProvider.get())
;
  }

  /**
   * Static setter component code can call directly; the annotation names the presenter field it
   * writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.hub.PayIdHubActivity.payIdHubPresenter")
  public static void injectPayIdHubPresenter(PayIdHubActivity instance,
      PayIdHubPresenter payIdHubPresenter) {
    instance.payIdHubPresenter = payIdHubPresenter;
  }

  /**
   * Static setter for the outbound navigation field, named in full by the annotation.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.hub.PayIdHubActivity.payIdRegistrationOutbound")
  public static void injectPayIdRegistrationOutbound(PayIdHubActivity instance,
      PayIdRegistrationOutbound payIdRegistrationOutbound) {
    instance.payIdRegistrationOutbound = payIdRegistrationOutbound;
  }
}
