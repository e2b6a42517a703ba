/*
 * Sizing helpers that indent message rows past the chat icon.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun Modifier.applyHorizontalPadding(): Modifier =
    this.then(
        Modifier
            .padding(start = getChatIconSize())
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
    )

@Composable
internal fun getChatIconSize() = LumenTheme.dimensions.sizing400
