/*
 * Sets the chatPresenter field of a DateSelectorBottomSheetFragment. injectMembers takes one
 * presenter from the provider and passes it to the static setter, which can also be called with an
 * existing presenter.
 */
package com.fenletra.chat.ceba.ui.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.chat.ceba.ui.ChatPresenter;

public final class DateSelectorBottomSheetFragment_MembersInjector implements MembersInjector<DateSelectorBottomSheetFragment> {
    private final Provider<ChatPresenter> chatPresenterProvider;

    public DateSelectorBottomSheetFragment_MembersInjector(Provider<ChatPresenter> chatPresenterProvider) {
        this.chatPresenterProvider = chatPresenterProvider;
    }

    public static MembersInjector<DateSelectorBottomSheetFragment> create(Provider<ChatPresenter> chatPresenterProvider) {
        return new DateSelectorBottomSheetFragment_MembersInjector(chatPresenterProvider);
    }

    @Override
    public void injectMembers(DateSelectorBottomSheetFragment dateSelectorBottomSheetFragment) {
        // Reads the provider on every injection rather than keeping a presenter in this class.
        injectChatPresenter(dateSelectorBottomSheetFragment, chatPresenterProvider.get());
    }

    public static void injectChatPresenter(DateSelectorBottomSheetFragment instance, ChatPresenter chatPresenter) {
        instance.chatPresenter = chatPresenter;
    }
}
