/*
 * Shows a close-only screen for when an account can't be found. Both the system back gesture and
 * the close icon in the top bar call the same onClickClose callback.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R

@Composable
internal fun CantFindAccountScreen(
    onClickClose: () -> Unit
) {
    // Catches system back so it closes the flow through onClickClose, the same as tapping the
    // close icon.
    BackHandler {
        onClickClose()
    }
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.Close,
        onBackClicked = onClickClose,
        navigationIconContentDescription =
            stringResource(
                R.string.btn_close
            ),
    ) {
    }
}

@Previews
@Composable
fun PreviewSuccessScreen() {
    FenletraTheme {
        CantFindAccountScreen(
            onClickClose = { }
        )
    }
}
