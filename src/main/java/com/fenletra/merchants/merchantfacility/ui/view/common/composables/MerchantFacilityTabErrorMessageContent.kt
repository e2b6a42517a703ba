/*
 * Shows a critical contextual message with the caller's heading below a fixed top gap, centred
 * horizontally. MerchantDetailsTabItem draws it above the item at index 0, whose own top gap is
 * also spacing250.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun MerchantFacilityTabErrorMessageContent(
    heading: String,
) {
    val theme = LumenTheme
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(theme.dimensions.spacing250))
        // The horizontal padding uses the same theme value as DetailsListItem's row, so the
        // message lines up with the entries below it. The test tag lets UI tests find the message.
        MessageContextual(
            ContextualMessage.Critical,
            heading,
            Modifier
                .padding(horizontal = theme.dimensions.paddingContainerLargeHorizontal)
                .testTag("TERMINAL_LOAD_ERROR_MESSAGE_ITEM"),
            null,
        )
    }
}
