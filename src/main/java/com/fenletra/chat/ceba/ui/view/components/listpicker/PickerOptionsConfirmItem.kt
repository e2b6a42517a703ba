/*
 * Builds the confirm entry of a lazy picker list: a vertical gap, then the confirm button, which
 * calls the action the caller passes in.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun LazyItemScope.PickerOptionsConfirmItem(
    confirmButtonAction: () -> Unit,
) {
    // The spacer puts spacing200 of height before the button.
    Spacer(
        modifier = Modifier.height(LumenTheme.dimensions.spacing200),
    )
    ConfirmButtonView(
        onConfirmAction = confirmButtonAction,
    )
}
