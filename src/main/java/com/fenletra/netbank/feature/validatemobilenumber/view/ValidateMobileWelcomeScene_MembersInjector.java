/*
 * Fills the three injectable fields of ValidateMobileWelcomeScene from providers given at
 * construction: presenter, analytics and login navigation. The create factory and the constructor
 * take the same three providers in the same order. injectMembers fetches one value from each
 * provider per call and writes it into the scene's package-private field through a static helper.
 * The scene uses all three only after its component has run this injection in onInflate.
 */
package com.fenletra.netbank.feature.validatemobilenumber.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.navigation.LoginNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateMobileWelcomeScene_MembersInjector implements MembersInjector<ValidateMobileWelcomeScene> {
  // One provider per injected field; each is read once for every injectMembers call.
  private final Provider<ValidateMobileNumberMvp.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginNav> loginNavProvider;

  // The argument order is presenter, analytics, loginNav, and it must match create and the
  // component's wiring.
  public ValidateMobileWelcomeScene_MembersInjector(
      Provider<ValidateMobileNumberMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginNav> loginNavProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  // Static factory that only forwards to the constructor; the providers are not read until
  // injectMembers runs.
  public static MembersInjector<ValidateMobileWelcomeScene> create(
      Provider<ValidateMobileNumberMvp.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginNav> loginNavProvider) {
    return new ValidateMobileWelcomeScene_MembersInjector(presenterProvider, analyticsProvider, loginNavProvider);
  }

  // Assigns presenter, analytics and loginNav in that order, with one provider lookup each.
  @Override
  public void injectMembers(ValidateMobileWelcomeScene instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  // Writes the field directly, which needs this class to be in the scene's package.
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene.presenter")
  public static void injectPresenter(ValidateMobileWelcomeScene instance,
      ValidateMobileNumberMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Sets the analytics instance that the scene uses for every page view and interaction it
  // reports.
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene.analytics")
  public static void injectAnalytics(ValidateMobileWelcomeScene instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // Sets the navigation helper that startLoginActivityAndFinish uses to build the login intent.
  @InjectedFieldSignature("com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene.loginNav")
  public static void injectLoginNav(ValidateMobileWelcomeScene instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
