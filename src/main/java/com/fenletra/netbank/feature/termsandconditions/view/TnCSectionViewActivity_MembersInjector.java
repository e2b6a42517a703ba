/*
 * Injects the presenter and login navigation fields of TnCSectionViewActivity, taking each value
 * from its provider when injectMembers runs. The static inject methods write the package-visible
 * fields directly and can also be called on their own.
 */
package com.fenletra.netbank.feature.termsandconditions.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.termsandconditions.presenter.TermsAndConditionPresenter;
import com.fenletra.netbank.navigation.LoginNav;

public final class TnCSectionViewActivity_MembersInjector implements MembersInjector<TnCSectionViewActivity> {
  private final Provider<TermsAndConditionPresenter> termsAndConditionPresenterProvider;

  private final Provider<LoginNav> loginNavProvider;

  public TnCSectionViewActivity_MembersInjector(
      Provider<TermsAndConditionPresenter> termsAndConditionPresenterProvider,
      Provider<LoginNav> loginNavProvider) {
    this.termsAndConditionPresenterProvider = termsAndConditionPresenterProvider;
    this.loginNavProvider = loginNavProvider;
  }

  @Override
  public void injectMembers(TnCSectionViewActivity instance) {
    // The presenter is assigned before loginNav. Each call pulls fresh values from the providers,
    // so injecting the same activity twice replaces both fields.
    injectTermsAndConditionPresenter(instance, termsAndConditionPresenterProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<TnCSectionViewActivity> create(
      Provider<TermsAndConditionPresenter> termsAndConditionPresenterProvider,
      Provider<LoginNav> loginNavProvider) {
    return new TnCSectionViewActivity_MembersInjector(termsAndConditionPresenterProvider, loginNavProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity.loginNav")
  public static void injectLoginNav(TnCSectionViewActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity.termsAndConditionPresenter")
  public static void injectTermsAndConditionPresenter(TnCSectionViewActivity instance,
      TermsAndConditionPresenter termsAndConditionPresenter) {
    instance.termsAndConditionPresenter = termsAndConditionPresenter;
  }
}
