package com.fenletra.linesofcredit.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Advance Pay Inbound Interface to receive requests from other services.
 *
 * <p>
 * This interface is used to decouple the main App Service implementation from service internal logic.
 * Other services should only communicate through this interface.
 * </>
 */
interface AdvancePayInbound {

    /**
     * Deeplink Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param uri Deeplink [Uri].
     * @return [Intent] to be used to navigate to desired page from external service.
     */
    fun createDeeplinkIntent(context: Context, uri: Uri?): Intent?

    /**
     * Overdraft Detail Landing Page Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     */
    fun createOverdraftDetailIntent(context: Context, accountNumberHash: String): Intent

    /**
     * TOD Limit Reduce Page Creation
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     */
    fun createTemporaryOverdraftLimitReduceIntent(context: Context, accountNumberHash: String): Intent

    /**
     * POD Limit Reduce Page Creation
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     */
    fun createPersonalOverdraftLimitReduceIntent(context: Context, accountNumberHash: String): Intent

    /**
     * Advance Pay Limit Reduce Page Creation
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     */
    fun createAdvancePayLimitReduceIntent(context: Context, accountNumberHash: String): Intent
}
