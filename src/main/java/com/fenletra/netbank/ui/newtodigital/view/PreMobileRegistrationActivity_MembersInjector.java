/*
 * Dagger members injector that supplies the presenter of a PreMobileRegistrationActivity. The
 * injector keeps a Provider passed in through its constructor or create. Every injectMembers call
 * fetches a presenter from that provider. It then passes it to the static
 * injectPreMobileRegistrationPresenter, which assigns it to the activity's field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.PreMobileRegistrationPresenter;

public final class PreMobileRegistrationActivity_MembersInjector implements MembersInjector<PreMobileRegistrationActivity> {
  private final Provider<PreMobileRegistrationPresenter> preMobileRegistrationPresenterProvider;

  public PreMobileRegistrationActivity_MembersInjector(
      Provider<PreMobileRegistrationPresenter> preMobileRegistrationPresenterProvider) {
    this.preMobileRegistrationPresenterProvider = preMobileRegistrationPresenterProvider;
  }

  public static MembersInjector<PreMobileRegistrationActivity> create(
      Provider<PreMobileRegistrationPresenter> preMobileRegistrationPresenterProvider) {
    return new PreMobileRegistrationActivity_MembersInjector(preMobileRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(PreMobileRegistrationActivity instance) {
    // Fetching through get() on each call lets the provider's scope decide whether presenters are
    // shared between activity instances.
    injectPreMobileRegistrationPresenter(instance, preMobileRegistrationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.PreMobileRegistrationActivity.preMobileRegistrationPresenter")
  public static void injectPreMobileRegistrationPresenter(
      PreMobileRegistrationActivity instance,
      PreMobileRegistrationPresenter preMobileRegistrationPresenter) {
    // Plain assignment from another class, so the activity's field must be non-private and in this
    // package.
    instance.preMobileRegistrationPresenter = preMobileRegistrationPresenter;
  }
}
