package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.domain.Account;

import java.util.ArrayList;

/**
 * Contract between OverdrawNotificationSettingsPresenter and OverdrawNotificationSettingsView
 */

public interface OverdrawNotificationSettingsView extends BaseMvpView {

    /**
     * Shows a list of all eligible accounts
     * @param accountList List of account
     */
    void showEligibleAccounts(ArrayList<Account> accountList);
}
