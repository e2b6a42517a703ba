/*
 * Wraps screen content in a Material Scaffold whose top bar shows a start-aligned title and a
 * back-arrow button that calls the caller's handler. The scaffold passes its inner padding to the
 * content lambda, which should apply that padding so nothing is drawn under the bar. The bar's
 * colors and elevation always come from HoneycombTheme. The caller can change only the background
 * of the scaffold body.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Top app bar scaffold with a back navigation icon and title start aligned
 *
 * @param title Title to display in the top toolbar, [String]
 * @param onBackClicked Back action click handler
 * @param backgroundColor Background color of the scaffold, defaults to the theme background, [Color]
 * @param content Content display in scaffold, [Composable]
 */
@Composable
fun TopAppBarScaffold(
    title: String,
    onBackClicked: () -> Unit,
    backgroundColor: Color = HoneycombTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content insets are limited to the soft keyboard (IME) insets, and the scaffold also
    // takes imePadding, so its layout follows the keyboard while fillMaxSize fills the remaining
    // area. The title carries the test tag "ToolBarTitle" so UI tests can find it.
    Scaffold(
        contentWindowInsets = WindowInsets.ime,
        modifier = Modifier.imePadding().fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text20EmphasisLeft(
                    value = title,
                    modifier = Modifier.testTag("ToolBarTitle")
                ) },
                navigationIcon = {
                    IconButton(
                        onClick = onBackClicked,
                        modifier = Modifier.focusable()
                    ) {
                        // The arrow is drawn at a square theme size of sizing24 by sizing24. It
                        // has no content description, so accessibility services treat it as
                        // decorative.
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    width = HoneycombTheme.dimensions.sizing24,
                                    height = HoneycombTheme.dimensions.sizing24
                                )
                        )
                    }
                },
                backgroundColor = HoneycombTheme.colors.background,
                contentColor = HoneycombTheme.colors.text,
                elevation = HoneycombTheme.dimensions.spacing1x
            )
        },
        backgroundColor = backgroundColor,
        content = { paddingValues -> content(paddingValues) }
    )
}
