/*
 * Puts a CardlessCashandFindUsPresenter into an existing CardlessCashandFindUsActivity.
 * injectMembers resolves the stored provider once per call and passes the result to the static
 * helper, which writes the activity field directly.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.dashboardredesign.presenter.CardlessCashandFindUsPresenter;

public final class CardlessCashandFindUsActivity_MembersInjector implements MembersInjector<CardlessCashandFindUsActivity> {
  private final Provider<CardlessCashandFindUsPresenter> cardlessCashandFindUsPresenterProvider;

  public CardlessCashandFindUsActivity_MembersInjector(
      Provider<CardlessCashandFindUsPresenter> cardlessCashandFindUsPresenterProvider) {
    this.cardlessCashandFindUsPresenterProvider = cardlessCashandFindUsPresenterProvider;
  }

  public static MembersInjector<CardlessCashandFindUsActivity> create(
      Provider<CardlessCashandFindUsPresenter> cardlessCashandFindUsPresenterProvider) {
    return new CardlessCashandFindUsActivity_MembersInjector(cardlessCashandFindUsPresenterProvider);
  }

  @Override
  public void injectMembers(CardlessCashandFindUsActivity instance) {
    // A fresh provider call happens on every injection. Repeat injections overwrite the field with
    // whatever the provider then returns.
    injectCardlessCashandFindUsPresenter(instance, cardlessCashandFindUsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashandFindUsActivity.cardlessCashandFindUsPresenter")
  public static void injectCardlessCashandFindUsPresenter(CardlessCashandFindUsActivity instance,
      CardlessCashandFindUsPresenter cardlessCashandFindUsPresenter) {
    // This plain assignment needs the activity's field to be visible within the package. There is
    // no null check, and any earlier value is replaced.
    instance.cardlessCashandFindUsPresenter = cardlessCashandFindUsPresenter;
  }
}
