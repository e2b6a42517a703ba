/*
 * Supplies a CardSettingSetPinActivity with its presenter. injectMembers draws one
 * CardSettingSetPinPresenter from the held provider and writes it straight into the activity's
 * cardSettingSetPinPresenter field, so that field must stay visible to this package for the
 * assignment to compile.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.CardSettingSetPinPresenter;

public final class CardSettingSetPinActivity_MembersInjector implements MembersInjector<CardSettingSetPinActivity> {
  /**
   * Queried once per injectMembers call. Whether repeated calls yield the same presenter depends
   * on how the provider is bound.
   */
  private final Provider<CardSettingSetPinPresenter> cardSettingSetPinPresenterProvider;

  public CardSettingSetPinActivity_MembersInjector(
      Provider<CardSettingSetPinPresenter> cardSettingSetPinPresenterProvider) {
    this.cardSettingSetPinPresenterProvider = cardSettingSetPinPresenterProvider;
  }

  public static MembersInjector<CardSettingSetPinActivity> create(
      Provider<CardSettingSetPinPresenter> cardSettingSetPinPresenterProvider) {
    return new CardSettingSetPinActivity_MembersInjector(cardSettingSetPinPresenterProvider);
  }

  @Override
  public void injectMembers(CardSettingSetPinActivity instance) {
    injectCardSettingSetPinPresenter(instance, cardSettingSetPinPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.setpin.view.activity.CardSettingSetPinActivity.cardSettingSetPinPresenter")
  public static void injectCardSettingSetPinPresenter(CardSettingSetPinActivity instance,
      CardSettingSetPinPresenter cardSettingSetPinPresenter) {
    // Plain field write with no null check, so a null from the provider leaves the field null.
    instance.cardSettingSetPinPresenter = cardSettingSetPinPresenter;
  }
}
