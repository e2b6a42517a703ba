/*
 * Renders a scrollable product details page from a ZpoProduct: a banner image, heading, body copy,
 * a list of pictogram rows, footer text, footer link buttons and a primary call to action. Data
 * flows one way from the content model into the UI, and every user action goes back out through
 * the callback parameters. Nullable text fields fall back to empty strings, so missing content
 * shows as blank text instead of failing.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.getPictoImageFromName

@Previews
@Composable
fun PreviewSmartAccessScreen() {
    FenletraTheme {
    }
}

/**
 * Two callbacks handle footer links: openDeeplink receives a link's url and analytics tag, and
 * openHtml receives only the tag when the link has no url. openEverydayAccountClicked receives
 * only the primary button's analytics tag.
 */
@Composable
fun SmartAccessScreen(
    content: ZpoProduct,
    onBackClicked: () -> Unit,
    openEverydayAccountClicked: (String) -> Unit,
    openDeeplink: (String, String) -> Unit,
    openHtml: (analyticsTag: String) -> Unit
) {
    val context = LocalContext.current
    // The colour is read here, during composition, so that the drawBehind lambda below can use it
    // when it runs at draw time.
    val primaryColor = LumenTheme.colors.surfaceContainerBase
    // The scaffold's paddingValues are applied first, so the content starts below the top app bar
    // before the page's horizontal padding is added.
    DefaultTopAppBarScaffold(title = "", onBackClicked = onBackClicked, showDivider = false) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coil loads bannerImage asynchronously. Size.ORIGINAL decodes it at its full pixel
            // size instead of a size limited by the layout.
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(content.bannerImage)
                    .size(Size.ORIGINAL) // Set the target size to load the image at.
                    .build()
            )
            // A null contentDescription marks the banner as decorative for accessibility. Crop
            // fills the full width, keeps the aspect ratio and clips whatever overflows.
            Image(
                painter = imagePainter,
                modifier = Modifier.fillMaxWidth(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Each Spacer here uses top padding to act as a vertical gap of the given size.
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            // The heading semantics let screen readers jump between headings, and focusable lets
            // the text take focus.
            TextHeadingPrimary(
                text = content.heading ?: "",
                modifier = Modifier
                    .semantics { heading() }
                    .focusable()
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            TextBody(text = content.subCopy ?: "", modifier = Modifier.focusable())
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            TextHeadingSecondary(text = content.pictoList?.title ?: "", modifier = Modifier.focusable())
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            // If pictoList or its items is null, no rows are drawn. Otherwise each item becomes an
            // icon and text row, followed by a spacing200 gap.
            content.pictoList?.items?.forEach { item ->
                Column(modifier = Modifier) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // An item with no pictogramIcon uses the uncategorised pictogram name. The
                        // returned resource id is passed to painterResource.
                        val picto = getPictoImageFromName(
                            context,
                            item.pictogramIcon ?: "pictogram_products_uncategorised40"
                        )

                        val painter = painterResource(id = picto)

                        // Modifier order matters here: size fixes a sizing700 box, drawBehind
                        // fills that whole box with primaryColor, and padding then insets the icon
                        // by spacing100. The result is a coloured border around the icon.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .size(LumenTheme.dimensions.sizing700)
                                .drawBehind { drawRect(primaryColor) }
                                .padding(LumenTheme.dimensions.spacing100)
                        )
                        Spacer(Modifier.padding(start = LumenTheme.dimensions.spacing100))
                        TextBody(text = item.text, modifier = Modifier.focusable())
                    }
                    Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing200))
                }
            }
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing300))
            TextBody(
                text = content.footerText ?: "",
                modifier = Modifier.focusable(),
                color = LumenTheme.colors.onSurfaceVariant
            )
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing200))
            // When a link has a url, tapping it calls openDeeplink(url, tag). When the url is
            // null, it calls openHtml(tag) instead. A null analyticsTag is passed as an empty
            // string.
            content.footerLinks?.forEach { link ->
                ButtonTertiary(text = link.heading) {
                    link.url?.let { url ->
                        openDeeplink(url, link.analyticsTag.orEmpty())
                    } ?: run {
                        openHtml(link.analyticsTag.orEmpty())
                    }
                }
            }
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing400))

            // The test tag lets UI tests find this button. If primaryButton is null, the button
            // shows empty text and passes an empty tag to the callback.
            ButtonPrimary(
                text = content.primaryButton?.buttonText ?: "",
                modifier = Modifier.testTag("openEverydayAccountCta")
            ) {
                openEverydayAccountClicked(content.primaryButton?.analyticsTag ?: "")
            }
            // A final spacing500 gap leaves room below the button at the end of the scroll.
            Spacer(Modifier.padding(top = LumenTheme.dimensions.spacing500))
        }
    }
}
