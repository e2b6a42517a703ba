/*
 * Injects a HomeBuyingSecondaryOnBoardingSpecsPresenter into a
 * HomeBuyingSecondaryOnboardSpecsFragment through Dagger's MembersInjector interface. The
 * presenter provider is captured once, either by the public constructor or by the static create
 * factory. Every injectMembers call pulls one presenter from it and routes it through the static
 * setter, which assigns the fragment's field.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSpecsPresenter;

public final class HomeBuyingSecondaryOnboardSpecsFragment_MembersInjector implements
    MembersInjector<HomeBuyingSecondaryOnboardSpecsFragment> {
  /**
   * Final and set only in the constructor, so one injector always draws presenters from the same
   * provider.
   */
  private final Provider<HomeBuyingSecondaryOnBoardingSpecsPresenter> homeBuyingSecondaryOnBoardingSpecsPresenterProvider;

  public HomeBuyingSecondaryOnboardSpecsFragment_MembersInjector(
      Provider<HomeBuyingSecondaryOnBoardingSpecsPresenter> homeBuyingSecondaryOnBoardingSpecsPresenterProvider) {
    this.homeBuyingSecondaryOnBoardingSpecsPresenterProvider = homeBuyingSecondaryOnBoardingSpecsPresenterProvider;
  }

  public static MembersInjector<HomeBuyingSecondaryOnboardSpecsFragment> create(
      Provider<HomeBuyingSecondaryOnBoardingSpecsPresenter> homeBuyingSecondaryOnBoardingSpecsPresenterProvider) {
    return new HomeBuyingSecondaryOnboardSpecsFragment_MembersInjector(homeBuyingSecondaryOnBoardingSpecsPresenterProvider);
  }

  @Override
  public void injectMembers(HomeBuyingSecondaryOnboardSpecsFragment instance) {
    // The provider is queried here rather than in the constructor, so each injected fragment gets
    // whatever the provider yields at that moment.
    injectHomeBuyingSecondaryOnBoardingSpecsPresenter(instance, homeBuyingSecondaryOnBoardingSpecsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSecondaryOnboardSpecsFragment.homeBuyingSecondaryOnBoardingSpecsPresenter")
  public static void injectHomeBuyingSecondaryOnBoardingSpecsPresenter(
      HomeBuyingSecondaryOnboardSpecsFragment instance,
      HomeBuyingSecondaryOnBoardingSpecsPresenter homeBuyingSecondaryOnBoardingSpecsPresenter) {
    instance.homeBuyingSecondaryOnBoardingSpecsPresenter = homeBuyingSecondaryOnBoardingSpecsPresenter;
  }
}
