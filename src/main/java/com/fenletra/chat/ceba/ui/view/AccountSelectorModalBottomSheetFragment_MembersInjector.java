package com.fenletra.chat.ceba.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.chat.ceba.ui.ChatPresenter;
import com.fenletra.core.currency.CurrencyUtils;

/**
 * Sets two fields directly on the fragment, so chatPresenter and currencyUtils must stay
 * non-private and in this package.
 */
public final class AccountSelectorModalBottomSheetFragment_MembersInjector implements b_2<AccountSelectorModalBottomSheetFragment> {
    private final h_2<ChatPresenter> chatPresenterProvider;

    private final h_2<CurrencyUtils> currencyUtilsProvider;

    public AccountSelectorModalBottomSheetFragment_MembersInjector(h_2<ChatPresenter> chatPresenterProvider,
                                                                   h_2<CurrencyUtils> currencyUtilsProvider) {
        this.chatPresenterProvider = chatPresenterProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
    }

    public static b_2<AccountSelectorModalBottomSheetFragment> create(h_2<ChatPresenter> chatPresenterProvider,
                                                                     h_2<CurrencyUtils> currencyUtilsProvider) {
        return new AccountSelectorModalBottomSheetFragment_MembersInjector(chatPresenterProvider, currencyUtilsProvider);
    }

    @Override
    public void injectMembers(AccountSelectorModalBottomSheetFragment accountSelectorModalBottomSheetFragment) {
        // The presenter is set before the currency utilities, and each provider is queried once
        // per injection.
        injectChatPresenter(accountSelectorModalBottomSheetFragment, chatPresenterProvider.get());
        injectCurrencyUtils(accountSelectorModalBottomSheetFragment, currencyUtilsProvider.get());
    }

    /**
     * Static setters let one field be set without building an injector.
     */
    public static void injectChatPresenter(AccountSelectorModalBottomSheetFragment instance, ChatPresenter chatPresenter) {
        instance.chatPresenter = chatPresenter;
    }

    public static void injectCurrencyUtils(AccountSelectorModalBottomSheetFragment instance, CurrencyUtils currencyUtils) {
        instance.currencyUtils = currencyUtils;
    }
}
