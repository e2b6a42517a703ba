/*
 * Builds Android Intents for the buy-now-pay-later screens, either from explicit arguments or from
 * deep-link URIs. Deep links enter through createDeeplinkIntent, which matches the URI path
 * against DeeplinkPath and sends it to a ByUri builder. That builder reads the accountNumber,
 * accountNumberHash and entryPoint query parameters. Most screens start NavigationHostActivity on
 * the feature's nav graph, with a chosen start fragment and a Bundle of arguments. Close-account
 * and uplifted onboarding start ComposeNavigationHostActivity instead. Feature switches and the
 * repayment-builder flag are read each time an intent is built, so they pick the uplift or legacy
 * route, or make a ByUri builder return null.
 */
package com.fenletra.buynowpaylater.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.repaymentselector.business.api.flag.RepaymentBuilderUpliftV2Flag
import com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation.RepaymentSelectorNav
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsActivity
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountNavigation
import com.fenletra.buynowpaylater.ui.navigation.onboarding.OnboardingNavigation
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.BuyNowPayLaterActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

/**
 * Every intent is built with the injected appContext rather than a caller's context.
 * BuyNowPayLaterSwitches gates close-account, the onboarding uplift and dynamic spend controls.
 * The uplift flag's variation() decides whether repayment building is handed to
 * repaymentSelectorNav.
 */
