/*
 * Shows a full-screen critical result when account selection fails. It has a localized title and
 * body and a single OK button that hands control back to the caller through dismissAction.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun AccountSelectionErrorView(
    modifier: Modifier = Modifier,
    dismissAction: () -> Unit,
) {
    // The three strings are read from resources during composition, so they follow the current
    // locale.
    val title = stringResource(R.string.business_cash_flow_coach_error_dialog_title)
    val description = stringResource(R.string.business_cash_flow_coach_error_dialog_body)
    val ctaOk = stringResource(R.string.business_cash_flow_coach_cta_ok)
    // The caller's modifier comes first, then page-horizontal padding, then fillMaxSize, so the
    // column fills the space left inside the padding.
    Column(
        modifier = modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .fillMaxSize()
    ) {
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = title,
            body = description,
            buttons = persistentListOf(
                ButtonData(
                    label = ctaOk,
                    onClick = { dismissAction() }
                )
            )
        )
    }
}
