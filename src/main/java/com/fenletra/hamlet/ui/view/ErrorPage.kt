/*
 * Lays out a critical-status result inside a top app bar scaffold titled with the scanner page's
 * string. The same onDismiss is handed to the scaffold and to the single Try again button.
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

/**
 * Shown when the fee waiver request for a scanned code fails; dismissing it returns to the scanner.
 */
@Composable
fun ErrorPage(onDismiss: () -> Unit) {
    DefaultTopAppBarScaffold(
        stringResource(R.string.qr_scanner_page_title),
        onDismiss){

        // The heading, body and button text are literal strings rather than resources, so unlike
        // the title they are not localised. The scaffold's content padding is applied first, then
        // the theme's horizontal page padding.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = "Something went wrong",
            body = "We couldn't waive the ATM fee. Try scanning the code again",
            buttons = persistentListOf(ButtonData("Try again", onClick = onDismiss)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        )

    }

}
