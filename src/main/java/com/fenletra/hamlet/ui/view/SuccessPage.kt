/*
 * Shows a success result screen inside a top app bar that uses the QR scanner page title. The
 * bar's dismiss action and the single Done button both call the same onDismiss, so the caller
 * alone decides what follows.
 */
package com.fenletra.hamlet.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.hamlet.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SuccessPage(onDismiss: () -> Unit) {
    DefaultTopAppBarScaffold(
        stringResource(R.string.qr_scanner_page_title),
        onDismiss){

        // Inner padding from the scaffold is applied before the horizontal page padding, so the
        // content sits below the app bar and stays inset from the screen edges.
        ResultTemplate(
            status = ResultStatus.Success,
            heading = "Withdraw for free",
            body = "Continue at the ATM to finish your withdrawal",
            buttons = persistentListOf(ButtonData("Done", onClick = onDismiss)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        )

    }

}
