/*
 * Sets the presenter field on a HomeBuyingOnboardSuccessFragment through Dagger's MembersInjector
 * contract. The provider passed to the constructor or to create is kept, and each injectMembers
 * call reads one presenter from it. That presenter goes to the static setter, which can also be
 * called directly with a presenter when no provider is at hand.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSuccessPresenter;

public final class HomeBuyingOnboardSuccessFragment_MembersInjector implements
    MembersInjector<HomeBuyingOnboardSuccessFragment> {
  /**
   * Queried anew on each injectMembers call, so whether fragments share one presenter depends on
   * how this provider was built.
   */
  private final Provider<HomeBuyingOnBoardingSuccessPresenter> homeBuyingOnBoardingSuccessPresenterProvider;

  public HomeBuyingOnboardSuccessFragment_MembersInjector(
      Provider<HomeBuyingOnBoardingSuccessPresenter> homeBuyingOnBoardingSuccessPresenterProvider) {
    this.homeBuyingOnBoardingSuccessPresenterProvider = homeBuyingOnBoardingSuccessPresenterProvider;
  }

  public static MembersInjector<HomeBuyingOnboardSuccessFragment> create(
      Provider<HomeBuyingOnBoardingSuccessPresenter> homeBuyingOnBoardingSuccessPresenterProvider) {
    return new HomeBuyingOnboardSuccessFragment_MembersInjector(homeBuyingOnBoardingSuccessPresenterProvider);
  }

  @Override
  public void injectMembers(HomeBuyingOnboardSuccessFragment instance) {
    injectHomeBuyingOnBoardingSuccessPresenter(instance, homeBuyingOnBoardingSuccessPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnboardSuccessFragment.homeBuyingOnBoardingSuccessPresenter")
  public static void injectHomeBuyingOnBoardingSuccessPresenter(
      HomeBuyingOnboardSuccessFragment instance,
      HomeBuyingOnBoardingSuccessPresenter homeBuyingOnBoardingSuccessPresenter) {
    // Assigns the fragment's field directly, so that field cannot be private; a null presenter is
    // stored as given.
    instance.homeBuyingOnBoardingSuccessPresenter = homeBuyingOnBoardingSuccessPresenter;
  }
}
