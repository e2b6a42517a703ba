/*
 * Renders an informational card as one vertical column. It shows either a centered illustration or
 * a small top spacer, then a start-aligned heading and body, then an optional bold line and an
 * optional centered primary button. Whether each optional part appears depends only on whether its
 * parameter is null, so callers pick the layout by which arguments they pass. The private previews
 * exercise three such combinations under FenletraTheme(false).
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Padding is applied before background, so the outer margin stays unpainted and surfaceDefault
 * fills only the inset area. Because fillMaxWidth comes first, that padding is taken out of the
 * full available width.
 */
@Composable
fun TopWindowComponent(
    header: String,
    body: String,
    modifier: Modifier = Modifier,
    boldText: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    buttonDescription: String? = null,
    image: @Composable (() -> Unit)? = null
) { Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(
            start = LumenTheme.dimensions.spacing300,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing400
        )
        .background(LumenTheme.colors.surfaceDefault)
) {
    if (image != null) {
        // This nested Column lets the image lambda's content be centered horizontally while the
        // texts below keep start alignment.
        Column (
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ){
            image()
        }
    }

    // Exactly one of the image or this spacer is emitted, so the heading always has something
    // above it.
    if (image == null) {
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
    }

    TextHeadingSecondary(
        header,
        Modifier.fillMaxWidth(),
        LumenTheme.colors.primaryDefault,
        textAlign = TextAlign.Start
    )

    TextBody(
        body,
        Modifier
            .fillMaxWidth()
            .padding(top = LumenTheme.dimensions.spacing100),
        LumenTheme.colors.primaryVariant,
        textAlign = TextAlign.Start
    )

    // Passing null omits the bold line entirely; an empty string still emits the text element
    // along with its top padding.
    if (boldText != null) {
        TextBodyBold(
            boldText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.primaryDefault,
            textAlign = TextAlign.Start
        )
    }

    // The button appears whenever buttonText is set, even without onButtonClick; in that case the
    // safe call makes each click do nothing. buttonDescription may stay null.
    if (buttonText != null) {
        ButtonPrimary(
            buttonText,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing300)
                .align(Alignment.CenterHorizontally),
            contentDescription = buttonDescription,
            onClick = { onButtonClick?.invoke() },
        )
    }
}
}

/**
 * Each preview renders once in light and once in night uiMode, always inside FenletraTheme(false).
 */
/** Preview illustration (the one the tree's compiled samples of this component show). */
private val testImage: Painter
    /**
     * This is a composable getter because painterResource may only be called during composition;
     * each read calls it again.
     */
    @Composable get() = painterResource(id = R.drawable.illustration_signed_clipboard160)

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TopWindowComponentWithMandatoryParamsPreview() {
    FenletraTheme(false) {
        TopWindowComponent(
            "Header",
            "Body"
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TopWindowComponentWithImagePreview() {
    FenletraTheme(false) {
        TopWindowComponent(
            "Header",
            "Body",
            image = { Image(
                testImage,
                null
            ) }
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TopWindowComponentWithImageAndActionPreview() {
    // Only this preview passes boldText and buttonText, and it gives no onButtonClick, so its
    // button renders with a no-op click.
    FenletraTheme(false) {
        TopWindowComponent(
            "Header",
            "Body",
            boldText = "Bold text",
            buttonText = "Button text",
            image = { Image(
                testImage,
                null
            ) }
        )
    }
}
