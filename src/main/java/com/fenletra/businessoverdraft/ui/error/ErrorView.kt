/*
 * Shows a full-screen critical error result with one button, plus a preview that renders it with
 * this module's sample strings. The caller supplies all text and one callback, onDoneClicked,
 * which serves both the top bar's back action and the only button, so either way of leaving
 * behaves the same. Spacing values are read from LumenTheme.dimensions, so the view must be
 * composed inside a theme that provides them.
 */
package com.fenletra.businessoverdraft.ui.error

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businessoverdraft.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseR

@Suppress("FunctionNaming", "ktlint:standard:function-naming")
@Composable
fun ErrorView(
    title: String,
    description: String,
    buttonText: String,
    onDoneClicked: () -> Unit
) {
    // The bar title is left empty because the heading is shown inside the result body; back reuses
    // onDoneClicked rather than having its own handler.
    DefaultTopAppBarScaffold(title = "", onBackClicked = onDoneClicked) { paddingValue ->

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing1000,
                    end = LumenTheme.dimensions.paddingPageHorizontal
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = LumenTheme.dimensions.spacing000,
                alignment = Alignment.CenterVertically
            )
        ) {
            // The result is inset by paddingPageHorizontal from the Column and again by this
            // modifier, so each side gets that padding twice.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = title,
                body = description,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                buttons = persistentListOf(
                    ButtonData(
                        label = buttonText,
                        onClick = { onDoneClicked() }
                    )
                )
            )
        }
    }
}

/**
 * Pulls the title and description from this module's resources and the button label from the
 * shared base resources; the empty callback makes taps do nothing here.
 */
@Preview
@Composable
private fun Preview() {
    // The preview needs FenletraTheme, because LumenTheme dimensions are read inside the view.
    FenletraTheme {
        ErrorView(
            title = stringResource(R.string.business_overdraft_error_title),
            description = stringResource(R.string.business_overdraft_error_description),
            buttonText = stringResource(BaseR.string.btn_okay),
            onDoneClicked = {}
        )
    }
}
