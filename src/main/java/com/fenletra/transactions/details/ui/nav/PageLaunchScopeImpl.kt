/*
 * Turns a PageToLaunch request into an actual Android launch for the transaction details screen.
 * launch switches on the request's subtype. Change-category and drill-down requests go through
 * activity-result launchers looked up by class key, so their results come back to the caller. Hint
 * details, dashboard, share, map, browser and help requests start activities straight from the
 * given context. Intents for outbound screens come from the two navigation dependencies, while
 * share, map and browser intents are built here.
 */
package com.fenletra.transactions.details.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import com.fenletra.transactions.details.ui.model.PageToLaunch
import kotlin.reflect.KClass

/**
 * launchers is keyed by PageToLaunch subclass; if a key is absent, the safe call in launch drops
 * that request without launching anything.
 */
internal class PageLaunchScopeImpl(
    private val launchers: Map<KClass<*>, ActivityResultLauncher<Intent>>,
    private val navOutbounds: TransactionReceiptOutboundNavigation,
    private val hintDetailsNav: HintDetailsNavigation,
) : PageLaunchScope {

    private fun getBrowserIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * The address is URI-encoded before it goes into the geo query, so an address like "1 Main St,
     * Town" keeps its spaces and comma inside the q parameter instead of breaking the URI.
     */
    private fun getMapIntent(address: String, context: Context): Intent {
        val encodedAddress = Uri.encode(address)
        val locationUri = Uri.parse("geo:0,0?q=$encodedAddress")

        return Intent(Intent.ACTION_VIEW).apply {
            data = locationUri
            // Fall back to a web maps search when no app can handle the geo URI
            if (resolveActivity(context.packageManager) == null) {
                data = Uri
                    .parse("https://www.google.com/maps/search/?api=1&query=$encodedAddress")
            }
        }
    }

    override fun launch(pageToLaunch: PageToLaunch?, context: Context) {
        when (pageToLaunch) {
            is PageToLaunch.ChangeCategory -> {
                val intent = navOutbounds.createChangeCategoryIntent(
                    launchParams = pageToLaunch.launchParams,
                    context = context
                )
                // This goes through the result launcher rather than startActivity so the chosen
                // category is delivered to the callback registered in PrepareLaunchers.
                launchers[PageToLaunch.ChangeCategory::class]?.launch(intent)
            }

            is PageToLaunch.CategoryDrillDown -> {
                launchers[PageToLaunch.CategoryDrillDown::class]?.launch(
                    navOutbounds.createCategoryDrillDownIntent(
                        launchParams = pageToLaunch.launchParams,
                        context = context
                    )
                )
            }

            is PageToLaunch.HintDetail -> {
                val intent = hintDetailsNav.createIntentForHintDetails(
                    hintDetailParams = pageToLaunch.launchParams,
                    context = context
                )
                context.startActivity(intent)
            }

            PageToLaunch.Dashboard -> {
                val intent = navOutbounds.createDashboardIntent()
                context.startActivity(intent)
            }

            is PageToLaunch.Share -> Intent().apply {
                action = Intent.ACTION_SEND
                val shareSubject = context.getString(R.string.transaction_details_share_subject)
                putExtra(Intent.EXTRA_SUBJECT, shareSubject)

                // Each null content entry is replaced by the "none provided" string, so the
                // template gets one argument per entry; for example [amount, null] becomes
                // [amount, none-provided text].
                val templateResId = pageToLaunch.shareContent.contentTemplateRes
                val contents = pageToLaunch.shareContent.content.map { transactionData ->
                    transactionData ?: context.getString(
                        R.string.transaction_details_share_none_provided
                    )
                }
                val body = context.getString(templateResId, *contents.toTypedArray())
                putExtra(Intent.EXTRA_TEXT, body)
                type = "text/plain"
                // The chooser is started from inside apply, once the subject, body and text/plain
                // type have all been set on the send intent it wraps.
                context.startActivity(Intent.createChooser(this, null))
            }

            is PageToLaunch.Map -> context.startActivity(
                getMapIntent(pageToLaunch.address, context)
            )

            is PageToLaunch.Browser -> {
                val browserIntent = getBrowserIntent(pageToLaunch.url)
                // The browser is started only when some activity resolves the URL, so a device
                // with no handler ignores the request instead of throwing
                // ActivityNotFoundException.
                if (browserIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(browserIntent)
                }
            }

            // Without an activity behind the context there is nothing to open the help page from.
            is PageToLaunch.HelpPage -> context.findActivity()?.let { activity ->
                navOutbounds.navigateToDeeplink(
                    activity = activity,
                    url = HELP_DEEPLINK,
                )
            }

            // A null request does nothing, so callers can pass an optional pending page without
            // checking it first.
            null -> Unit
        }
    }
}
