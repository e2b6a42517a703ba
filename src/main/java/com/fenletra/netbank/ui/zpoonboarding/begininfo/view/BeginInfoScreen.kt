/*
 * Shows an onboarding information page driven by a view model's state, and turns taps on it into
 * analytics events plus navigation. BeginInfoScreen collects the view state and, on Success,
 * passes the page content to BeginScreen. It wraps every callback so the view model receives a
 * tracking event before the caller's navigation lambda runs. BeginScreen lays out a fixed toolbar
 * above a scrolling column of heading, optional sub copy, pictogram points, footer, links and a
 * primary button. PictoPointsItem draws one pictogram point and switches between a row and a
 * stacked layout depending on the user's font scale.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view

import com.fenletra.designsystem.common.utils.Previews
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.PictoPoints
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.begininfo.model.BeginInfoContract
import com.fenletra.netbank.ui.zpoonboarding.common.view.LinkButton
import com.fenletra.netbank.ui.zpoonboarding.common.view.Toolbar
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

/**
 * Entry point that owns the view-model wiring, so BeginScreen below stays stateless and can be
 * previewed without a view model.
 */
@Composable
fun BeginInfoScreen(
    viewModel: BeginInfoViewModel,
    navigateToNextScreen: () -> Unit,
    openDeepLink: (String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
    // reading value subscribes this composable so it recomposes whenever the state changes.
    viewModel.viewState.collectAsStateWithLifecycle().value.let { state ->
        when (state) {
            is BeginInfoContract.BeginInfoViewState.Success -> Surface {
                BeginScreen(
                    content = state.content,
                    navigateToNextScreen = { analyticsTag ->
                        viewModel.onUiEvent(BeginInfoContract.BeginInfoUiEvent.TrackButtonClick(analyticsTag))
                        navigateToNextScreen.invoke()
                    },
                    openDeepLink = { externalLink, analyticsTag ->
                        viewModel.onUiEvent(BeginInfoContract.BeginInfoUiEvent.TrackButtonClick(analyticsTag))
                        openDeepLink.invoke(externalLink)
                    },
                    onBackClicked = {
                        viewModel.onUiEvent(BeginInfoContract.BeginInfoUiEvent.TrackBackButtonClick)
                        onBackClicked.invoke()
                    },
                    isZPOVevoIntegrationFlagEnabled = state.isZPOVevoIntegrationFlagEnabled
                )
            }

            // Loading draws no page content here, because the spinner call after this block
            // handles that state.
            BeginInfoContract.BeginInfoViewState.Loading -> Unit
        }
        // The spinner is called on every composition and toggled through isVisible, so it shows
        // exactly when the state is Loading and hides once Success arrives.
        ZpoLoadingSpinner(isVisible = state is BeginInfoContract.BeginInfoViewState.Loading)
    }
}

/**
 * Every nullable text or tag in the content is turned into an empty string with orEmpty, so
 * missing fields render as blank text instead of failing.
 */
@Composable
fun BeginScreen(
    content: ZPOPageContent,
    navigateToNextScreen: (String) -> Unit,
    openDeepLink: (String, String) -> Unit,
    onBackClicked: () -> Unit,
    isZPOVevoIntegrationFlagEnabled: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(onBackPressed = { onBackClicked() })
        // Only this inner column scrolls, so the toolbar above it stays in place while long
        // content moves.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Marking the text as a heading lets accessibility services announce it as one and
            // jump to it.
            TextHeadingPrimary(
                text = content.heading.orEmpty(),
                modifier = Modifier.semantics { heading() })
            // With the flag on, the sub copy is dropped and a small spacer takes its place; with
            // it off, the sub copy is shown with top padding even when it is null, as an empty
            // body text.
            if (isZPOVevoIntegrationFlagEnabled)
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100)) else
                TextBody(
                    text = content.subCopy.orEmpty(),
                    modifier = Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing300
                        )
                )
            // A null list draws no points, while each entry draws one PictoPointsItem in list
            // order.
            content.pictoPointsV2?.forEach {
                PictoPointsItem(it)
            }
            TextBody(
                text = content.linkFooter.orEmpty(),
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing250),
                color = LumenTheme.colors.onSurfaceVariant
            )
            // Each link sends its url and analytics tag to openDeepLink, which in BeginInfoScreen
            // first tracks the tag and then opens the url.
            content.pageLinks?.forEach {
                LinkButton(modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
                    label = it.linkTitle.orEmpty(), onLinkClick = {
                        openDeepLink(
                            it.url.orEmpty(),
                            it.analyticsTag.orEmpty()
                        )
                    })
            }
            // The button is drawn even when primaryButton is null, with empty text, and its click
            // then sends an empty analytics tag.
            ButtonPrimary(
                text = content.primaryButton?.buttonText.orEmpty(),
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400),
                onClick = { navigateToNextScreen(content.primaryButton?.analyticsTag.orEmpty()) }
            )
        }
    }
}

