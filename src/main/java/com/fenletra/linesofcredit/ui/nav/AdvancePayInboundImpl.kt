package com.fenletra.linesofcredit.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.linesofcredit.ui.model.OverdraftType
import javax.inject.Inject

/**
 * Maps inbound requests onto AdvancePayIntentProvider, so each public entry point differs only in
 * start route and overdraft type.
 */
class AdvancePayInboundImpl @Inject constructor(
    private val intentProvider: AdvancePayIntentProvider,
) : AdvancePayInbound {

    private fun getAccountNumberHashFromUri(uri: Uri?): String? {
        // Tries the camel-case key first, then the all-lowercase form, so links using either
        // "accountNumberHash" or "accountnumberhash" resolve.
        return uri?.getQueryParameter(ACCOUNT_NUMBER_HASH)
            ?: uri?.getQueryParameter(ACCOUNT_NUMBER_HASH.lowercase())
    }

    private fun getOverdraftTypeFromUri(uri: Uri?): String? {
        // Same fallback as the account hash: "type" is already lowercase, so the second lookup
        // repeats the first.
        return uri?.getQueryParameter(OVERDRAFT_TYPE)
            ?: uri?.getQueryParameter(OVERDRAFT_TYPE.lowercase())
    }

    override fun createDeeplinkIntent(context: Context, uri: Uri?): Intent? {
        val accountNumberHash = getAccountNumberHashFromUri(uri)
        val path = uri?.path

        // A link without a path or account hash yields no intent, so callers must handle null
        // rather than open an empty page.
        if (path == null || accountNumberHash == null) return null

        // The path must match a DeeplinkPath exactly: "" opens the landing page, "/reduce" the
        // reduce page, and anything else (including "/") returns null.
        return when (DeeplinkPath.valueOfOrNull(path)) {

            DeeplinkPath.LANDING -> {
                intentProvider.getOverdraftDetailIntent(
                    context,
                    accountNumberHash,
                    OverdraftRoute.LandingPage
                )
            }

            DeeplinkPath.REDUCE -> {
                // The type is read only for the reduce path; it may be null here and is passed to
                // geOverdraftTypeByName as is.
                val overdraftType = getOverdraftTypeFromUri(uri)
                intentProvider.getOverdraftLimitReduceIntent(
                    context,
                    accountNumberHash,
                    OverdraftType.geOverdraftTypeByName(overdraftType),
                    OverdraftRoute.ReducePage
                )
            }
            else -> null
        }
    }

    /**
     * Overdraft Detail Landing Page Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     *
     */
    override fun createOverdraftDetailIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
            return intentProvider.getOverdraftDetailIntent(
                context = context,
                accountNumberHash = accountNumberHash,
                startDestination = OverdraftRoute.LandingPage
            )
    }

    /**
     * TOD Reduce Page Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     *
     */
    override fun createTemporaryOverdraftLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
            // Fixed to TOD; POD and CAP below differ only in this argument.
            return intentProvider.getOverdraftLimitReduceIntent(
                context = context,
                accountNumberHash = accountNumberHash,
                overdraftType = OverdraftType.TOD,
                startDestination = OverdraftRoute.ReducePage)
    }


    /**
     * POD Reduce Page Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     *
     */
    override fun createPersonalOverdraftLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
            return intentProvider.getOverdraftLimitReduceIntent(
                context = context,
                accountNumberHash = accountNumberHash,
                overdraftType = OverdraftType.POD,
                startDestination = OverdraftRoute.ReducePage)
    }


    /**
     * AP Reduce Page Intent Creation logic
     *
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @return [Intent] to be used to navigate to desired page from external service.
     *
     */
    override fun createAdvancePayLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
        return intentProvider.getOverdraftLimitReduceIntent(
            context = context,
            accountNumberHash = accountNumberHash,
            overdraftType = OverdraftType.CAP,
            startDestination = OverdraftRoute.ReducePage
        )
    }

}
