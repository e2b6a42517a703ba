/*
 * Defines composable lambdas as top-level values, so each is created once and shared: a close
 * icon, an empty block, and two spacer items whose LazyItemScope receiver lets them be passed as
 * single items of a lazy list.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

// Close icon shown in the picker sheet.
internal val pickerCloseIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_control_close24),
        contentDescription = stringResource(com.fenletra.netbank.ui.ceba.R.string.close)
    )
}

/**
 * Draws nothing, for slots that require a composable but need no content.
 */
internal val pickerEmptyContent: @Composable () -> Unit = {}

/**
 * Size sets both width and height to the 4x theme spacing, giving a square gap before the list
 * items.
 */
internal val pickerTopSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(HoneycombTheme.dimensions.spacing4x))
}

/**
 * Same 4x gap after the list items.
 */
internal val pickerBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(HoneycombTheme.dimensions.spacing4x))
}
