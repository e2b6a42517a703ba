/*
 * Sets HomeInOffBoardingActivity's presenter field from a Provider. injectMembers asks the
 * provider for a presenter and hands it to the static helper, which assigns the field directly.
 */
package com.fenletra.netbank.ui.homein.offboarding;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HomeInOffBoardingActivity_MembersInjector implements MembersInjector<HomeInOffBoardingActivity> {
   private final Provider<HomeInOffboardingPresenter> homeInOffboardingPresenterProvider;

   public HomeInOffBoardingActivity_MembersInjector(Provider<HomeInOffboardingPresenter> homeInOffboardingPresenterProvider) {
      this.homeInOffboardingPresenterProvider = homeInOffboardingPresenterProvider;
   }

   public static MembersInjector<HomeInOffBoardingActivity> create(Provider<HomeInOffboardingPresenter> provider) {
      return new HomeInOffBoardingActivity_MembersInjector(provider);
   }

   public static void injectHomeInOffboardingPresenter(HomeInOffBoardingActivity activity, HomeInOffboardingPresenter homeInOffboardingPresenter) {
      activity.homeInOffboardingPresenter = homeInOffboardingPresenter;
   }

   public void injectMembers(HomeInOffBoardingActivity activity) {
      // get() is called on every injection, so whether the activity gets a fresh or a shared
      // presenter depends on how the provider is scoped.
      injectHomeInOffboardingPresenter(activity, this.homeInOffboardingPresenterProvider.get());
   }
}
