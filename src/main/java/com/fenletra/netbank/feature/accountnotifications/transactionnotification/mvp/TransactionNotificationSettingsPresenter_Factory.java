package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.featureflagging.TransactionNotificationsCopyUpdateSwitch;
import com.fenletra.netbank.notificationfeed.ui.api.flag.OutgoingTransactionsFlag;

/**
 * Factory that builds the presenter from providers; each get() call makes a new presenter from
 * values fetched again from every provider.
 */
public final class TransactionNotificationSettingsPresenter_Factory implements d_2<TransactionNotificationSettingsPresenter> {
  private final h_2<TransactionNotificationManager> transactionNotificationManagerProvider;

  private final h_2<NotificationManagerHelper> notificationManagerHelperProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  private final h_2<NotificationSettingsModel> notificationSettingsModelProvider;

  private final h_2<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider;

  private final h_2<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  public TransactionNotificationSettingsPresenter_Factory(
      h_2<TransactionNotificationManager> transactionNotificationManagerProvider,
      h_2<NotificationManagerHelper> notificationManagerHelperProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider,
      h_2<NotificationSettingsModel> notificationSettingsModelProvider,
      h_2<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider,
      h_2<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider,
      h_2<AccountsModel> accountsModelProvider) {
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.transactionNotificationsCopyUpdateSwitchProvider = transactionNotificationsCopyUpdateSwitchProvider;
    this.outgoingTransactionsFlagProvider = outgoingTransactionsFlagProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  /**
   * Providers are read at call time, not at construction, so each presenter gets whatever the
   * providers return right then.
   */
  @Override
  public TransactionNotificationSettingsPresenter get() {
    return newInstance(transactionNotificationManagerProvider.get(), notificationManagerHelperProvider.get(), switchbladeManagerProvider.get(), notificationSettingsModelProvider.get(), transactionNotificationsCopyUpdateSwitchProvider.get(), outgoingTransactionsFlagProvider.get(), accountsModelProvider.get());
  }

  /**
   * Static creation point that only stores the providers; no dependency is fetched until get() is
   * called.
   */
  public static TransactionNotificationSettingsPresenter_Factory create(
      h_2<TransactionNotificationManager> transactionNotificationManagerProvider,
      h_2<NotificationManagerHelper> notificationManagerHelperProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider,
      h_2<NotificationSettingsModel> notificationSettingsModelProvider,
      h_2<TransactionNotificationsCopyUpdateSwitch> transactionNotificationsCopyUpdateSwitchProvider,
      h_2<OutgoingTransactionsFlag> outgoingTransactionsFlagProvider,
      h_2<AccountsModel> accountsModelProvider) {
    return new TransactionNotificationSettingsPresenter_Factory(transactionNotificationManagerProvider, notificationManagerHelperProvider, switchbladeManagerProvider, notificationSettingsModelProvider, transactionNotificationsCopyUpdateSwitchProvider, outgoingTransactionsFlagProvider, accountsModelProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with the same argument order as the
   * presenter constructor.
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
