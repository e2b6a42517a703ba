/*
 * Dagger member injector for TokenisationProxyActivity's two injected fields, the navigation
 * helper and the presenter. Each injectMembers call fetches a value from both providers. It writes
 * tapAndPayNav first and the presenter second, through static helpers that assign the
 * package-visible fields directly. Either helper can also be used alone to set one field with a
 * value that is already built.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationProxyPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationProxyActivity_MembersInjector implements MembersInjector<TokenisationProxyActivity> {
  // Supplies the navigation helper whose intents open CVM settings and the wake-and-tap
  // interceptor screen.
  private final Provider<TapAndPayNav> tapAndPayNavProvider;

  // Queried on each injectMembers call, like the navigation provider.
  private final Provider<TokenisationProxyPresenter> tokenisationProxyPresenterProvider;

  public TokenisationProxyActivity_MembersInjector(
      Provider<TapAndPayNav> tapAndPayNavProvider,
      Provider<TokenisationProxyPresenter> tokenisationProxyPresenterProvider) {
    this.tapAndPayNavProvider = tapAndPayNavProvider;
    this.tokenisationProxyPresenterProvider = tokenisationProxyPresenterProvider;
  }

  public static MembersInjector<TokenisationProxyActivity> create(
      Provider<TapAndPayNav> tapAndPayNavProvider,
      Provider<TokenisationProxyPresenter> tokenisationProxyPresenterProvider) {
    return new TokenisationProxyActivity_MembersInjector(tapAndPayNavProvider, tokenisationProxyPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationProxyActivity instance) {
    // Both values are fetched fresh on every call, and neither assignment reads the other field.
    injectTapAndPayNav(instance, tapAndPayNavProvider.get());
    injectTokenisationProxyPresenter(instance, tokenisationProxyPresenterProvider.get());
  }

  // The annotation records the exact field this helper writes.
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity.tapAndPayNav")
  public static void injectTapAndPayNav(TokenisationProxyActivity instance,
      TapAndPayNav tapAndPayNav) {
    instance.tapAndPayNav = tapAndPayNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity.tokenisationProxyPresenter")
  public static void injectTokenisationProxyPresenter(TokenisationProxyActivity instance,
      TokenisationProxyPresenter tokenisationProxyPresenter) {
    instance.tokenisationProxyPresenter = tokenisationProxyPresenter;
  }
}
