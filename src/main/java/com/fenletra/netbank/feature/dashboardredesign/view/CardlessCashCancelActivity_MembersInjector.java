/*
 * Puts a CardlessCashCancelPresenter into an existing CardlessCashCancelActivity. injectMembers
 * pulls one presenter from the stored provider and passes it to the static helper, which assigns
 * the activity's field directly.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.dashboardredesign.presenter.CardlessCashCancelPresenter;

public final class CardlessCashCancelActivity_MembersInjector implements MembersInjector<CardlessCashCancelActivity> {
  private final Provider<CardlessCashCancelPresenter> cardlessCashCancelPresenterProvider;

  public CardlessCashCancelActivity_MembersInjector(
      Provider<CardlessCashCancelPresenter> cardlessCashCancelPresenterProvider) {
    this.cardlessCashCancelPresenterProvider = cardlessCashCancelPresenterProvider;
  }

  public static MembersInjector<CardlessCashCancelActivity> create(
      Provider<CardlessCashCancelPresenter> cardlessCashCancelPresenterProvider) {
    return new CardlessCashCancelActivity_MembersInjector(cardlessCashCancelPresenterProvider);
  }

  @Override
  public void injectMembers(CardlessCashCancelActivity instance) {
    // The presenter is requested on every injection and never cached in this class. Injecting the
    // same activity twice can leave it holding a different presenter, depending on the binding.
    injectCardlessCashCancelPresenter(instance, cardlessCashCancelPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashCancelActivity.cardlessCashCancelPresenter")
  public static void injectCardlessCashCancelPresenter(CardlessCashCancelActivity instance,
      CardlessCashCancelPresenter cardlessCashCancelPresenter) {
    // This is a direct field write from the same package, so the activity's field must not be
    // private. A later call replaces any earlier presenter, and null is not rejected.
    instance.cardlessCashCancelPresenter = cardlessCashCancelPresenter;
  }
}
