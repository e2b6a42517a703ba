/*
 * Builds the intent for the overdraw notification toggle of one account, using the context given
 * at construction.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationToggleActivity
import com.fenletra.netbank.navigation.OverdrawNotificationsNav

/**
 * Opens the overdraw notification toggle of the given account.
 */
class OverdrawNotificationsNavImpl(private val appContext: Context) : OverdrawNotificationsNav {

    /**
     * Delegates to the activity's own createIntent, so the extras that screen reads are defined in
     * one place.
     */
    override fun createOverdrawNotificationsIntent(account: Account): Intent =
        OverdrawNotificationToggleActivity.createIntent(appContext, account)
}
