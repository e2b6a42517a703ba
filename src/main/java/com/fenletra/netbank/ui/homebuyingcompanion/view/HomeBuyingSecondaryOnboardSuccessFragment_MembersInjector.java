package com.fenletra.netbank.ui.homebuyingcompanion.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter;

/**
 * Assigns the secondary success presenter into the fragment after the framework creates it.
 */
public final class HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector implements
    MembersInjector<HomeBuyingSecondaryOnboardSuccessFragment> {
  private final Provider2<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider;

  public HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector(
      Provider2<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider) {
    this.homeBuyingSecondaryOnBoardingSuccessPresenterProvider = homeBuyingSecondaryOnBoardingSuccessPresenterProvider;
  }

  public static MembersInjector<HomeBuyingSecondaryOnboardSuccessFragment> create(
      Provider2<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider) {
    return new HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector(homeBuyingSecondaryOnBoardingSuccessPresenterProvider);
  }

  @Override
  public void injectMembers(HomeBuyingSecondaryOnboardSuccessFragment instance) {
    // Provider is consulted per injection, so presenter lifetime follows the provider's scope.
    injectHomeBuyingSecondaryOnBoardingSuccessPresenter(instance, homeBuyingSecondaryOnBoardingSuccessPresenterProvider.get());
  }

  /**
   * Static so the field can be set directly; the field must stay non-private for this to compile.
   */
  public static void injectHomeBuyingSecondaryOnBoardingSuccessPresenter(
      HomeBuyingSecondaryOnboardSuccessFragment instance,
      HomeBuyingSecondaryOnBoardingSuccessPresenter homeBuyingSecondaryOnBoardingSuccessPresenter) {
    instance.homeBuyingSecondaryOnBoardingSuccessPresenter = homeBuyingSecondaryOnBoardingSuccessPresenter;
  }
}
