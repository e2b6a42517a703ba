/*
 * Supplies ChatListPickerPresenter instances that need no dependencies. One shared factory is held
 * in InstanceHolder, and each get() builds a new presenter.
 */
package com.fenletra.chat.ceba.ui.listpicker;

import dagger.internal.Factory;

public final class ChatListPickerPresenter_Factory implements Factory<ChatListPickerPresenter> {
    private static final class InstanceHolder {
        /**
         * The holder class loads only on the first create(), so the shared instance is built
         * lazily and thread-safely under JVM class-init rules.
         */
        static final ChatListPickerPresenter_Factory INSTANCE = new ChatListPickerPresenter_Factory();
    }

    @Override
    public ChatListPickerPresenter get() {
        return newInstance();
    }

    public static ChatListPickerPresenter_Factory create() {
        return ChatListPickerPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static ChatListPickerPresenter newInstance() {
        return new ChatListPickerPresenter();
    }
}
