package com.fenletra.qrcardless.ui.api.nav

import android.content.Intent
import android.net.Uri

/**
 * Api for QRCardless feature
 */
public interface QrCodeTransactionsInbound {
    /**
     * Constructs and returns an [Intent] to navigate into the QRCardless Transactions (Cardless Atm)
     * feature.
     */
    public fun createAtmWithdrawalTransactionsIntent(): Intent

    /**
     * Constructs and returns an [Intent] to navigate into the QRCardless Transactions (Cardless Atm)
     * feature.
     */
    public fun createAtmDepositTransactionsIntent(): Intent

    /**
     * Constructs and returns an [Intent] to navigate into the QRCardless Transactions (Cardless Atm)
     * feature based on the deeplink passed
     *
     * @see createAtmDepositTransactionsIntent
     * @see createAtmWithdrawalTransactionsIntent
     */
    public fun createDeeplinkIntent(deepLinkUri: Uri): Intent
}
