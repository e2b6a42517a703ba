/*
 * Sets the presenter field of a YouthCardControlFragment. injectMembers calls the provider once
 * per fragment and hands the result to the static setter. The setter is public so that a presenter
 * can also be assigned without an injector instance.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.settings.presenter.YouthCardControlPresenter;

public final class YouthCardControlFragment_MembersInjector implements MembersInjector<YouthCardControlFragment> {

  private final Provider<YouthCardControlPresenter> youthCardControlPresenterProvider;

  public YouthCardControlFragment_MembersInjector(
      Provider<YouthCardControlPresenter> youthCardControlPresenterProvider) {
    this.youthCardControlPresenterProvider = youthCardControlPresenterProvider;
  }

  public static MembersInjector<YouthCardControlFragment> create(
      Provider<YouthCardControlPresenter> youthCardControlPresenterProvider) {
    return new YouthCardControlFragment_MembersInjector(youthCardControlPresenterProvider);
  }

  @Override
  public void injectMembers(YouthCardControlFragment instance) {
    // Each call fetches from the provider again, so the provider's scope decides whether
    // presenters are shared.
    injectYouthCardControlPresenter(instance, youthCardControlPresenterProvider.get());
  }

  /**
   * Injects the youthCardControlPresenter into the youthCardControlPresenter property.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.settings.view.fragment.YouthCardControlFragment.youthCardControlPresenter")
  public static void injectYouthCardControlPresenter(YouthCardControlFragment instance,
      YouthCardControlPresenter youthCardControlPresenter) {
    // Plain field write with no null check. A null presenter from the provider would be stored as
    // is.
    instance.youthCardControlPresenter = youthCardControlPresenter;
  }
}
