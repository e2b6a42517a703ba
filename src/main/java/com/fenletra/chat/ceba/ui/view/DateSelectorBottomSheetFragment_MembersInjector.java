package com.fenletra.chat.ceba.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.chat.ceba.ui.ChatPresenter;

/**
 * Sets chatPresenter directly, so that fragment field must stay non-private and in this package.
 */
public final class DateSelectorBottomSheetFragment_MembersInjector implements b_2<DateSelectorBottomSheetFragment> {
    private final h_2<ChatPresenter> chatPresenterProvider;

    public DateSelectorBottomSheetFragment_MembersInjector(h_2<ChatPresenter> chatPresenterProvider) {
        this.chatPresenterProvider = chatPresenterProvider;
    }

    public static b_2<DateSelectorBottomSheetFragment> create(h_2<ChatPresenter> chatPresenterProvider) {
        return new DateSelectorBottomSheetFragment_MembersInjector(chatPresenterProvider);
    }

    @Override
    public void injectMembers(DateSelectorBottomSheetFragment dateSelectorBottomSheetFragment) {
        // The presenter is fetched once per injection, at injection time.
        injectChatPresenter(dateSelectorBottomSheetFragment, chatPresenterProvider.get());
    }

    public static void injectChatPresenter(DateSelectorBottomSheetFragment instance, ChatPresenter chatPresenter) {
        instance.chatPresenter = chatPresenter;
    }
}
