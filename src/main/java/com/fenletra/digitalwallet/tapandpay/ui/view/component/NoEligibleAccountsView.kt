package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * A stateless Compose view that displays a message indicating no eligible accounts are available.
 *
 * This view shows an informational result template with a message and a primary action button.
 *
 * @param modifier The modifier to be applied to the view.
 * @param item The [NoEligibleAccountsViewItem] containing the message and button text.
 * @param onPrimaryActionClick Callback invoked when the primary action button is clicked.
 */
@Composable
public fun NoEligibleAccountsView(
    modifier: Modifier = Modifier,
    item: NoEligibleAccountsViewItem,
    onPrimaryActionClick: () -> Unit,
) {
    // The background sits on the outer box, so the themed surface fills the whole screen,
    // including the padding area that the result template leaves around its content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is on the template's own modifier, not the caller's modifier, so a caller's
        // modifier sizes the coloured box while page insets stay fixed.
        ResultTemplate(
            status = ResultStatus.Info,
            heading = item.message,
            body = "",
            modifier =
                Modifier.fillMaxSize()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing200,
                    ),
            buttons =
                persistentListOf(
                    ButtonData(
                        label = item.buttonText,
                        onClick = onPrimaryActionClick,
                        type = ButtonData.ButtonType.Primary,
                    ),
                ),
        )
    }
}

/**
 * The sample strings exist only for the preview; real text comes from the view item.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
public fun NoEligibleAccountsViewPreview() {
    FenletraTheme {
        NoEligibleAccountsView(
            item =
                NoEligibleAccountsViewItem(
                    message = "Account count limit exceeded",
                    buttonText = "Go back to home",
                ),
            onPrimaryActionClick = {},
        )
    }
}
