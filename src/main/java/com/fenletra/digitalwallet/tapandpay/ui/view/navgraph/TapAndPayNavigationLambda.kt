/*
 * Provides the composable content for the provisioning result destination. It gets a
 * ProvisioningResultViewModel through Hilt and shows ProvisioningResultScreen.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.fenletra.digitalwallet.tapandpay.ui.view.screen.ProvisioningResultScreen
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProvisioningResultViewModel

/**
 * hiltViewModel scopes the view model to the current back stack entry. The wallet navigation
 * callback here is an empty lambda.
 */
internal val provisioningResultContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<ProvisioningResultViewModel>()
    ProvisioningResultScreen(viewModel = vm, onNavigateToWallet = { })
}
