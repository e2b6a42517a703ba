/*
 * Draws the privacy consent screen as one vertically scrolling column: a logo chosen by theme,
 * then a heading template holding three body texts and three buttons. Each text comes from the
 * view item when the item has it, and from a string resource otherwise, so a null item renders
 * fully from resources. The screen keeps no state of its own beyond the scroll position. Choices
 * leave only through the three callbacks, and the link button passes on the resolved URL. A small
 * helper also maps pictogram names to drawable ids.
 */
package com.fenletra.netbank.ui.meltatec.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.meltatec.R
import com.fenletra.netbank.ui.meltatec.view.viewitem.MeltaTecPrivacyConsentViewItem

import kotlinx.collections.immutable.toImmutableList

/**
 * Callers may pass a null item, for example before the view model has built one, and every field
 * then falls back to resources.
 */
@Composable
fun MeltaTecPrivacyConsentView(
    item: MeltaTecPrivacyConsentViewItem?,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // Each field falls back on its own: an item whose linkViewItem is null but whose heading is
    // set shows that heading with the resource link text and URL.
    val linkText = item?.linkViewItem?.linkText
        ?: stringResource(R.string.meltatec_privacy_consent_link_text)
    val linkUrl = item?.linkViewItem?.linkUrl
        ?: stringResource(R.string.meltatec_privacy_consent_link_url)
    val bodyMinorTitle = item?.bodyMinorTitle
        ?: stringResource(R.string.meltatec_privacy_consent_minor_title)
    val bodyMinorDesc = item?.bodyMinorDesc
        ?: stringResource(R.string.meltatec_privacy_consent_minor_desc)
    val bodyDesc = item?.bodyDesc
        ?: stringResource(R.string.meltatec_privacy_consent_body)
    val primaryText = item?.primaryActionText
        ?: stringResource(R.string.meltatec_privacy_consent_primary_button_text)
    val secondaryText = item?.secondaryActionText
        ?: stringResource(R.string.meltatec_privacy_consent_secondary_button_text)
    val title = item?.heading
        ?: stringResource(R.string.meltatec_privacy_consent_title)
    // This string is used only as the logo's content description; the system theme below picks the
    // drawable.
    val icon = item?.icon
        ?: stringResource(R.string.meltatec_privacy_consent_icon)

    val backgroundColor = LumenTheme.colors.surfaceDefault

    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls away
    // with it rather than staying fixed.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                vertical = LumenTheme.dimensions.sizing600,
                horizontal = LumenTheme.dimensions.spacing200
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dark theme shows the inverse logo, and light theme shows the black one.
        Image(
            painter = painterResource(
                id = if (isSystemInDarkTheme()) R.drawable.cb_safe_logo_inverse else R.drawable.cb_safe_logo_black
            ),
            contentDescription = icon,
            modifier = Modifier.size(LumenTheme.dimensions.spacing400),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
        ) {
            // Buttons appear in list order: grant, deny, then the link. The link lambda captures
            // linkUrl, so onLinkClick receives the item's URL or the resource default. Test tags
            // let UI tests find the three body texts.
            PrimaryHeadingContentTemplate(
                heading = title,
                content = {
                    TextBody(bodyDesc, Modifier.testTag("body_desc"))
                    Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
                    TextBodyBold(bodyMinorTitle, Modifier.testTag("body_minor_title"))
                    Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
                    TextBody(bodyMinorDesc, Modifier.testTag("body_minor_desc"))
                },
                buttons = listOf(
                    ButtonData(
                        primaryText,
                        type = ButtonData.ButtonType.Primary,
                        onClick = onGranted
                    ),
                    ButtonData(
                        secondaryText,
                        type = ButtonData.ButtonType.Secondary,
                        onClick = onDenied
                    ),
                    ButtonData(
                        linkText,
                        type = ButtonData.ButtonType.Tertiary,
                        onClick = { onLinkClick(linkUrl) }
                    )
                ).toImmutableList()
            )
        }
    }
}

// Resolves a pictogram name to its drawable resource id.
@Composable
fun getDrawable(drawableName: String): Int {
    // The pictogram name is first turned into a resource name, then looked up in the current
    // Context's resources.
    val resourceId = LocalContext.current.getDrawableIdentifierOrDefault(
        drawableName.transformPictogramNameToResourceName("")
    )
    return resourceId
}

/**
 * Previews the null-item case, so every text shown comes from string resources.
 */
@Composable
@Preview
fun MeltaTecPrivacyConsentViewPreview() {
    HoneycombTheme {
        MeltaTecPrivacyConsentView(
            item = null,
            onGranted = {},
            onDenied = {},
            onLinkClick = {}
        )
    }
}
