/*
 * Implemented by the component; Hilt_AsyncMessageActivity casts its component to this type to
 * inject the activity.
 */
package com.fenletra.chat.asyncmessaging.ui;

public interface AsyncMessageActivity_GeneratedInjector {
  void injectAsyncMessageActivity(AsyncMessageActivity asyncMessageActivity);
}
