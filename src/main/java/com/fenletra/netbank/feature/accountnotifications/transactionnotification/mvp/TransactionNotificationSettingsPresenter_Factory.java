/*
 * Dagger factory that builds TransactionNotificationSettingsPresenter from seven providers, one
 * per constructor argument. The constructor only stores the providers. Each get() then asks every
 * provider for its current value and passes the values, in constructor order, to newInstance,
 * which calls the presenter's constructor. Each get() therefore returns a new presenter with its
 * own rule cache and amount fields.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.featureflagging.TransactionNotificationsCopyUpdateSwitch;
import com.fenletra.netbank.notificationfeed.ui.api.flag.OutgoingTransactionsFlag;

public final class TransactionNotificationSettingsPresenter_Factory implements Factory<TransactionNotificationSettingsPresenter> {
  /**
   * One provider per presenter dependency, named after the constructor parameter it feeds.
   */
  private final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

  private final Provider<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider;

  private final Provider<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Only stores the providers; no provider is called here, and values are fetched in get().
   */
  public TransactionNotificationSettingsPresenter_Factory(
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider,
      Provider<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.transactionNotificationsCopyUpdateSwitchProvider = transactionNotificationsCopyUpdateSwitchProvider;
    this.outgoingTransactionsFlagProvider = outgoingTransactionsFlagProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  /**
   * Resolves all seven providers on every call. Argument order must match newInstance, which
   * mirrors the presenter constructor, so adding a constructor parameter means a new field, a
   * constructor argument and both static methods updated together.
   */
  @Override
  public TransactionNotificationSettingsPresenter get() {
    return newInstance(transactionNotificationManagerProvider.get(), notificationManagerHelperProvider.get(), switchbladeManagerProvider.get(), notificationSettingsModelProvider.get(), transactionNotificationsCopyUpdateSwitchProvider.get(), outgoingTransactionsFlagProvider.get(), accountsModelProvider.get());
  }

  /**
   * Static equivalent of the constructor for callers that build factories by method.
   */
  public static TransactionNotificationSettingsPresenter_Factory create(
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider,
      Provider<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new TransactionNotificationSettingsPresenter_Factory(transactionNotificationManagerProvider, notificationManagerHelperProvider, switchbladeManagerProvider, notificationSettingsModelProvider, transactionNotificationsCopyUpdateSwitchProvider, outgoingTransactionsFlagProvider, accountsModelProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without providers; get()
   * delegates here.
   */
  public static TransactionNotificationSettingsPresenter newInstance(
      TransactionNotificationManager transactionNotificationManager,
      NotificationManagerHelper notificationManagerHelper, SwitchbladeManager switchbladeManager,
      NotificationSettingsModel notificationSettingsModel,
      TransactionNotificationsCopyUpdateSwitch transactionNotificationsCopyUpdateSwitch,
      OutgoingTransactionsFlag outgoingTransactionsFlag, AccountsModel accountsModel) {
    return new TransactionNotificationSettingsPresenter(transactionNotificationManager, notificationManagerHelper, switchbladeManager, notificationSettingsModel, transactionNotificationsCopyUpdateSwitch, outgoingTransactionsFlag, accountsModel);
  }
}
