/*
 * Assigns a HomeBuyingSecondaryOnBoardingSuccessPresenter to the matching field of a
 * HomeBuyingSecondaryOnboardSuccessFragment. Construction, whether direct or through create, only
 * keeps the provider. Injection happens later, when injectMembers asks the provider for one
 * presenter and passes it to the static setter. The setter is public and static, so code already
 * holding a presenter can set the field without an injector instance.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter;

public final class HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector implements
    MembersInjector<HomeBuyingSecondaryOnboardSuccessFragment> {
  private final Provider<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider;

  public HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector(
      Provider<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider) {
    this.homeBuyingSecondaryOnBoardingSuccessPresenterProvider = homeBuyingSecondaryOnBoardingSuccessPresenterProvider;
  }

  public static MembersInjector<HomeBuyingSecondaryOnboardSuccessFragment> create(
      Provider<HomeBuyingSecondaryOnBoardingSuccessPresenter> homeBuyingSecondaryOnBoardingSuccessPresenterProvider) {
    return new HomeBuyingSecondaryOnboardSuccessFragment_MembersInjector(homeBuyingSecondaryOnBoardingSuccessPresenterProvider);
  }

  @Override
  public void injectMembers(HomeBuyingSecondaryOnboardSuccessFragment instance) {
    // One get call per injection: two fragments injected by the same injector each trigger their
    // own provider lookup.
    injectHomeBuyingSecondaryOnBoardingSuccessPresenter(instance, homeBuyingSecondaryOnBoardingSuccessPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSecondaryOnboardSuccessFragment.homeBuyingSecondaryOnBoardingSuccessPresenter")
  public static void injectHomeBuyingSecondaryOnBoardingSuccessPresenter(
      HomeBuyingSecondaryOnboardSuccessFragment instance,
      HomeBuyingSecondaryOnBoardingSuccessPresenter homeBuyingSecondaryOnBoardingSuccessPresenter) {
    // Overwrites any presenter the fragment already holds.
    instance.homeBuyingSecondaryOnBoardingSuccessPresenter = homeBuyingSecondaryOnBoardingSuccessPresenter;
  }
}
