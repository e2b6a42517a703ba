package com.fenletra.businesscashflow.ui.onboarding.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel

/**
 * Composable content shared by [BusinessCashFlowOnboardingScreen] and its preview.
 */
internal val onboardingBulletPoints: @Composable ColumnScope.() -> Unit = {
    BulletPoint(stringResource(R.string.business_cash_flow_onboarding_part_1))

    BulletPoint(stringResource(R.string.business_cash_flow_onboarding_part_2))

    BulletPoint(stringResource(R.string.business_cash_flow_onboarding_part_3))
}

/**
 * Builds the onboarding screen with a real (Hilt) view model scoped to the current owner; fails fast
 * with a clear message when no ViewModelStoreOwner is in composition. Both navigation callbacks do
 * nothing.
 */
internal val onboardingScreenContent: @Composable () -> Unit = {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    BusinessCashFlowOnboardingScreen(
        viewModel = hiltViewModel<BusinessCashFlowOnboardingViewModel>(viewModelStoreOwner),
        navigateToSummary = {},
        navigateBack = {},
    )
}

/**
 * Wraps the screen in a Surface so it draws on the theme's surface colour rather than a bare
 * background.
 */
internal val onboardingScreenOnSurface: @Composable () -> Unit = {
    Surface(content = onboardingScreenContent)
}
