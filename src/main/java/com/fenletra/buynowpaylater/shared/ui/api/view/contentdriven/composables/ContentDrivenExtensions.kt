/*
 * Modifier extensions and a padding mapper that apply a content model's bottom padding and
 * accessibility semantics. The padding and label extensions add their modifier only when the model
 * value is present and otherwise return the receiver unchanged.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

fun Modifier.bottomPadding(bottomPadding: PaddingSize?): Modifier {
    return if (bottomPadding != null) {
        // The composed wrapper is needed because mapPadding reads HoneycombTheme and is
        // @Composable, so the padding is resolved when the modified element is composed rather
        // than when the chain is built.
        composed { then(Modifier.padding(bottom = mapPadding(bottomPadding))) }
    } else {
        this
    }
}

fun Modifier.buttonAccessibility(button: Button): Modifier {
    val accessibility = button.accessibility
    return if (accessibility != null) {
        // Only the label is applied here. The content description reaches the component through
        // its own parameter in ContentDrivenButton.
        then(Modifier.accessibilityLabel(accessibility.accessibilityLabel))
    } else {
        this
    }
}

fun Modifier.accessibilityLabel(accessibilityLabel: String?): Modifier {
    return if (accessibilityLabel != null) {
        this.semantics {
            // Label announced for the click action; the click itself is handled elsewhere.
            onClick(label = accessibilityLabel, action = null)
        }
    } else {
        this
    }
}

/**
 * Always sets a description: the model's content description if given, otherwise the visible
 * button text. For example, a null description on a button titled Pay yields Pay.
 */
fun Modifier.contentDescription(accessibilityContentDescription: String?, buttonText: String): Modifier {
    return if (accessibilityContentDescription != null) {
        this.semantics {
            contentDescription = accessibilityContentDescription
        }
    } else {
        this.semantics {
            contentDescription = buttonText
        }
    }
}

@Composable
fun mapPadding(bottomPadding: PaddingSize, defaultPadding: Dp = HoneycombTheme.dimensions.spacing2x): Dp = when (bottomPadding) {
    PaddingSize.ZERO -> HoneycombTheme.dimensions.spacing0x
    PaddingSize.SMALL -> HoneycombTheme.dimensions.spacing1x
    PaddingSize.REGULAR -> HoneycombTheme.dimensions.spacing2x
    PaddingSize.LARGE -> HoneycombTheme.dimensions.spacing3x
    PaddingSize.EXTRA_LARGE -> HoneycombTheme.dimensions.spacing4x
    PaddingSize.XXL -> HoneycombTheme.dimensions.spacing8x
    PaddingSize.DEFAULT -> defaultPadding
}
