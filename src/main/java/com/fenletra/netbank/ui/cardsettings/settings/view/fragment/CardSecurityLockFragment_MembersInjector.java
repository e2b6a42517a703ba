/*
 * Dagger members injector that sets CardSecurityLockFragment's presenter field. create wraps a
 * presenter provider. injectMembers asks that provider for a presenter and passes it to the static
 * field setter, which generated code can also call directly.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockPresenter;

public final class CardSecurityLockFragment_MembersInjector implements MembersInjector<CardSecurityLockFragment> {

  private final Provider<CardSecurityLockPresenter> cardSecurityLockPresenterProvider;

  public CardSecurityLockFragment_MembersInjector(
      Provider<CardSecurityLockPresenter> cardSecurityLockPresenterProvider) {
    this.cardSecurityLockPresenterProvider = cardSecurityLockPresenterProvider;
  }

  public static MembersInjector<CardSecurityLockFragment> create(
      Provider<CardSecurityLockPresenter> cardSecurityLockPresenterProvider) {
    return new CardSecurityLockFragment_MembersInjector(cardSecurityLockPresenterProvider);
  }

  @Override
  public void injectMembers(CardSecurityLockFragment instance) {
    // The provider is called on every injection, so each fragment gets whatever the presenter
    // binding supplies at that moment.
    injectCardSecurityLockPresenter(instance, cardSecurityLockPresenterProvider.get());
  }

  /**
   * Injects the cardSecurityLockPresenter into the cardSecurityLockPresenter property.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSecurityLockFragment.cardSecurityLockPresenter")
  public static void injectCardSecurityLockPresenter(CardSecurityLockFragment instance,
      CardSecurityLockPresenter cardSecurityLockPresenter) {
    // Writes the field directly, so the field must stay non-private and stay in this package.
    instance.cardSecurityLockPresenter = cardSecurityLockPresenter;
  }
}
