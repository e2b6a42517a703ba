/*
 * Sets up a launch scope for composable content. It gets the outbound and hint navigation
 * dependencies from the application context and registers two activity-result launchers whose
 * callbacks report through onResult. It then hands a remembered PageLaunchScopeImpl built from
 * these to content as its receiver. The launchers are registered during composition, so they are
 * created here before the scope and passed in keyed by request class.
 */
package com.fenletra.transactions.details.ui.nav

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import com.fenletra.transactions.details.ui.di.TransactionDetailsDependenciesProvider
import com.fenletra.transactions.details.ui.model.LaunchedPageResult
import com.fenletra.transactions.details.ui.model.PageToLaunch

internal const val HELP_DEEPLINK = "cba.fenletra.phone://help?type=accounts"

@Composable
internal fun PrepareLaunchers(
    onResult: (LaunchedPageResult<*>) -> Unit,
    content: @Composable PageLaunchScope.() -> Unit,
) {
    val context: Context = LocalContext.current

    // remember keeps the dependency lookup from running again on every recomposition.
    val navOutbounds: TransactionReceiptOutboundNavigation = remember {
        TransactionDetailsDependenciesProvider(
            context.applicationContext
        ).navOutbounds
    }

    val hintDetailsNav: HintDetailsNavigation = remember {
        TransactionDetailsDependenciesProvider(
            context.applicationContext
        ).hintDetailsNavigation
    }

    val categoryLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult

            // Only a successful result that carries the category id extra produces a
            // ChangeCategoryResult; cancelled results and results without the extra are ignored.
            val categoryId = result.data?.getStringExtra(
                "ResultKey.CATEGORY_IDENTIFIER"
            )
            if (categoryId != null) {
                onResult(LaunchedPageResult.ChangeCategoryResult(categoryId))
            }
        }

    // The drill-down callback reports completion whatever the result code or returned data.
    val drilldownLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            onResult(LaunchedPageResult.CategoryDrilldownResult)
        }

    // These map keys must match the classes PageLaunchScopeImpl looks up, or those requests will
    // not launch.
    val scope = remember {
        PageLaunchScopeImpl(
            launchers = mapOf(
                PageToLaunch.ChangeCategory::class to categoryLauncher,
                PageToLaunch.CategoryDrillDown::class to drilldownLauncher
            ),
            navOutbounds = navOutbounds,
            hintDetailsNav = hintDetailsNav
        )
    }

    content(scope)
}
