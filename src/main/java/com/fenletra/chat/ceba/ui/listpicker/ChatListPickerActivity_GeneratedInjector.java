/*
 * Declares the single method a component uses to inject a ChatListPickerActivity.
 */
package com.fenletra.chat.ceba.ui.listpicker;

public interface ChatListPickerActivity_GeneratedInjector {
  void injectChatListPickerActivity(ChatListPickerActivity chatListPickerActivity);
}
