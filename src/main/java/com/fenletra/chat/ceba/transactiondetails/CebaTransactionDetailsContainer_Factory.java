package com.fenletra.chat.ceba.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;

/**
 * Supplies CebaTransactionDetailsContainer with both chat managers, accounts, its analytics and
 * the chat switch.
 */
public final class CebaTransactionDetailsContainer_Factory implements d_2<CebaTransactionDetailsContainer> {
  private final h_2<ChatManager> chatManagerProvider;

  private final h_2<ChatManagerUplift> chatManagerUpliftProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider;

  private final h_2<ChatSwitch> switchProvider;

  public CebaTransactionDetailsContainer_Factory(h_2<ChatManager> chatManagerProvider,
      h_2<ChatManagerUplift> chatManagerUpliftProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider,
      h_2<ChatSwitch> switchProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.chatManagerUpliftProvider = chatManagerUpliftProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.containerAnalyticsProvider = containerAnalyticsProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public CebaTransactionDetailsContainer get() {
    // All five providers are pulled on every call, so each container gets whatever instances those
    // providers return at that moment.
    return newInstance(chatManagerProvider.get(), chatManagerUpliftProvider.get(), accountsModelProvider.get(), containerAnalyticsProvider.get(), switchProvider.get());
  }

  public static CebaTransactionDetailsContainer_Factory create(
      h_2<ChatManager> chatManagerProvider,
      h_2<ChatManagerUplift> chatManagerUpliftProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider,
      h_2<ChatSwitch> switchProvider) {
    return new CebaTransactionDetailsContainer_Factory(chatManagerProvider, chatManagerUpliftProvider, accountsModelProvider, containerAnalyticsProvider, switchProvider);
  }

  /**
   * Parameter order mirrors the container constructor; ChatManager and ChatManagerUplift are
   * distinct types, so swapping them fails to compile rather than silently miswiring.
   */
  public static CebaTransactionDetailsContainer newInstance(ChatManager chatManager,
      ChatManagerUplift chatManagerUplift, AccountsModel accountsModel,
      CebaTransactionDetailsContainerAnalytics containerAnalytics, ChatSwitch chatSwitch) {
    // Both chat manager variants are always passed; choosing between them is left to the
    // container.
    return new CebaTransactionDetailsContainer(chatManager, chatManagerUplift, accountsModel, containerAnalytics, chatSwitch);
  }
}
