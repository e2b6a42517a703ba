/*
 * Fills the presenter field of a CardlessCashShareCodeActivity. injectMembers takes a
 * CardlessCashShareCodePresenter from the held provider and passes it to the static setter, which
 * writes the field directly. The presenter type lives in the parent cardlesscash package, not in
 * the view package.
 */
package com.fenletra.netbank.ui.cardlesscash.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardlesscash.CardlessCashShareCodePresenter;

public final class CardlessCashShareCodeActivity_MembersInjector implements MembersInjector<CardlessCashShareCodeActivity> {
  private final Provider<CardlessCashShareCodePresenter> cardlessCashShareCodePresenterProvider;

  public CardlessCashShareCodeActivity_MembersInjector(
      Provider<CardlessCashShareCodePresenter> cardlessCashShareCodePresenterProvider) {
    this.cardlessCashShareCodePresenterProvider = cardlessCashShareCodePresenterProvider;
  }

  public static MembersInjector<CardlessCashShareCodeActivity> create(
      Provider<CardlessCashShareCodePresenter> cardlessCashShareCodePresenterProvider) {
    return new CardlessCashShareCodeActivity_MembersInjector(cardlessCashShareCodePresenterProvider);
  }

  @Override
  public void injectMembers(CardlessCashShareCodeActivity instance) {
    // The provider is called on every injection, so repeated calls may assign different presenter
    // objects.
    injectCardlessCashShareCodePresenter(instance, cardlessCashShareCodePresenterProvider.get());
  }

  /**
   * The annotation records the exact field assigned. The setter writes the activity's field from
   * outside the class with no null check, so the field cannot be private.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardlesscash.view.CardlessCashShareCodeActivity.cardlessCashShareCodePresenter")
  public static void injectCardlessCashShareCodePresenter(CardlessCashShareCodeActivity instance,
      CardlessCashShareCodePresenter cardlessCashShareCodePresenter) {
    instance.cardlessCashShareCodePresenter = cardlessCashShareCodePresenter;
  }
}
