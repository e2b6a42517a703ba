/*
 * Renders the list picker sheet's header: an optional error row above a section header that shows
 * the description. When the error is shown, the row asks for focus 100 ms after it enters
 * composition and exposes one combined spoken description. The section header itself is hidden
 * from accessibility services. The preview at the end renders the header without the error.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import kotlinx.coroutines.delay

/**
 * Header for the list picker bottom sheet.
 * Used to show a header with a description and optional error text
 */
@Composable
fun BottomSheetHeaderDescriptionAndError(
    modifier: Modifier,
    description: String,
    errorTextVisible: Boolean,
) {
    // Wraps the content in the Fenletra theme so LumenTheme dimensions and colors resolve here
    // even when the caller supplies a different theme, as the preview does with HoneycombTheme.
    FenletraTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The focus requester, the text lookups, the launched effect and the row exist only
            // while errorTextVisible is true. If the flag turns off, they leave composition, and
            // turning it back on runs the effect again.
            if (errorTextVisible) {
                // remember keeps a single requester across recompositions, so the focusRequester
                // modifier and the launched effect use the same instance.
                val requester = remember { FocusRequester() }

                // Joins the icon label and the error message with a space, so the row's single
                // description reads both, for example "<icon label> <message>".
                val accessibilityError =
                    stringResource(id = R.string.accessibility_error_icon) + " " +
                            stringResource(id = R.string.option_not_selected_error)
                // Keyed on Unit, so it runs once each time the row enters composition, not on
                // every recomposition. Focus is requested after a 100 ms delay rather than
                // straight away.
                LaunchedEffect(Unit) {
                    delay(100)
                    requester.requestFocus()
                }

                // The row only takes focus because focusable() follows focusRequester(). Its own
                // contentDescription is set without merging its children's semantics.
                Row(
                    modifier = Modifier
                        .testTag("ChatGenericListPickerSheetSelectionError")
                        .focusRequester(requester)
                        .focusable()
                        .semantics(mergeDescendants = false) {
                            this.contentDescription = accessibilityError
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon carries the icon label as its description, and the same string
                    // opens the row's combined description.
                    Image(
                        painter = painterResource(LumenIcon.Critical.size24),
                        contentDescription = stringResource(R.string.accessibility_error_icon),
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.spacing200,
                            end = LumenTheme.dimensions.spacing050,
                        )
                    )

                    TextBody(
                        stringResource(id = R.string.option_not_selected_error),
                        color = LumenTheme.colors.criticalDark
                    )
                }
            }

            // invisibleToUser keeps this header out of the accessibility tree, so its heading is
            // only seen, not announced.
            SectionHeader(
                modifier = Modifier
                    .testTag("ChatGenericListPickerSheetHeader")
                    .semantics(mergeDescendants = false) {
                        invisibleToUser()
                    },
                heading = description
            )
        }
    }
}

/**
 * errorTextVisible is false here, so the preview shows only the section header under a
 * HoneycombTheme wrapper.
 */
@Preview
@Composable
fun HeaderWithDescriptionAndErrorExample() {
    HoneycombTheme() {
        BottomSheetHeaderDescriptionAndError(
            modifier = Modifier.padding(25.dp),
            description = "Error Message Example", errorTextVisible = false
        )
    }
}
