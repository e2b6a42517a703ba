package com.fenletra.chat.ceba.ui.listpicker;

import Kc.b_2;

import Wc.h_2;

/**
 * Writes the presenter straight into the activity's field, so chatListPickerPresenter must stay
 * non-private and in this package.
 */
public final class ChatListPickerActivity_MembersInjector implements b_2<ChatListPickerActivity> {
    private final h_2<ChatListPickerPresenter> chatListPickerPresenterProvider;

    public ChatListPickerActivity_MembersInjector(h_2<ChatListPickerPresenter> chatListPickerPresenterProvider) {
        this.chatListPickerPresenterProvider = chatListPickerPresenterProvider;
    }

    public static b_2<ChatListPickerActivity> create(
            h_2<ChatListPickerPresenter> chatListPickerPresenterProvider) {
        return new ChatListPickerActivity_MembersInjector(chatListPickerPresenterProvider);
    }

    @Override
    public void injectMembers(ChatListPickerActivity chatListPickerActivity) {
        // The presenter is fetched when injection runs, not when this injector is built.
        injectChatListPickerPresenter(chatListPickerActivity, chatListPickerPresenterProvider.get());
    }

    public static void injectChatListPickerPresenter(ChatListPickerActivity instance, ChatListPickerPresenter chatListPickerPresenter) {
        instance.chatListPickerPresenter = chatListPickerPresenter;
    }
}
