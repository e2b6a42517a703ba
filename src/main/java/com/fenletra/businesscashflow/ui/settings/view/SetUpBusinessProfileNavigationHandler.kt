/*
 * Lets a composable open the business profile accounts screen for a result and notice when it
 * returns. navigateToBusinessProfileHandler remembers a nullable flag and an activity-result
 * launcher, then packs the flag's current value, a reset lambda and a launch lambda into a data
 * class. When the launched screen returns, the callback sets the flag to true, which recomposes
 * the caller. Calling the reset lambda sets the flag back to null, so the same return is not read
 * as a new one.
 */
package com.fenletra.businesscashflow.ui.settings.view

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.fenletra.businesscashflow.ui.di.BusinessCashFlowNavigationEntryPoint

data class SetUpBusinessProfileNavigationHandler(
    val businessProfileUpdateResult: Boolean?,
    val resetBusinessProfileUpdateResult: () -> Unit,
    val navigateToBusinessProfile: () -> Unit
)

/**
 * Creates a handler that opens the business profile screen and records when that screen returns a result.
 * @return [SetUpBusinessProfileNavigationHandler]
 */
@Composable
fun navigateToBusinessProfileHandler(): SetUpBusinessProfileNavigationHandler {
    val context = LocalContext.current
    /**
     * Null means no return has been seen yet; remember keeps the value across recompositions but
     * not across configuration changes.
     */
    val businessProfileUpdated: MutableState<Boolean?> = remember { mutableStateOf(null) }
    val businessProfileLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Set to true for any returned result, whatever its result code, including a cancel.
            businessProfileUpdated.value = true
        }
    /**
     * The flag's value is read at this composition, and a fresh handler is returned on each
     * recomposition.
     */
    return SetUpBusinessProfileNavigationHandler(
        businessProfileUpdateResult = businessProfileUpdated.value,
        resetBusinessProfileUpdateResult = { businessProfileUpdated.value = null },
        navigateToBusinessProfile = { navigateToBusinessProfile(context, businessProfileLauncher) })
}

private fun navigateToBusinessProfile(
    context: Context,
    businessProfileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val activityContext = context.applicationContext
    businessProfileLauncher.run {
        launch(
            BusinessCashFlowNavigationEntryPoint(activityContext)
                .businessProfileNav.createModifyProfileAccountsIntent(isBusinessProfileSetupFlow = false)
        )
    }
}
