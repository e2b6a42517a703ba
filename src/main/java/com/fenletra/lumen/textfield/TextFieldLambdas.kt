/*
 * Holds composable lambdas as properties of a singleton object, so each is built once when the
 * object initializes and every caller reuses the same instance. Two draw the close icon with a
 * localized accessibility label. Their size follows LocalTextStyle where they are placed, so the
 * icon scales with the enclosing text. Others render PreviewContent or a padded "USD" label.
 */
package com.fenletra.lumen.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Shared composable lambdas used by the text field, its clear icon and its previews.
 */
object TextFieldLambdas {

    /**
     * Reads LocalTextStyle.current when the lambda runs, so the icon takes the font size of the
     * composition it sits in rather than a fixed style.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(LumenIcon.Close.size24),
            contentDescription = stringResource(R.string.clear_input_accessibility),
            modifier = Modifier.sizeScaledWithFont(fontSize = LocalTextStyle.current.fontSize),
        )
    }

    /**
     * Identical to lambda1 but a separate instance, so changing one leaves the other unchanged.
     */
    internal val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(LumenIcon.Close.size24),
            contentDescription = stringResource(R.string.clear_input_accessibility),
            modifier = Modifier.sizeScaledWithFont(fontSize = LocalTextStyle.current.fontSize),
        )
    }

    /**
     * Same body as lambda4; both only render PreviewContent.
     */
    internal val lambda3: @Composable () -> Unit =
        {
            PreviewContent()
        }

    internal val lambda4: @Composable () -> Unit =
        {
            PreviewContent()
        }

    /**
     * The horizontal padding comes from the theme's spacing100 dimension, read each time the
     * lambda composes.
     */
    internal val lambda5: @Composable () -> Unit =
        {
            TextBody("USD", Modifier.padding(horizontal = LumenTheme.dimensions.spacing100))
        }
}
