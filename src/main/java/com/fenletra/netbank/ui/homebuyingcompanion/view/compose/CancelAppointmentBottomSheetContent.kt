/*
 * Renders the body of a cancel-appointment bottom sheet: a heading and message, then two
 * full-width tappable rows for the primary and secondary choices, each set off by a divider. Every
 * text and click handler comes from the caller, and the composable keeps no state of its own. The
 * caller's FocusRequester is bound to the outer column, so the caller can move focus onto the
 * sheet once it is composed. Test tags on the container, both texts and both rows let UI tests
 * find each part.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Both click callbacks default to no-ops, so a row given no handler still accepts taps but does
 * nothing.
 */
@Composable
fun CancelAppointmentBottomSheetContent(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    title: String,
    body: String,
    primaryCta: String,
    secondaryCta: String,
    onPrimaryCtaClick: () -> Unit = {},
    onSecondaryCtaClick: () -> Unit = {},
) {
    // Scaffold paints the surface background, and its padding values go onto the column so content
    // stays clear of scaffold insets. The outer column is focusable and merges its descendants'
    // semantics, so accessibility services can land on the sheet as a single node.
    Scaffold(backgroundColor = LumenTheme.colors.surfaceDefault) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable(true)
                .semantics(mergeDescendants = true) {}
                .testTag("cancelAppointmentBottomSheet"),
        ) {
            // The inner column merges the title and message into one accessibility node, so they
            // are read together. Its top padding and the trailing spacer both use spacing300,
            // giving the text block equal space above and below it.
            Column(
                modifier =
                    Modifier
                        .padding(top = LumenTheme.dimensions.spacing300)
                        .semantics(mergeDescendants = true) {},
            ) {
                TextHeadingSecondary(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing300)
                        .testTag("cancelTitle"),
                )

                // This spacing200 gap is smaller than the spacing300 around the block, which keeps
                // the heading visually tied to its message.
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

                TextBody(
                    text = body,
                    modifier =
                        Modifier
                            .padding(horizontal = LumenTheme.dimensions.spacing300)
                            .testTag("cancelMessage"),
                    color = LumenTheme.colors.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            Divider()

            // Clickability sits on the full-width row rather than on the text, so a tap anywhere
            // across the sheet's width fires onPrimaryCtaClick. The padding on the text enlarges
            // the touch area inside the row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onPrimaryCtaClick() }
                        .testTag("yesButton"),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                TextButtonTertiary(
                    text = primaryCta,
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing300),
                )
            }
            Divider()
            // This row mirrors the primary row but calls onSecondaryCtaClick, and the divider
            // above it separates the two choices.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onSecondaryCtaClick() }
                        .testTag("noButton"),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                TextButtonTertiary(
                    text = secondaryCta,
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing300),
                )
            }
        }
    }
}

@Composable
@Previews
private fun CancelAppointmentBottomSheetContentPreview() {
    FenletraTheme {
    }
}
