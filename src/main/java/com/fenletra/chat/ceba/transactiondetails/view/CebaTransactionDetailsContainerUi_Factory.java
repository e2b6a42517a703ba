package com.fenletra.chat.ceba.transactiondetails.view;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.chat.ceba.nav.ChatMessageNav;

/**
 * The UI depends only on ChatMessageNav, which is itself provided by the singleton module factory.
 */
public final class CebaTransactionDetailsContainerUi_Factory implements d_2<CebaTransactionDetailsContainerUi> {
  private final h_2<ChatMessageNav> chatNavProvider;

  public CebaTransactionDetailsContainerUi_Factory(h_2<ChatMessageNav> chatNavProvider) {
    this.chatNavProvider = chatNavProvider;
  }

  @Override
  public CebaTransactionDetailsContainerUi get() {
    // A new UI is built on each call with the current navigation instance.
    return newInstance(chatNavProvider.get());
  }

  public static CebaTransactionDetailsContainerUi_Factory create(
      h_2<ChatMessageNav> chatNavProvider) {
    return new CebaTransactionDetailsContainerUi_Factory(chatNavProvider);
  }

  public static CebaTransactionDetailsContainerUi newInstance(ChatMessageNav chatNav) {
    return new CebaTransactionDetailsContainerUi(chatNav);
  }
}
