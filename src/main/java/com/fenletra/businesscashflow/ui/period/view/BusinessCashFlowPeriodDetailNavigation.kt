/*
 * Wires the cash flow period detail screen into the navigation graph: the parameter names and
 * route template, the deep link, and the passing of results between this screen and the screens
 * around it. Results travel through the SavedStateHandle of back stack entries. The previous entry
 * is written just before popping, and the current entry is read when a screen is shown again.
 * Inside the destination, the settings, receipt-exclusion and transaction results are merged into
 * one navResult state for the screen, and each forward navigation first sets that state to null.
 * toMap turns PeriodDetailParams into string route arguments.
 */
package com.fenletra.businesscashflow.ui.period.view

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation.BusinessCashFlowRoute
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryViewModel
import com.fenletra.businesscashflow.ui.period.categories.view.BusinessCashFlowCategoryNavigation
import com.fenletra.businesscashflow.ui.settings.view.BusinessCashFlowSettingsNavigation
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.session.SessionTimeoutAction

import java.time.ZonedDateTime

object BusinessCashFlowPeriodDetailNavigation {
    private const val ROUTE_PATH =
        "detail"
    /**
     * The deep link carries only type. When it matches, summaryKey, fromDate and toDate fall back
     * to null and fromDeepLink to false, as the argument definitions below specify.
     */
    const val DEEP_LINK_BUSINESS_CASH_FLOW_DETAILS =
        "businesscashflow/moneyinout?type={type}"
    const val PARAMETER_MONEY_TYPE = "type"
    const val PARAMETER_FROM_DATE = "fromDate"
    const val PARAMETER_TO_DATE = "toDate"
    const val PARAMETER_SUMMARY_KEY = "summaryKey"
    const val PARAMETER_NAVIGATED_FROM_DEEPLINK = "fromDeepLink"
    /**
     * Query-style template with a placeholder for each of the five parameters, so every
     * placeholder name must equal the matching PARAMETER_ constant used in navArgument.
     */
    const val ROUTE_BUSINESS_CASH_FLOW_PERIOD_DETAIL =
        "$ROUTE_PATH?$PARAMETER_MONEY_TYPE={$PARAMETER_MONEY_TYPE}&$PARAMETER_SUMMARY_KEY={$PARAMETER_SUMMARY_KEY}&$PARAMETER_FROM_DATE={$PARAMETER_FROM_DATE}&$PARAMETER_TO_DATE={$PARAMETER_TO_DATE}&$PARAMETER_NAVIGATED_FROM_DEEPLINK={$PARAMETER_NAVIGATED_FROM_DEEPLINK}"
    /**
     * This key is public so other screens can write or read the flag. The summary month key is
     * private and is reachable only through getSelectedPeriodSummaryKeyResult.
     */
    const val TRANSACTION_UPDATED_KEY = "TRANSACTION_UPDATED_KEY"
    private const val SELECTED_SUMMARY_MONTH_KEY = "SELECTED_SUMMARY_MONTH_KEY"

    /**
     * The dates stay ZonedDateTime here and only become epoch-second strings in toMap.
     */
    data class PeriodDetailParams(
        val selectedSummaryKey: String,
        val moneyType: String,
        val fromDate: ZonedDateTime?,
        val toDate: ZonedDateTime?,
    )

    private fun setTransactionUpdateResult(
        navController: NavController,
        updated: Boolean,
        selectedSummaryKey: String?,
    ) {
        /**
         * Results are written on the handle of the entry below this one just before navigating
         * back, so the screen returned to reads them as its currentBackStackEntry; calling
         * navigateBack first would write to the wrong entry.
         */
        navController.previousBackStackEntry?.savedStateHandle?.set(
            TRANSACTION_UPDATED_KEY,
            updated,
        )
        /**
         * The key is written even when selectedSummaryKey is null, so the reader then gets null,
         * the same as when nothing was written.
         */
        navController.previousBackStackEntry?.savedStateHandle?.set(
            SELECTED_SUMMARY_MONTH_KEY,
            selectedSummaryKey,
        )
    }

    /**
     * Read from the current entry's handle, i.e. the entry this screen's child wrote into before
     * popping; null when no child has returned a result yet.
     */
    fun getTransactionUpdateResult(navController: NavController): Boolean? = navController
        .currentBackStackEntry
        ?.savedStateHandle
        ?.get<Boolean>(TRANSACTION_UPDATED_KEY)

    /**
     * Reads the summary key stored on the current entry by a screen that popped back to it.
     * Returns null when there is none.
     */
    fun getSelectedPeriodSummaryKeyResult(navController: NavController): String? = navController
        .currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>(
            SELECTED_SUMMARY_MONTH_KEY,
        )

