/*
 * Renders an error screen as a scaffold that holds only the titled app bar. Its default back
 * button calls dismissAction.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.essentialsuper.ui.R
import com.fenletra.lumen.topappbars.Scaffold

@Composable
internal fun EssentialSuperErrorScreen(
    dismissAction: () -> Unit,
) {
    // The content lambda is empty, so only the bar is shown.
    Scaffold(
        topBar = {
            EssentialSuperAppBar(
                title = stringResource(id = R.string.essential_super_title),
                onNavigationClicked = dismissAction,
            )
        },
    ) { }
}
