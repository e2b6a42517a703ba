/*
 * Shows the shared account selector inside a scaffold with an investment app bar and the theme's
 * background, passing the caller's back and selection callbacks through to it. A second composable
 * renders that screen inside the theme with empty handlers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData

@Composable
fun SelectAccountEverydayScreen(
    screenState: AccountSelectorStateData,
    onBackClicked: () -> Unit,
    onAccountPopupOK: () -> Unit = {},
    onAccountSelected: (String) -> Unit
) {
    // The scaffold's inner padding is applied first so the content clears the app bar, then extra
    // top and bottom spacing from the theme is added.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = "",
                onNavigationClicked = onBackClicked
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
                .padding(top = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing1_5x)
        ) {
            // The names cross over here: the selector's onAccountSelected fires onAccountPopupOK,
            // while its onAccountConfirmed passes the chosen String on to this screen's
            // onAccountSelected.
            AccountSelectorScreen(
                state = screenState,
                startPadding = HoneycombTheme.dimensions.spacing2x,
                onAccountSelected = onAccountPopupOK,
                onAccountConfirmed = {
                    onAccountSelected(it)
                }
            )
        }
    }
}

@Composable
fun SelectAccountEverydayScreenPreview(screenState: AccountSelectorStateData) {
    // Supplies the theme that the screen reads its colors and dimensions from.
    HoneycombTheme {
        // onAccountPopupOK is left out, so its default empty lambda applies.
        SelectAccountEverydayScreen(
            screenState = screenState,
            onBackClicked = { },
            onAccountSelected = {}
        )
    }
}
