/*
 * Two composable tiny action buttons, each wrapping its body in HoneycombTheme and passing
 * ButtonActionContained a background color, content padding and the click callback, with a
 * TextCenter label as content. They differ in where colors come from: the emphasis button takes
 * its background from a color resource and its text color from the theme, while the secondary
 * button does the reverse.
 */
package com.fenletra.potentialhoneycomb.buttons.actionbuttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionContained
import com.fenletra.honeycombposables.honeycomb.textstyle.TextCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle12
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ButtonActionTinyEmphasis(
    modifier: Modifier = Modifier,
    text: String = "yes",
    contentDescription: String? = null,
    onClickAction: () -> Unit = { }
) {
    // The reads of HoneycombTheme.colors and HoneycombTheme.dimensions below sit inside this
    // block, under the theme it provides.
    HoneycombTheme {
        // Only backgroundColor is overridden; the other button colors keep the
        // ButtonDefaults.buttonColors defaults.
        val buttonColor = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.background_button_action_emphasis)
        )
        // Padding comes from theme dimensions here, while the secondary variant reads the same
        // sizes from resources.
        ButtonActionContained(
            modifier = modifier,
            onClickAction = onClickAction,
            buttonColors = buttonColor,
            contentPadding = PaddingValues(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing1x
            )
        ) {
            // Text
            TextCenter(
                modifier = Modifier.semantics {
                    // The description is set only when the parameter is non-null; with null, this
                    // block adds nothing and the text's own semantics are left as they are.
                    contentDescription?.let { this.contentDescription = it }
                }, text,
                "",
                textStyle12(HoneycombTheme.colors.textDarkStatic)
            )
        }
    }
}

/**
 * With every argument left out, this draws a "Submit" button whose click does nothing.
 */
@Composable
fun ButtonActionTinySecondaryCenter(
    modifier: Modifier = Modifier,
    text: String = "Submit",
    contentDescription: String? = null,
    onClickAction: () -> Unit = { }
) {
    HoneycombTheme {
        // Again only the background is overridden, here from the theme's backgroundSecondary
        // color.
        val buttonColor = ButtonDefaults.buttonColors(
            backgroundColor = HoneycombTheme.colors.backgroundSecondary
        )
        // Padding comes from dimension resources rather than theme dimensions, so resource
        // qualifiers decide it.
        ButtonActionContained(
            modifier = modifier,
            onClickAction = onClickAction,
            buttonColors = buttonColor,
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.spacing2x),
                vertical = dimensionResource(R.dimen.spacing1x)
            )
        ) {
            // Text
            TextCenter(
                modifier = Modifier.semantics {
                    // Same null handling as the emphasis button: a null description leaves the
                    // semantics untouched.
                    contentDescription?.let { this.contentDescription = it }
                },
                text,
                "",
                textStyle12(colorResource(R.color.text))
            )
        }
    }
}
