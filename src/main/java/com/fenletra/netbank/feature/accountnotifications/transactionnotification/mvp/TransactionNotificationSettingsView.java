/*
 * Defines the screen operations the settings presenter calls: navigation, the eligible-account
 * list, the credit-card and showDdaNotificationRules layouts, and the per-section refreshes after
 * each server call.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule;

import java.util.List;

public interface TransactionNotificationSettingsView extends BaseMvpView
{
    void tagError();

    void turnOffIncomingSwitch();

    /**
     * The presenter passes "0" as the amount after a successful delete.
     */
    void turnOffOutgoingSwitch(boolean isDomestic, String category, String amount, boolean isCreditCard);

    void onBackPressed();

    void showEligibleAccountList(List<Account> eligibleAccounts);

    void showDeviceNotificationsSettings();

    void showNotificationsDisabledSettingsWidget();

    void hideNotificationsDisabledSettingsWidget();

    /**
     * isNewRuleShown receives the presenter's outgoingTransactionsFlag variation.
     */
    void showDdaNotificationRules(Account account, AccountRule accountRule, boolean isNewRuleShown);

    void showCcNotificationRules(Account account, AccountRule accountRule, boolean updatedCopy, boolean isNewRuleShown);

    /**
     * The presenter sends isSuccess false with its last known amount after a failed update.
     * isUpdateForAmount is true for amount edits and false for switch toggles.
     */
    void updateIncomingUI(String amount, boolean isSuccess, boolean isUpdateForAmount);

    void updateDomesticUi(String amount, boolean isSuccess, boolean isUpdateForAmount, boolean isCreditCard);

    void updateBpayUi(String amount, boolean isSuccess, boolean isUpdateForAmount, boolean isCreditCard);

    void updateDirectDebitUi(String amount, boolean isSuccess, boolean isUpdateForAmount, boolean isCreditCard);

    void updateInternationalUi(String amount, boolean isSuccess, boolean isUpdateForAmount, boolean isCreditCard);
}
