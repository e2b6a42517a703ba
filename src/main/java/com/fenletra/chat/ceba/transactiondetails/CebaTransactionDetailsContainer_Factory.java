/*
 * Assembles a CebaTransactionDetailsContainer from a ChatManager, a ChatManagerUplift, an
 * AccountsModel, a container analytics helper and a ChatSwitch. The constructor stores the five
 * Providers unchanged. On each call, get() resolves every Provider once and passes the values, in
 * that fixed order, to newInstance, which invokes the container constructor. The analytics
 * argument has the same type that CebaTransactionDetailsContainerAnalytics_Factory produces.
 */
package com.fenletra.chat.ceba.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;

public final class CebaTransactionDetailsContainer_Factory implements Factory<CebaTransactionDetailsContainer> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ChatManagerUplift> chatManagerUpliftProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider;

  private final Provider<ChatSwitch> switchProvider;

  public CebaTransactionDetailsContainer_Factory(Provider<ChatManager> chatManagerProvider,
      Provider<ChatManagerUplift> chatManagerUpliftProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider,
      Provider<ChatSwitch> switchProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.chatManagerUpliftProvider = chatManagerUpliftProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.containerAnalyticsProvider = containerAnalyticsProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public CebaTransactionDetailsContainer get() {
    // Both ChatManager and ChatManagerUplift are resolved on every call, so the component must be
    // able to supply each of them before a container can be built. The argument order has to match
    // the constructor's parameter order.
    return newInstance(chatManagerProvider.get(), chatManagerUpliftProvider.get(), accountsModelProvider.get(), containerAnalyticsProvider.get(), switchProvider.get());
  }

  public static CebaTransactionDetailsContainer_Factory create(
      Provider<ChatManager> chatManagerProvider,
      Provider<ChatManagerUplift> chatManagerUpliftProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CebaTransactionDetailsContainerAnalytics> containerAnalyticsProvider,
      Provider<ChatSwitch> switchProvider) {
    return new CebaTransactionDetailsContainer_Factory(chatManagerProvider, chatManagerUpliftProvider, accountsModelProvider, containerAnalyticsProvider, switchProvider);
  }

  public static CebaTransactionDetailsContainer newInstance(ChatManager chatManager,
      ChatManagerUplift chatManagerUplift, AccountsModel accountsModel,
      CebaTransactionDetailsContainerAnalytics containerAnalytics, ChatSwitch chatSwitch) {
    // newInstance bypasses the Providers entirely, so callers that already hold the five values
    // can build a container without wrapping them.
    return new CebaTransactionDetailsContainer(chatManager, chatManagerUplift, accountsModel, containerAnalytics, chatSwitch);
  }
}
