/*
 * Sets the presenter and navigation fields of a StaticCardUpdateResultFragment from two providers.
 * create or the constructor stores the providers, and injectMembers then asks each provider for a
 * value and passes it to a static setter. The static setters write package-visible fields
 * directly, so they can also be called one at a time.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.StaticCardUpdateResultPresenter;

public final class StaticCardUpdateResultFragment_MembersInjector implements MembersInjector<StaticCardUpdateResultFragment> {
  private final Provider<StaticCardUpdateResultPresenter> staticCardUpdateResultPresenterProvider;

  private final Provider<CardsNav> cardsNavProvider;

  @Override
  public void injectMembers(StaticCardUpdateResultFragment instance) {
    // The presenter is set before the navigation field; each injectMembers call asks both
    // providers again, so what it gets depends on each provider's scope.
    injectStaticCardUpdateResultPresenter(instance, staticCardUpdateResultPresenterProvider.get());
    injectCardsNav(instance, cardsNavProvider.get());
  }

  public StaticCardUpdateResultFragment_MembersInjector(
      Provider<StaticCardUpdateResultPresenter> staticCardUpdateResultPresenterProvider,
      Provider<CardsNav> cardsNavProvider) {
    this.staticCardUpdateResultPresenterProvider = staticCardUpdateResultPresenterProvider;
    this.cardsNavProvider = cardsNavProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static MembersInjector<StaticCardUpdateResultFragment> create(
      Provider<StaticCardUpdateResultPresenter> staticCardUpdateResultPresenterProvider,
      Provider<CardsNav> cardsNavProvider) {
    return new StaticCardUpdateResultFragment_MembersInjector(
        staticCardUpdateResultPresenterProvider, cardsNavProvider);
  }

  /**
   * Writes the field directly, with no null check on either argument.
   */
  public static void injectCardsNav(StaticCardUpdateResultFragment instance, CardsNav cardsNav) {
    instance.cardsNav = cardsNav;
  }

  public static void injectStaticCardUpdateResultPresenter(StaticCardUpdateResultFragment instance,
      StaticCardUpdateResultPresenter staticCardUpdateResultPresenter) {
    instance.staticCardUpdateResultPresenter = staticCardUpdateResultPresenter;
  }
}
