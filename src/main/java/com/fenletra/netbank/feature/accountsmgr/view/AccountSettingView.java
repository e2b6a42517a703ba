/*
 * Declares what callers can ask of the account settings screen. It can toggle a spinner, list
 * actions and show messages or errors. It can also share a PDF, open deep links and start related
 * screens for an account.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.net.Uri;

import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceContent;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo;

import java.util.ArrayList;
import java.util.List;

public interface AccountSettingView {
    void callAiaInsurance(String aiaPhoneNumber);

    void hideSpinner();

    void onSuccessfulRename(String newNickName);

    /**
     * Two overloads: a URL alone, or a URL with a title.
     */
    void openDeepLink(String url);

    void openDeepLink(String title, String url);

    void resetActions();

    void sharePDF(Uri uri);

    void showAccounts();

    void showActions(List<ActionInfo> actions);

    void showAiaInsuranceInfo(AiaInsuranceContent content);

    void showCurrencyOrder(Account acct);

    void showESPushNotificationOnboarding();

    void showESPushNotificationPreferenceActivity(ArrayList<NotificationSetting> notificationSettings);

    void showEditInfo(Account acct);

    void showGenericErrorLegacy();

    void showHideConfirm();

    void showLabelInfo(Account acct);

    /**
     * One overload takes a string resource id, the other literal text.
     */
    void showMessage(int alertMessageID);

    void showMessage(String message);

    void showPushSettingsAfterOnboarding();

    void showSpinner();

    void startCardsSettingsActivity(int requestCode);

    void startDocumentActivity(String url, String documentTypeId);

    void startOverdrawNotificationActivity(Account acct);

    void startSuperGuaranteeAccountDetailsActivity(Account account);

    void startTransactionNotificationSettingsActivity(Account acct);
}
