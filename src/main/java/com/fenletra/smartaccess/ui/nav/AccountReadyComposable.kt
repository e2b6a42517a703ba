package com.fenletra.smartaccess.ui.nav

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.utils.IntentUtils
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.AccountInfo
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.AccountReadyScreen
import com.fenletra.smartaccess.ui.viewmodel.AccountReadyViewModel

/**
 * Wires the [AccountReadyScreen] into the SmartAccess nav graph under
 * [SmartAccessRoutes.AccountReady].
 *
 * Arguments:
 *  - [ARG_FORMATTED_ACCOUNT_NUMBER] — optional string argument.
 *
 * System back is swallowed on this screen; navigation leaves it only through
 * the Dashboard, SSO deeplink, error and share callbacks.
 */
fun NavGraphBuilder.accountReadyComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = SmartAccessRoutes.AccountReady,
        arguments = listOf(
            navArgument(ARG_FORMATTED_ACCOUNT_NUMBER) {
                type = NavType.StringType
                // A null value is accepted, so the route still resolves when no formatted account
                // number is passed.
                nullable = true
            },
        ),
    ) { backStackEntry ->
        FenletraTheme {
            // Resolved here inside the theme so the share text uses the current locale's strings.
            val shareSubject = stringResource(id = R.string.account_info_share_subject)
            val accountLabel = stringResource(id = R.string.account_label)
            val bsbLabel = stringResource(id = R.string.bsb_label)

            // Scoped to this back stack entry, so the view model survives recomposition but not
            // leaving the route.
            val viewModel: AccountReadyViewModel = viewModel()

            // Share text is built from the localised labels, one "label: value" line each.
            val onDashboard = remember(rootNavigation) { { rootNavigation(SmartAccessNavigation.Dashboard) } }
            // The SSO link is passed through unchanged inside SsoDeeplink; this screen does no
            // validation of it.
            val onSso = remember(rootNavigation) { { link: String -> rootNavigation(SmartAccessNavigation.SsoDeeplink(link)) } }
            val onError = remember(rootNavigation) { { rootNavigation(SmartAccessNavigation.Error()) } }
            // Keyed on the three labels as well as rootNavigation, so a locale change rebuilds the
            // share lambda instead of reusing stale text.
            val onShare = remember(rootNavigation, bsbLabel, accountLabel, shareSubject) {
                { info: AccountInfo ->
                    rootNavigation(
                        SmartAccessNavigation.ShareIntent(
                            IntentUtils.getTextSharingIntent(
                                shareSubject,
                                "$bsbLabel: ${info.bsb}\n$accountLabel: ${info.accountNumber}",
                            ),
                        ),
                    )
                }
            }

            AccountReadyScreen(
                viewModel,
                onDashboard,
                onSso,
                onError,
                onShare,
            )
        }
        // Swallows system back on this screen.
        BackHandler { }
    }
}

/** Optional navigation argument carrying the pre-formatted account number. */
const val ARG_FORMATTED_ACCOUNT_NUMBER = "formattedAccountNumber"
