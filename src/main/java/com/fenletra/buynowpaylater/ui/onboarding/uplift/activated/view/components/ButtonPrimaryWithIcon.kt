package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * ButtonPrimaryWithIcon :: Used to render primary button with icon and text
 *
 * @param labelText Label text of the button
 * @param modifier Optional [Modifier] for this button
 * @param enabled Controls the enabled state of the button. When false, this button will not be clickable
 * @param contentDescription Content description for accessibility, falls back to [labelText]
 * @param onClickAction Will be called when the user clicks the button
 * @param id Icon id to be used in the button
 *
 */
@Composable
fun ButtonPrimaryWithIcon(
    labelText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClickAction: () -> Unit,
    @DrawableRes id: Int = 0
) {
    // One shape is shared by the button outline and the placeholder, so a loading placeholder has
    // the same rounded corners as the button it covers.
    val rounding = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular)

    // Unspecified removes Material's minimum touch-target padding, so the button's size comes only
    // from defaultMinSize below rather than growing an invisible margin around it.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
    ) {
        // Disabled state changes only the colours here; onClickAction is not called while enabled
        // is false.
        Button(
            onClick = onClickAction,
            modifier = modifier
                .defaultMinSize(
                    minWidth = LumenTheme.dimensions.sizingButtonHorizontalMinimum,
                    minHeight = LumenTheme.dimensions.sizingTappableMinimum
                )
                .placeholder(rounding)
                .testTag("ButtonPrimaryWithIcon"),
            enabled = enabled,
            shape = rounding,
            colors = ButtonDefaults.buttonColors(
                containerColor = LumenTheme.colors.primaryDefault,
                contentColor = LumenTheme.colors.onPrimaryDefault,
                disabledContainerColor = LumenTheme.colors.onSurfaceStateLayerDisabled,
                disabledContentColor = LumenTheme.colors.onPrimaryDisabled
            ),
            contentPadding = PaddingValues(
                horizontal = LumenTheme.dimensions.paddingButtonHorizontal,
                vertical = LumenTheme.dimensions.paddingButtonVertical
            )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // painterResource needs a valid drawable, so callers are expected to pass an id
                // rather than rely on the default of 0.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = id),
                    contentDescription = null,
                    tint = LumenTheme.colors.onPrimaryDefault
                )

                // The start padding spaces the label from the icon; the icon itself has no padding
                // of its own.
                TextBody(
                    text = labelText,
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing100
                        )
                        .semantics {
                            // The label carries the button's spoken description; the icon above
                            // passes null so it is skipped, and a missing contentDescription falls
                            // back to the visible label.
                            this.contentDescription = contentDescription ?: labelText
                        }
                )
            }
        }
    }
}