/**
 * Draws one pictogram point; the image has a null content description, so only the texts are read
 * out, and the merged semantics make a screen reader announce the item as one unit.
 */
@Composable
private fun PictoPointsItem(item: PictoPoints) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The threshold picks the layout: at fontScale 1.0 or 1.29 the icon sits beside the text in a
    // Row, while at 1.3 or above the icon is stacked above the text so enlarged text gets the full
    // width.
    if (density.fontScale < 1.3f) {
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .padding(
                    top = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing050
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The drawable id comes from getPictoImageFromName, given the context and the
            // pictogram name, with a null name passed as an empty string.
            Image(
                painter = painterResource(
                    id = getPictoImageFromName(
                        context, item.pictogram.orEmpty()
                    )
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
                    .size(24.dp)
            )

            Column(
                modifier = Modifier.padding(start = LumenTheme.dimensions.spacing100),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextBody(
                    text = item.body.orEmpty(),
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // The message line appears only when message is non-null and has at least one
                // character; for example, null gives a length of 0 and the line is skipped.
                if ((item.message?.length ?: 0) > 0)
                    TextBody(
                        text = item.message.orEmpty(),
                        color = LumenTheme.colors.onSurfaceVariant
                    )
            }
        }
    } else {
        // Same content and padding as the Row branch, but stacked vertically.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .padding(
                    top = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing050
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(
                    id = getPictoImageFromName(context, item.pictogram.orEmpty())
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
                    .size(24.dp)
            )
            TextBody(
                text = item.body.orEmpty(),
                color = LumenTheme.colors.onSurfaceDefault
            )
            // Same rule as the Row branch: a null or empty message adds no second line.
            if ((item.message?.length ?: 0) > 0)
                TextBody(
                    text = item.message.orEmpty(),
                    color = LumenTheme.colors.onSurfaceVariant
                )
        }
    }
}

@Previews
@Composable
private fun ZPOBeginInfoPreview() {
    // The trailing null fills the last constructor parameter; picto points keep their null default,
    // so this preview has none.
    val mockZPOPageContent = ZPOPageContent(
        pageKey = "pageKey",
        analyticsPage = null,
        imageUrl = ImageLinks(
            light = null,
            dark = null,
            image = "https://cdn.example/content/dam/assets/content-api/product-catalogue/share-investing/WS1.png",
        ),
        heading = "Before you begin",
        subCopy = null,
        linkFooter = null,
        primaryButton = ActionButton(
            buttonText = "Agree and continue",
            url = "",
            analyticsTag = "",
            meltaTecTag = null,
        ),
        secondaryButton = ActionButton(
            buttonText = "Button2",
            url = "",
            analyticsTag = "",
            meltaTecTag = null,
        ),
        analyticsContextData = null
    )

    FenletraTheme {
        // The flag is false and subCopy is null, so the preview shows an empty sub copy text under
        // the heading instead of the spacer.
        BeginScreen(
            content = mockZPOPageContent,
            navigateToNextScreen = {},
            openDeepLink = { _, _ -> },
            onBackClicked = {},
            isZPOVevoIntegrationFlagEnabled = false
        )
    }
}

@Previews
@Composable
private fun ZPOBeginInfoPreview2() {
    // Shows a single point with no message, so only the icon and body text appear.
    PictoPointsItem(
        PictoPoints(
            pictogram = "picto_alert",
            body = "this is the body",
        )
    )
}
