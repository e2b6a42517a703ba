package com.fenletra.netbank.feature.validatemobilenumber.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.navigation.LoginNav;

/**
 * Sets the presenter, analytics and loginNav fields of ValidateMobileWelcomeScene, which must stay
 * package-private for the direct assignments below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateMobileWelcomeScene_MembersInjector implements b_2<ValidateMobileWelcomeScene> {
  private final h_2<ValidateMobileNumberMvp.Presenter> presenterProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<LoginNav> loginNavProvider;

  public ValidateMobileWelcomeScene_MembersInjector(
      h_2<ValidateMobileNumberMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider, h_2<LoginNav> loginNavProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static b_2<ValidateMobileWelcomeScene> create(
      h_2<ValidateMobileNumberMvp.Presenter> presenterProvider,
      h_2<Analytics> analyticsProvider, h_2<LoginNav> loginNavProvider) {
    return new ValidateMobileWelcomeScene_MembersInjector(presenterProvider, analyticsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(ValidateMobileWelcomeScene instance) {
    // Each field is filled from its provider on every injection; presenter, analytics and loginNav
    // are all set before the scene uses any of them.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  public static void injectPresenter(ValidateMobileWelcomeScene instance,
      ValidateMobileNumberMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ValidateMobileWelcomeScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoginNav(ValidateMobileWelcomeScene instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
