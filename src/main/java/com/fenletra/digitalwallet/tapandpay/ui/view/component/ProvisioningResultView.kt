package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless UI component that represents the result of a provisioning action.
 *
 * @param modifier the [Modifier] to be applied to the view.
 * @param item the [ProvisioningResultViewItem] that holds the title and button text of the
 * result.
 * @param onConfirmClick action to perform when user confirms the action after the result.
 */
@Composable
public fun ProvisioningResultView(
    modifier: Modifier = Modifier,
    item: ProvisioningResultViewItem,
    onConfirmClick: () -> Unit,
) {
    // Here the page padding is applied to the caller's modifier chain after fillMaxSize, so any
    // extra modifier from the caller is applied before the insets.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The description is always empty and only one button is passed, with no button type set,
        // so it takes whatever ResultTemplate or ButtonData uses by default.
        ResultTemplate(
            status = ResultStatus.Success,
            heading = item.title,
            body = "",
            buttons =
                persistentListOf(
                    ButtonData(
                        label = item.buttonText,
                        onClick = onConfirmClick,
                    ),
                ),
        )
    }
}

/**
 * PreviewLightDark renders both colour schemes, which checks that the theme colours work without a
 * fixed background.
 */
@PreviewLightDark
@Composable
public fun ProvisioningResultPreview() {
    FenletraTheme {
        ProvisioningResultView(
            item = ProvisioningResultViewItem(iconRes = com.fenletra.honeycomb.R.drawable.pictogram_cards48, title = "Title", buttonText = "Ok"),
            onConfirmClick = {},
        )
    }
}
