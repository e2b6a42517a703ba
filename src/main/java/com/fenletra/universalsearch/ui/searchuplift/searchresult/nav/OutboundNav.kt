/*
 * Extension functions on a nullable Activity that leave universal search by finishing it, opening
 * a deep link or starting a transaction receipt. Each does nothing when the activity is null, and
 * the deep link and receipt steps run only when it is a BaseMvpActivity.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.nav

import android.app.Activity
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.deeplink.UiDeepLink

internal fun Activity?.finishUniversalSearch() {
    this?.finish()
}

internal fun Activity?.navigateToDeeplink(
    deepLink: UiDeepLink,
    url: String,
) {
    this?.let {
        (this as? BaseMvpActivity<*, *>)?.also { activity ->
            deepLink.openDeepLink(activity, url)
        }
    }
}

private fun BaseMvpActivity<*, *>.navigateToTransactionReceipt(accountNumber: String, transactionNumber: String) {
    startActivity(
        uiAppComponent.transactionReceiptNav.createTransactionReceiptIntent(
            TransactionReceiptNav.LaunchParams(
                accountIdentifier = accountNumber,
                transactionIdentifier = transactionNumber,
            ),
        ),
    )
}

internal fun Activity?.navigateToTransactionReceiptIfRequired(
    accountIdentifier: String?,
    transactionId: String,
    productType: String?,
) {
    // Navigation runs only with a non-null account and a non-empty transactionId; the account
    // identifier joins productType and account with a plus, so "SAV" and "123" give "SAV+123".
    accountIdentifier?.takeIf { transactionId.length > 0 }?.also { number ->
        (this as? BaseMvpActivity<*, *>)?.navigateToTransactionReceipt("$productType+$number", transactionId)
    }
}