class BuyNowPayLaterNavImpl @Inject constructor(
    private val appContext: Context,
    private val buyNowPayLaterSwitch: BuyNowPayLaterSwitches,
    private val repaymentSelectorNav: RepaymentSelectorNav,
    private val repaymentBuilderUpliftV2Flag: RepaymentBuilderUpliftV2Flag
) : BuyNowPayLaterNav {

    override fun createAccountDetailIntent(account: Account): Intent {
        return AccountDetailsActivity.createIntent(appContext, account)
    }

    override fun createAccountDetailIntent(accountNumberHash: String?): Intent {
        return AccountDetailsActivity.createIntent(appContext, accountNumberHash)
    }

    /**
     * The Compose host starts at the route group of CloseAccountNavigation's own start
     * destination, so the graph and its first screen both come from one object, and explicit
     * ConfigurationParameters are passed.
     */
    override fun createCloseAccountIntent(accountNumberHash: String, entryPoint: EntryPoint): Intent {
        val closeAccountNavigation = CloseAccountNavigation(accountNumberHash, entryPoint)
        val comparisonNavGraphRoute = closeAccountNavigation.startDestination().routeGroup

        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = closeAccountNavigation,
                startDestination = comparisonNavGraphRoute
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }

    /**
     * Returns null unless the click-to-close switch is on and the URI carries an accountNumberHash
     * query parameter. When both hold, the entry point is always DEEPLINK.
     */
    override fun createCloseAccountIntentByUri(data: Uri?): Intent? {
        val accountNumberHash = data?.accountNumberHash()
        return if (buyNowPayLaterSwitch.isBuyNowPayLaterClickToCloseAccountEnabled() && accountNumberHash != null) {
            createCloseAccountIntent(accountNumberHash = accountNumberHash, entryPoint = EntryPoint.DEEPLINK)
        } else {
            null
        }
    }

    /**
     * Returns null when the URI, its path, or a matching DeeplinkPath is missing. Matching is
     * exact string equality, so /accountdetails selects ACCOUNT_DETAILS, while /accountdetails/ or
     * /AccountDetails yields null.
     */
    override fun createDeeplinkIntent(uri: Uri?): Intent? {
        return uri?.path?.let { path ->
            DeeplinkPath.valueOfOrNull(path)
                ?.let { deeplinkPath ->
                    handleByPath(uri, deeplinkPath)
                }
        }
    }

    override fun createOnboardingCardViewIntent(buyNowPayLaterAccountNumber: String): Intent {
        return createOnboardingIntent(buyNowPayLaterAccountNumber, EntryPoint.CARD_VIEW)
    }

    /**
     * The uplift route receives the entry point as its path string, while the legacy activity
     * receives the enum itself. The switch is read on every call, so the route can differ from one
     * call to the next.
     */
    override fun createOnboardingIntent(
        buyNowPayLaterAccountNumber: String,
        entryPoint: EntryPoint
    ): Intent {
        return if (buyNowPayLaterSwitch.isBuyNowPayLaterOnboardingUiUplift()) {
            createOnboardingUpliftIntent(
                buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                entryPoint = entryPoint.path
            )
        } else {
            createOnboardingLegacyIntent(
                buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                entryPoint = entryPoint
            )
        }
    }

    /**
     * A URI without an account number yields null instead of opening onboarding. Any URI that has
     * one opens with the ONBOARDING entry point.
     */
    override fun createOnboardingIntentByUri(data: Uri?): Intent? {
        val accountNumber = data?.accountNumber() ?: return null

        return createOnboardingIntent(
            accountNumber,
            EntryPoint.ONBOARDING
        )
    }

    /**
     * Makes the same switch-based choice as createOnboardingIntent, with the entry point fixed to
     * MANAGE_ACCOUNT.
     */
    override fun createOnboardingManageAccountIntent(buyNowPayLaterAccountNumber: String): Intent {
        return if (buyNowPayLaterSwitch.isBuyNowPayLaterOnboardingUiUplift()) {
            createOnboardingUpliftIntent(
                buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                entryPoint = EntryPoint.MANAGE_ACCOUNT.path
            )
        } else {
            createOnboardingLegacyIntent(
                buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                entryPoint = EntryPoint.MANAGE_ACCOUNT
            )
        }
    }

    /**
     * Passes the whole URI as a string under stepPayProductDeepLinkUrl. A null URI puts a null
     * value in the bundle rather than failing.
     */
    override fun createOriginationAppLinkIntentByUri(data: Uri?): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.originationAppLinkFragment,
                args = bundleOf(
                    "stepPayProductDeepLinkUrl" to data?.toString()
                )
            )
        )
    }

    /**
     * Forwards the caller's Bundle, which may be null, as the error fragment's arguments.
     */
    override fun createPayNowErrorIntent(args: Bundle?): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.errorFragment,
                args = args,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Puts PayNowResultArgs into the bundle under the result key. bundleOf accepts it only if a
     * Bundle can hold its type, such as Parcelable or Serializable, and otherwise throws.
     */
    override fun createPayNowReceiptIntent(arguments: PayNowResultArgs): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.payNowReceiptFragment,
                args = bundleOf(
                    "result" to arguments
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Under the uplift flag, null inputs become an empty hash and an empty list, because the
     * delegate takes non-null values. On the legacy route, nulls go into the bundle as they are,
     * and the list becomes an Array<String>, e.g. listOf("a", "b") becomes arrayOf("a", "b").
     */
    override fun createRepaymentBuilderIntent(
        accountNumberHash: String?,
        instalmentIds: List<String>?
    ): Intent {
        return when {
            isRepaymentBuilderUpliftEnabled() -> {
                repaymentSelectorNav.createRepaymentBuilderIntent(
                    accountNumberHash = accountNumberHash ?: "",
                    instalmentIds = instalmentIds ?: emptyList()
                )
            }

            else -> {
                NavigationHostActivity.createIntent(
                    context = appContext,
                    parameters =
                    NavigationParameters(
                        navGraph = R.navigation.buy_now_pay_later_nav_graph,
                        startDest = R.id.repaymentSelectorFragment,
                        args = bundleOf(
                            "accountNumberHash" to accountNumberHash,
                            "instalmentIds" to instalmentIds?.toTypedArray(),
                        ),
                        theme = Theme.NO_TOOLBAR
                    )
                )
            }
        }
    }

    /**
     * Unlike the other ByUri builders, this one never returns null and checks no switch. A URI
     * without accountNumberHash still opens the screen, with an empty hash under the uplift flag
     * or a null argument on the legacy route. No instalment ids are read from the URI.
     */
    override fun createRepaymentBuilderIntentByUri(data: Uri?): Intent {
        return when {
            isRepaymentBuilderUpliftEnabled() -> {
                repaymentSelectorNav.createRepaymentBuilderIntent(
                    accountNumberHash = data?.accountNumberHash() ?: "",
                    instalmentIds = emptyList()
                )
            }

            else -> {
                NavigationHostActivity.createIntent(
                    context = appContext,
                    parameters =
                    NavigationParameters(
                        navGraph = R.navigation.buy_now_pay_later_nav_graph,
                        startDest = R.id.repaymentSelectorFragment,
                        args = bundleOf(
                            "accountNumberHash" to data?.accountNumberHash()
                        ),
                        theme = Theme.NO_TOOLBAR
                    )
                )
            }
        }
    }

    /**
     * The entry point is fixed to MANAGE_ACCOUNT, and createSpendLimitFromManageAccountIntent does
     * the same for spendLimitFragment.
     */
    override fun createSpendCapFromManageAccountIntent(accountNumberHash: String): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.spendCapFragment,
                args = bundleOf(
                    "accountNumberHash" to accountNumberHash,
                    "entryPoint" to SpendControlsEntryPoint.MANAGE_ACCOUNT
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Uses the same destination and arguments as the manage-account variant, but with the caller's
     * entry point.
     */
    override fun createSpendCapIntent(accountNumberHash: String, entryPoint: SpendControlsEntryPoint): Intent {
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.spendCapFragment,
                args = bundleOf(
                    "accountNumberHash" to accountNumberHash,
                    "entryPoint" to entryPoint
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Reads the entryPoint query parameter and maps it by name through getEntryTypeByName, then
     * stores the result as it is, even when it is null. The intent is built before any check and
     * is dropped unless the conditions below hold.
     */
    override fun createSpendCapIntentByUri(data: Uri?): Intent? {

        val accountNumberHash = data?.accountNumberHash()

        val spendCapIntent = NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.spendCapFragment,
                args = bundleOf(
                    "accountNumberHash" to accountNumberHash,
                    "entryPoint" to getSpendControlEntryPoint(data?.entryPoint())
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
        // The spend cap screen is gated by the same dynamic spend limits switch as the spend limit
        // screen, and it also needs a non-null hash.
        return if (buyNowPayLaterSwitch.isBuyNowPayLaterDynamicSpendLimitsEnabled() && accountNumberHash != null) {
            spendCapIntent
        } else null
    }

    override fun createSpendLimitFromManageAccountIntent(accountNumberHash: String): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.spendLimitFragment,
                args = bundleOf(
                    "accountNumberHash" to accountNumberHash,
                    "entryPoint" to SpendControlsEntryPoint.MANAGE_ACCOUNT
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Mirrors createSpendCapIntentByUri but targets spendLimitFragment. The same switch and hash
     * checks decide between the intent and null.
     */
    override fun createSpendLimitIntentByUri(data: Uri?): Intent? {

        val accountNumberHash = data?.accountNumberHash()

        val spendLimitIntent = NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.buy_now_pay_later_nav_graph,
                startDest = R.id.spendLimitFragment,
                args = bundleOf(
                    "accountNumberHash" to accountNumberHash,
                    "entryPoint" to getSpendControlEntryPoint(data?.entryPoint())
                ),
                theme = Theme.NO_TOOLBAR
            )
        )

        return if (buyNowPayLaterSwitch.isBuyNowPayLaterDynamicSpendLimitsEnabled() && accountNumberHash != null) {
            spendLimitIntent
        } else null
    }

    /**
     * EMPTY and ACTIVATION both lead to onboarding. ACCOUNT_DETAILS passes a possibly null hash
     * straight through with no switch check, and REPAYMENT_SELECTOR always yields an intent, while
     * the other ByUri routes can return null.
     */
    private fun handleByPath(uri: Uri, deeplinkPath: DeeplinkPath?): Intent? {
        return when (deeplinkPath) {
            DeeplinkPath.EMPTY -> createOnboardingIntentByUri(uri)
            DeeplinkPath.ACTIVATION -> createOnboardingIntentByUri(uri)
            DeeplinkPath.APP_LINK -> createOriginationAppLinkIntentByUri(uri)
            DeeplinkPath.ACCOUNT_DETAILS -> createAccountDetailIntent(uri.accountNumberHash())
            DeeplinkPath.SPEND_CAP -> createSpendCapIntentByUri(uri)
            DeeplinkPath.SPEND_LIMIT -> createSpendLimitIntentByUri(uri)
            DeeplinkPath.REPAYMENT_SELECTOR -> createRepaymentBuilderIntentByUri(uri)
            DeeplinkPath.CLOSE_ACCOUNT -> createCloseAccountIntentByUri(uri)
            null -> null
        }
    }

    /**
     * Unlike the close-account intent, this passes no configuration parameters. The start
     * destination again comes from the navigation object's own start route group.
     */
    private fun createOnboardingUpliftIntent(buyNowPayLaterAccountNumber: String, entryPoint: String) =
        OnboardingNavigation(
            accountNumber = buyNowPayLaterAccountNumber,
            entryPoint = entryPoint
        ).let { onboardingNav ->

            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = onboardingNav,
                    startDestination = onboardingNav.startDestination().routeGroup
                )
            )
        }

    private fun createOnboardingLegacyIntent(buyNowPayLaterAccountNumber: String, entryPoint: EntryPoint): Intent {
        return BuyNowPayLaterActivity.createIntent(
            appContext,
            entryPoint,
            buyNowPayLaterAccountNumber
        )
    }

    /**
     * Returns whatever getEntryTypeByName gives for the raw query value, including when the name
     * is null.
     */
    private fun getSpendControlEntryPoint(entryPoint: String?): SpendControlsEntryPoint? =
        SpendControlsEntryPoint.getEntryTypeByName(entryPoint)

    /**
     * Read on every call, so the repayment route follows the flag's current variation.
     */
    private fun isRepaymentBuilderUpliftEnabled(): Boolean = repaymentBuilderUpliftV2Flag.variation()

    private fun Uri.entryPoint(): String? = getQueryParameter("entryPoint")

    // Falls back to the lowercase parameter name when the camel-case one is absent.
    private fun Uri.accountNumber(): String? = getQueryParameter("accountNumber")
        ?: getQueryParameter("accountNumber".lowercase())

    /**
     * Has no lowercase fallback, unlike accountNumber, so only the exact accountNumberHash
     * parameter name is recognised.
     */
    private fun Uri.accountNumberHash(): String? = getQueryParameter("accountNumberHash")
}
