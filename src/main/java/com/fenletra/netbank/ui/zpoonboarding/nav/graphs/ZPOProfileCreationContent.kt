package com.fenletra.netbank.ui.zpoonboarding.nav.graphs

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.NestedNavScaffoldWithProgressBar
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.ScaffoldConfig

/**
 * Profile creation's chrome, the first of the onboarding's three steps: the top bar with its back
 * button and step progress bar as the last navigation event set them, above the inner graph. The
 * top bar's back click reaches the shown screen through LocalBackClickComposition; a system back
 * that no screen or inner entry takes goes to the navigator as OnBack.
 */
@Composable
internal fun ZPOProfileCreationContent(
    showProgressBar: Boolean,
    showBackButton: Boolean,
    navigator: (ZPONavigation) -> Unit,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    BackHandler {
        navigator(ZPONavigation.OnBack)
    }
    NestedNavScaffoldWithProgressBar(
        config = ScaffoldConfig(
            showProgressBar = showProgressBar,
            showBackButton = showBackButton,
        ),
        content = content,
    )
}
