/*
 * Sets the chatListPickerPresenter field on a ChatListPickerActivity. injectMembers takes one
 * presenter from the stored provider and hands it to the static setter, which callers can also use
 * directly with a presenter they already hold.
 */
package com.fenletra.chat.ceba.ui.listpicker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class ChatListPickerActivity_MembersInjector implements MembersInjector<ChatListPickerActivity> {
    private final Provider<ChatListPickerPresenter> chatListPickerPresenterProvider;

    public ChatListPickerActivity_MembersInjector(Provider<ChatListPickerPresenter> chatListPickerPresenterProvider) {
        this.chatListPickerPresenterProvider = chatListPickerPresenterProvider;
    }

    public static MembersInjector<ChatListPickerActivity> create(
            Provider<ChatListPickerPresenter> chatListPickerPresenterProvider) {
        return new ChatListPickerActivity_MembersInjector(chatListPickerPresenterProvider);
    }

    @Override
    public void injectMembers(ChatListPickerActivity chatListPickerActivity) {
        // The provider is read on every injection, so whether two activities share a presenter
        // depends on the provider's scoping.
        injectChatListPickerPresenter(chatListPickerActivity, chatListPickerPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenletra.chat.ceba.ui.listpicker.ChatListPickerActivity.chatListPickerPresenter")
    public static void injectChatListPickerPresenter(ChatListPickerActivity instance, ChatListPickerPresenter chatListPickerPresenter) {
        // Writes the field directly, so the field must stay visible within this package.
        instance.chatListPickerPresenter = chatListPickerPresenter;
    }
}
