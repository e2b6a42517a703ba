/*
 * Fills the presenter field of a CardlessCashReceiptFragment. injectMembers gets a value from the
 * held provider and passes it to the static setter, which assigns the field directly.
 */
package com.fenletra.netbank.ui.cardlesscash.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class CardlessCashReceiptFragment_MembersInjector implements MembersInjector<CardlessCashReceiptFragment> {
  private final Provider<CardlessCashReceiptPresenter> cardlessCashReceiptPresenterProvider;

  public CardlessCashReceiptFragment_MembersInjector(
      Provider<CardlessCashReceiptPresenter> cardlessCashReceiptPresenterProvider) {
    this.cardlessCashReceiptPresenterProvider = cardlessCashReceiptPresenterProvider;
  }

  public static MembersInjector<CardlessCashReceiptFragment> create(
      Provider<CardlessCashReceiptPresenter> cardlessCashReceiptPresenterProvider) {
    return new CardlessCashReceiptFragment_MembersInjector(cardlessCashReceiptPresenterProvider);
  }

  @Override
  public void injectMembers(CardlessCashReceiptFragment instance) {
    // The provider is called on every injection, so a second injection can replace the field with
    // another presenter unless the binding is scoped.
    injectCardlessCashReceiptPresenter(instance, cardlessCashReceiptPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter assigns. The field must not be private,
   * because the setter writes it from outside the fragment class, and no null check is made.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardlesscash.view.CardlessCashReceiptFragment.cardlessCashReceiptPresenter")
  public static void injectCardlessCashReceiptPresenter(CardlessCashReceiptFragment instance,
      CardlessCashReceiptPresenter cardlessCashReceiptPresenter) {
    instance.cardlessCashReceiptPresenter = cardlessCashReceiptPresenter;
  }
}
