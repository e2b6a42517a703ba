/*
 * Carries out a PendingNavigation and reports NavigateToSettingsFromBanner through trackEvent only
 * when navigation actually starts. A DeepLink opens through the provider's UiDeepLink.
 * CycleSettingsResetDate launches a PredictedPayOutbound intent through the caller's result
 * launcher, which then receives the ActivityResult.
 */
@file:JvmName("PendingNavigationHelperKt")

package com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.di.PredictedPayDependenciesProvider
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PendingNavigation
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity

internal const val BANNER_SOURCE_KEY = "bannerSource"

/**
 * Navigates to the appropriate destination based on the type of the pending navigation.
 */
internal fun PendingNavigation.navigate(
    context: Context,
    dependenciesProvider: PredictedPayDependenciesProvider,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    trackEvent: (PredictedPayEventChannel.Event) -> Unit,
) {
    when (this) {
        is PendingNavigation.DeepLink -> {
            (context.findActivity() as? BaseMvpActivity<*, *>)?.let { baseActivity ->
                trackEvent(PredictedPayEventChannel.Event.NavigateToSettingsFromBanner)
                // Reached only when findActivity yields a BaseMvpActivity. Otherwise the deep link
                // is dropped and no event is tracked.
                dependenciesProvider.getDeepLink().openDeepLink(
                    activity = baseActivity,
                    deepLink = link,
                )
            }
        }

        is PendingNavigation.CycleSettingsResetDate -> {
            // If createSetCycleResetDateIntent returns null, this branch ends with no event and no
            // launch.
            dependenciesProvider.getPredictedPayOutbound().createSetCycleResetDateIntent(
                frequency = frequencyString,
                bannerSource = bannerSourceString,
            )?.let { intent ->
                trackEvent(PredictedPayEventChannel.Event.NavigateToSettingsFromBanner)
                // The event is tracked before the launch, so it is recorded even if the launched
                // screen later returns a cancelled result.
                activityLauncher.launch(intent)
            }
        }
    }
}
