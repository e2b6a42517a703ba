/*
 * Draws the 24-size close glyph from the Lumen icon set as an image, using the localized close
 * string as its content description.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R as CebaR

internal object AccountSelectorCloseIcon {

    /**
     * As an operator invoke, this lets callers write AccountSelectorCloseIcon() as if the object
     * were a composable function.
     */
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                LumenIcon.Close.size24,
            ),
            contentDescription = stringResource(CebaR.string.close),
        )
    }
}
