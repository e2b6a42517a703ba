/*
 * Sets ErrorViewActivity's mPresenter, loginNav and zeroProductOriginationNav fields from three
 * providers: injectMembers calls get() once per provider and hands each value to the matching
 * static inject method, which assigns the field directly. The static methods can also be called
 * alone to set a single field.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ErrorViewPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorViewActivity_MembersInjector implements MembersInjector<ErrorViewActivity> {
  // One provider per field; stored final and queried again on each injectMembers call.
  private final Provider<ErrorViewPresenter> mPresenterProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider;

  // Keeps the providers only; no value is fetched here.
  public ErrorViewActivity_MembersInjector(Provider<ErrorViewPresenter> mPresenterProvider,
      Provider<LoginNav> loginNavProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loginNavProvider = loginNavProvider;
    this.zeroProductOriginationNavProvider = zeroProductOriginationNavProvider;
  }

  // Static factory equivalent to the constructor, with the same argument order.
  public static MembersInjector<ErrorViewActivity> create(Provider<ErrorViewPresenter> mPresenterProvider,
      Provider<LoginNav> loginNavProvider,
      Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider) {
    return new ErrorViewActivity_MembersInjector(mPresenterProvider, loginNavProvider, zeroProductOriginationNavProvider);
  }

  @Override
  public void injectMembers(ErrorViewActivity instance) {
    // Order follows the field declarations; a provider that throws leaves the later fields unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectZeroProductOriginationNav(instance, zeroProductOriginationNavProvider.get());
  }

  // The annotation names the field this method writes, by its fully qualified name.
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity.mPresenter")
  public static void injectMPresenter(ErrorViewActivity instance, ErrorViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity.loginNav")
  public static void injectLoginNav(ErrorViewActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity.zeroProductOriginationNav")
  public static void injectZeroProductOriginationNav(ErrorViewActivity instance, ZeroProductOriginationNav zeroProductOriginationNav) {
    instance.zeroProductOriginationNav = zeroProductOriginationNav;
  }
}
