/*
 * Provides a circular icon button, a feedback icon built on it that adds selected-state styling
 * and accessibility text, and a preview that pairs two feedback icons. FeedbackIcon turns its
 * selected flag into a background colour and an extra semantics description, then hands drawing
 * and clicks to ButtonRoundSecondary. ButtonRoundSecondary uses its own selected parameter only as
 * the enabled flag. FeedbackIcon leaves that flag at its default of true, so feedback icons stay
 * clickable whether or not they are selected.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.assistant.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ButtonRoundSecondary(
    modifier: Modifier = Modifier,
    icon: Int,
    backgroundColor: Color = HoneycombTheme.colors.backgroundSecondary,
    contentDescription: String,
    selected: Boolean = true,
    iconTint: Color = HoneycombTheme.colors.icon,
    onClick: () -> Unit,
) {
    // The circle is painted over the area fixed by the sizing40 dimension. When selected is false,
    // the IconButton is disabled and ignores clicks.
    IconButton(
        onClick = onClick,
        modifier =
        modifier
            .background(backgroundColor, CircleShape)
            .size(HoneycombTheme.dimensions.sizing40),
        enabled = selected,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = iconTint,
        )
    }
}

@Composable
fun FeedbackIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    contentDescription: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Announced only while the icon is selected
    val selectedDescription =
        stringResource(R.string.gen_ai_item_selected_description).takeIf { selected } ?: ""
    // Selection shows only as a swap of the background to iconSecondaryAlt; the icon tint keeps
    // its default.
    ButtonRoundSecondary(
        modifier =
        with(receiver = modifier) {
            this
                .semantics(mergeDescendants = false) {
                    this.contentDescription = selectedDescription
                }
        },
        icon = iconRes,
        contentDescription = contentDescription,
        backgroundColor =
        if (selected) {
            HoneycombTheme.colors.iconSecondaryAlt
        } else {
            HoneycombTheme.colors.backgroundSecondary
        },
        onClick = onClick,
    )
}

@Previews
@Composable
fun FeedbackIconPreview() {
    // Both icons share this state, and the second always gets its inverse, so exactly one looks
    // selected at a time. Thumbs-down starts selected, and clicking either icon flips both.
    var isSelected by remember { mutableStateOf(false) }
    HoneycombTheme {
        Row {
            FeedbackIcon(
                modifier = Modifier,
                iconRes = R.drawable.thumbs_up,
                contentDescription = "",
                selected = isSelected,
                onClick = {
                    isSelected = !isSelected
                },
            )

            FeedbackIcon(
                modifier = Modifier,
                iconRes = R.drawable.thumbs_down,
                contentDescription = "",
                selected = !isSelected,
                onClick = {
                    isSelected = !isSelected
                },
            )
        }
    }
}
