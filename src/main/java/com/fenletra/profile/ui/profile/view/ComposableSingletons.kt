/*
 * Builds a fixed ProfileUiState from five provider items and renders it through
 * ProfileScreenContent, so the screen can be drawn with no live data and no navigation behind any
 * of its callbacks.
 */
package com.fenletra.profile.ui.profile.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Composable
import com.fenletra.profile.ui.profile.ProfileUpliftItemProvider
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem
import com.fenletra.profile.ui.profile.viewmodel.ProfileUiState

// Sample profile screen content with no-op actions.
internal val profileScreenPreviewContent: @Composable () -> Unit = {
    val uiState = ProfileUiState(
        ProfileUpliftItemProvider.ProfileAction.run {
            // The run block scopes these calls to ProfileUpliftItemProvider.ProfileAction so its
            // builders need no qualifier, and persistentListOf keeps the items in the order
            // written here.
            persistentListOf(
                personalDetailsHeader(),
                contactDetails(false),
                ProfileUpliftItem.DividerItem,
                personalSettingsHeader(),
                accountsAndSecurity(false),
            )
        },
    )

    ProfileScreenContent(
        uiState = uiState,
        onErrorAction = { },
        onDeeplinkAction = { _: String, _: String -> },
        onAppVersionAction = { },
        onClientNumberCopy = { _: String -> },
        onSystematicDebitsAction = { },
        onBackAction = { },
        onAccountSecurityAction = { },
    )
}
