/*
 * Fills the fragment's chatPresenter and currencyUtils fields from two providers. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs.
 * injectMembers then calls get on each provider and hands the results to the static setters. The
 * setters can also be called alone to set one field without any provider.
 */
package com.fenletra.chat.ceba.ui.accountselector;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.chat.ceba.ui.ChatPresenter;
import com.fenletra.core.currency.CurrencyUtils;

public final class CebaAccountSelectorBottomSheetFragment_MembersInjector implements MembersInjector<CebaAccountSelectorBottomSheetFragment> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<CurrencyUtils> currencyUtilsProvider;

  public CebaAccountSelectorBottomSheetFragment_MembersInjector(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<CurrencyUtils> currencyUtilsProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  public static MembersInjector<CebaAccountSelectorBottomSheetFragment> create(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<CurrencyUtils> currencyUtilsProvider) {
    return new CebaAccountSelectorBottomSheetFragment_MembersInjector(chatPresenterProvider, currencyUtilsProvider);
  }

  @Override
  public void injectMembers(CebaAccountSelectorBottomSheetFragment instance) {
    // The presenter is set before the currency utils. Each get may return a new object unless the
    // binding is scoped, so injecting again can replace earlier values.
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectCurrencyUtils(instance, currencyUtilsProvider.get());
  }

  public static void injectChatPresenter(CebaAccountSelectorBottomSheetFragment instance,
      ChatPresenter chatPresenter) {
    // Writes the field directly, so the fragment's field must stay reachable from this package.
    instance.chatPresenter = chatPresenter;
  }

  public static void injectCurrencyUtils(CebaAccountSelectorBottomSheetFragment instance,
      CurrencyUtils currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }
}