    /**
     * Builds a concrete route without dates, so both date arguments resolve to null. For example,
     * ("k1", "OUT") gives "detail?type=OUT&summaryKey=k1&fromDeepLink=true".
     */
    fun getNavigatedFromDeepLinkRoute(
        summaryKey: String,
        moneyType: String,
    ): String =
        "$ROUTE_PATH?$PARAMETER_MONEY_TYPE=$moneyType&$PARAMETER_SUMMARY_KEY=$summaryKey&$PARAMETER_NAVIGATED_FROM_DEEPLINK=true"

    /**
     * The caller's navigateBack performs the actual pop. This function only adds the result
     * writing before it.
     */
    fun NavGraphBuilder.periodDetailNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
    ) {
        val navigationRoute =
            BusinessCashFlowRoute.Detail

        cbaComposable(
            contextRoute = contextRoute,
            route = navigationRoute,
            navController = navController,
            arguments = listOf(
                navArgument(PARAMETER_MONEY_TYPE) {
                    type = NavType.StringType
                    // The money type is the only argument that is declared non-nullable and has no
                    // default.
                    nullable = false
                },
                navArgument(PARAMETER_SUMMARY_KEY) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(PARAMETER_FROM_DATE) {
                    // Dates arrive as strings holding epoch seconds, in the form produced by
                    // toMap, and not as ZonedDateTime values.
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(PARAMETER_TO_DATE) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(PARAMETER_NAVIGATED_FROM_DEEPLINK) {
                    // BoolType arguments cannot be nullable, so a default of false covers every
                    // route that leaves this parameter out.
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
            deepLinks = listOf(
                BusinessCashFlowNavigation.inAppDeepLink(
                    deepLink = DEEP_LINK_BUSINESS_CASH_FLOW_DETAILS,
                ),
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // These reads run on each composition of the destination and stay null until the
            // screen that owns each key has written a result.
            val settingsUpdateResult = BusinessCashFlowSettingsNavigation.getSettingsUpdateResult(navController)
            val transactionUpdateResult = getTransactionUpdateResult(navController)
            val transactionReceiptNavigation = navigateToTransactionReceiptHandler()
            // navigationResultState combines the three incoming results into one mutable state.
            // Its value is what the screen receives as result, and the callbacks below clear it to
            // null.
            val navResult = navigationResultState(
                settingsUpdateResult,
                transactionReceiptNavigation.transactionExclusionUpdateResult,
                transactionUpdateResult,
            )

            // The navigateBack callback writes both results before calling navigateBack, keeping
            // the order that setTransactionUpdateResult relies on.
            BusinessCashFlowPeriodDetailScreen(
                model = hiltViewModel<BusinessCashFlowPeriodDetailSummaryViewModel>(),
                result = navResult.value,
                navigateBack = { transactionUpdateResult, selectedSummaryKey ->
                    setTransactionUpdateResult(
                        navController,
                        transactionUpdateResult,
                        selectedSummaryKey,
                    )
                    navigateBack()
                },
                navigateToSettings = {
                    // Reset the nav result.
                    navResult.value = null

                    BusinessCashFlowRoute.Settings.navigateTo(
                        navController,
                        contextRoute,
                    )
                },
                navigateToSetUpBusinessProfile = {
                    navResult.value = null

                    navController.navigate(
                        route = BusinessCashFlowRoute.BusinessProfileSetUp.route,
                    )
                },
                navigateToTransactionReceipt = { transaction ->
                    navResult.value = null

                    transactionReceiptNavigation.navigateToTransactionReceipt(
                        transaction,
                    )
                },
                navigateToCategoryDrillDown = { params ->
                    // Reset the nav result.
                    navResult.value = null

                    navController.navigate(
                        BusinessCashFlowRoute.Category
                            .withParams(
                                contextRoute = contextRoute,
                                params = with(BusinessCashFlowCategoryNavigation) { params.toMap() },
                            ),
                    )
                },
            )
        }
    }

    /**
     * Converts each date to epoch seconds as a string, and a null date to a null entry. For
     * example, a fromDate of 1970-01-02T00:00Z becomes "86400". The map holds four keys;
     * fromDeepLink is left out and so takes its default of false.
     */
    fun BusinessCashFlowPeriodDetailNavigation.PeriodDetailParams.toMap(): Map<String, String?> = mapOf(
        BusinessCashFlowPeriodDetailNavigation.PARAMETER_MONEY_TYPE to
            moneyType,
        BusinessCashFlowPeriodDetailNavigation.PARAMETER_SUMMARY_KEY to
            selectedSummaryKey,
        BusinessCashFlowPeriodDetailNavigation.PARAMETER_FROM_DATE to
            fromDate?.toEpochSecond()?.toString(),
        BusinessCashFlowPeriodDetailNavigation.PARAMETER_TO_DATE to
            toDate?.toEpochSecond()?.toString(),
    )
}
