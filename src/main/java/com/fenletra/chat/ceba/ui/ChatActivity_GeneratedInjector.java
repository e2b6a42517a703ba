/*
 * Declares the hook through which a ChatActivity receives its injected fields.
 */
package com.fenletra.chat.ceba.ui;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
