/*
 * Builds a CebaTransactionDetailsContainerUi whose only dependency is a ChatMessageNav. get()
 * resolves the navigator from the stored Provider and calls newInstance, so every call returns a
 * new UI object. Whether those UI objects share one navigator depends on how the ChatMessageNav
 * Provider behaves.
 */
package com.fenletra.chat.ceba.transactiondetails.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.nav.ChatMessageNav;

public final class CebaTransactionDetailsContainerUi_Factory implements Factory<CebaTransactionDetailsContainerUi> {
  private final Provider<ChatMessageNav> chatNavProvider;

  public CebaTransactionDetailsContainerUi_Factory(Provider<ChatMessageNav> chatNavProvider) {
    this.chatNavProvider = chatNavProvider;
  }

  @Override
  public CebaTransactionDetailsContainerUi get() {
    return newInstance(chatNavProvider.get());
  }

  public static CebaTransactionDetailsContainerUi_Factory create(
      Provider<ChatMessageNav> chatNavProvider) {
    return new CebaTransactionDetailsContainerUi_Factory(chatNavProvider);
  }

  public static CebaTransactionDetailsContainerUi newInstance(ChatMessageNav chatNav) {
    return new CebaTransactionDetailsContainerUi(chatNav);
  }
}
