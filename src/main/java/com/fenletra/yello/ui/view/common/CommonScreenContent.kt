/*
 * Lays out a scrollable, horizontally padded column. It holds an optional title, a decorative
 * image, a heading and body text read from string resources, and a full-width primary button that
 * calls action when clicked and carries testTag for UI tests.
 */
package com.fenletra.yello.ui.view.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Left
import com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons.ButtonActionPrimaryEmphasis
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Shared full-page message: an optional title, an illustration, a heading ([name]) and body
 * ([text]) from string resources, and one button that runs [action]. The button carries [testTag].
 */
@Composable
fun CommonScreenContent(
    @StringRes buttonTitle: Int,
    action: () -> Unit,
    @StringRes name: Int,
    @StringRes text: Int,
    @DrawableRes iconId: Int,
    title: String?,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling keeps the button reachable when the content is taller than the space.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LumenTheme.dimensions.spacing300)
    ) {
        // A null title adds nothing, so the image sits at the top.
        title?.let {
            Text16Left(value = it, modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing200))
        }
        // With no content description, accessibility services skip the image.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing300)
        )
        // Marked as a heading so screen readers can jump to it.
        Text24Left(
            value = stringResource(id = name),
            modifier = Modifier.semantics { heading() }
        )
        Text16Left(
            value = stringResource(id = text),
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300
            )
        )
        // The button spans the full width and takes its label from a string resource.
        ButtonActionPrimaryEmphasis(
            text = stringResource(id = buttonTitle),
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            onClickAction = action
        )
    }
}
