/*
 * Fills the chatPresenter and currencyUtils fields of an AccountSelectorModalBottomSheetFragment.
 * injectMembers pulls one value from each of the two providers and passes each value to its own
 * static setter.
 */
package com.fenletra.chat.ceba.ui.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.chat.ceba.ui.ChatPresenter;
import com.fenletra.core.currency.CurrencyUtils;

public final class AccountSelectorModalBottomSheetFragment_MembersInjector implements MembersInjector<AccountSelectorModalBottomSheetFragment> {
    private final Provider<ChatPresenter> chatPresenterProvider;

    private final Provider<CurrencyUtils> currencyUtilsProvider;

    public AccountSelectorModalBottomSheetFragment_MembersInjector(Provider<ChatPresenter> chatPresenterProvider,
                                                                   Provider<CurrencyUtils> currencyUtilsProvider) {
        this.chatPresenterProvider = chatPresenterProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
    }

    public static MembersInjector<AccountSelectorModalBottomSheetFragment> create(Provider<ChatPresenter> chatPresenterProvider,
                                                                     Provider<CurrencyUtils> currencyUtilsProvider) {
        return new AccountSelectorModalBottomSheetFragment_MembersInjector(chatPresenterProvider, currencyUtilsProvider);
    }

    @Override
    public void injectMembers(AccountSelectorModalBottomSheetFragment accountSelectorModalBottomSheetFragment) {
        // Both providers are read on each injection, so a fragment gets whatever instance each
        // provider's scoping yields. The presenter is set before currencyUtils.
        injectChatPresenter(accountSelectorModalBottomSheetFragment, chatPresenterProvider.get());
        injectCurrencyUtils(accountSelectorModalBottomSheetFragment, currencyUtilsProvider.get());
    }

    /**
     * Static, so it can be used with a presenter already in hand. It assigns the field without any
     * null check.
     */
    public static void injectChatPresenter(AccountSelectorModalBottomSheetFragment instance, ChatPresenter chatPresenter) {
        instance.chatPresenter = chatPresenter;
    }

    /**
     * Works like injectChatPresenter, but for the currencyUtils field.
     */
    public static void injectCurrencyUtils(AccountSelectorModalBottomSheetFragment instance, CurrencyUtils currencyUtils) {
        instance.currencyUtils = currencyUtils;
    }
}
