/*
 * Renders a full-screen informational pop-up from an InfoPopUpData. It shows an app bar with a
 * close icon and a scrollable column holding the title, an optional subtitle, an optional image
 * that follows the system theme, a list of titled points and an optional tappable link. Closing
 * and link taps go to caller-supplied callbacks. One remembered flag, showShimmer, links the image
 * to getShimmerBrush: the image background animates a placeholder gradient until the image reports
 * success, then switches to a transparent brush. A preview composable supplies sample data.
 */
package com.fenletra.netbank.ui.commsec.view.fragment.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.commsec.dto.InfoPointsData
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

/**
 * Both callbacks default to no-ops, so previews and tests only need to pass infoPopUpData.
 */
@Composable
internal fun InfoPopUpContent(
    onCloseClick: () -> Unit = {},
    onLinkClick: (link: String) -> Unit = {},
    infoPopUpData: InfoPopUpData
) {
    // Remembered so it survives recomposition. It starts true and is only set to false by the
    // image's onSuccess, so the placeholder keeps animating for as long as no load has succeeded.
    var showShimmer by remember { mutableStateOf(true) }

    // Padding the Scaffold by the safeDrawing insets keeps the app bar and content clear of system
    // bars and display cutouts. The app bar's navigation click is wired straight to onCloseClick.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            InvestmentAppBar(
                Modifier.focusable(),
                "",
                false,
                navIcon = NavIcon.CLOSE,
                onNavigationClicked = onCloseClick
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(HoneycombTheme.dimensions.spacing3x)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Marking the title as a heading lets accessibility services jump to it.
            Text20EmphasisLeft(
                infoPopUpData.title,
                modifier = Modifier.semantics { heading() }
            )

            // The subtitle is drawn only when it is both non-null and non-empty, so an empty
            // string adds no stray top padding.
            infoPopUpData.subtitle?.let {
                if (it.isNotEmpty()) {
                    Text14Left(
                        infoPopUpData.subtitle ?: "",
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
                    )
                }
            }

            // The whole image block is skipped when imageUrl is null or empty, even if a dark URL
            // exists.
            infoPopUpData.imageUrl?.let { urlLight ->
                if (urlLight.isNotEmpty()) {
                    // The brush background is painted behind the image, and heightIn reserves a
                    // minimum height from a dimension resource. Together they make the shimmer
                    // visible before the image has loaded and sized itself. Crop scales the image
                    // to fill the full width.
                    AsyncImage(
                        model =
                        ImageRequest.Builder(LocalContext.current)
                            .data(
                                if (isSystemInDarkTheme()) {
                                    // A null or empty dark URL falls back to the light image.
                                    infoPopUpData.imageUrlDark?.takeIf { it.isNotEmpty() } ?: urlLight
                                } else {
                                    // This is the same non-empty value as urlLight, guaranteed by
                                    // the check above.
                                    infoPopUpData.imageUrl
                                }
                            )
                            .build(),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .background(
                                brush = getShimmerBrush(showShimmer)
                            )
                            .fillMaxWidth()
                            .heightIn(min = dimensionResource(id = R.dimen.commsec_info_image_place_holder_height))
                            .padding(
                                top = HoneycombTheme.dimensions.spacing2x,
                                bottom = HoneycombTheme.dimensions.spacing2x
                            ),
                        onSuccess = {
                            showShimmer = false
                        },
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Nothing is drawn when points is null or empty. Each point is a merged semantics
            // group, so its title and body are announced together, and a null title or body
            // renders as empty text.
            infoPopUpData.points?.forEach { point ->
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) { },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The test tags let UI tests find every point title and body by tag.
                    Text14EmphasisLeft(
                        value = point.title ?: "",
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing3x)
                            .testTag("infoPointsTitle")
                    )
                    Text14Left(
                        value = point.body ?: "",
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing1x,
                                bottom = HoneycombTheme.dimensions.spacing3x
                            )
                            .testTag("infoPointsBody")
                    )
                }
                // A divider follows every point, including the last, so it also separates the list
                // from the link below.
                Divider()
            }

            // The link appears only when both bottomUrlTitle and bottomUrl are non-null and
            // non-empty; otherwise nothing is drawn and onLinkClick can never fire.
            infoPopUpData.bottomUrlTitle?.let { bottomTitle ->
                if (bottomTitle.isNotEmpty()) {
                    infoPopUpData.bottomUrl?.let { bottomUrl ->
                        if (bottomUrl.isNotEmpty()) {
                            // The padding before clickable is outside the touch area, and the
                            // padding after it is inside. So the tap target gains spacing1_5x
                            // above and below the text, with another spacing1_5x of non-clickable
                            // margin outside that.
                            Text16ActionLeft(
                                value = infoPopUpData.bottomUrlTitle ?: "",
                                modifier =
                                Modifier
                                    .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
                                    .clickable { onLinkClick(infoPopUpData.bottomUrl ?: "") }
                                    .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps the screen in HoneycombTheme because the content reads its colors and
 * dimensions.
 */
@Preview
@Composable
fun PreviewData() {
    HoneycombTheme {
        InfoPopUpContent(onCloseClick = {}, infoPopUpData = mockInfoPopUpData())
    }
}

// Animated placeholder brush while the image loads; transparent once loaded.
@Composable
private fun getShimmerBrush(showShimmer: Boolean = true): Brush =
    if (showShimmer) {
        // The infinite transition moves translate linearly from 0 to 6000 over 1500 ms, then jumps
        // back to 0. For example, at 750 ms translate is 3000, so the gradient spans x 0 to 3000
        // with the highlight colour at x 1500.
        val transition = rememberInfiniteTransition(label = "")
        val translate by
            transition.animateFloat(
                initialValue = TRANSLATE_INITIAL_VALUE,
                targetValue = TRANSLATE_TARGET_VALUE,
                animationSpec =
                infiniteRepeatable(
                    animation =
                    tween(
                        durationMillis = ANIMATION_DURATION,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                label = ""
            )
        // Colors run from startX to endX, with the highlight at the midpoint. Past endX the final
        // background colour extends, because the default tile mode is clamp.
        Brush.horizontalGradient(
            colors =
            listOf(
                HoneycombTheme.colors.placeholderBackground,
                HoneycombTheme.colors.placeholderHighlight,
                HoneycombTheme.colors.placeholderBackground
            ),
            startX = GRADIENT_START_X,
            endX = translate
        )
    } else {
        // Once the image has loaded, a gradient whose two stops are the same transparent colour
        // leaves the image background invisible. It is still a Brush, so the modifier chain keeps
        // the same shape.
        Brush.linearGradient(
            colors =
            listOf(
                HoneycombTheme.colors.backgroundTransparent,
                HoneycombTheme.colors.backgroundTransparent
            ),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }

/**
 * Builds the sample data passed to the preview, with two points so the per-point layout and
 * dividers are exercised.
 */
private fun mockInfoPopUpData(): InfoPopUpData {
    val points =
        listOf(InfoPointsData("title1", "body1"), InfoPointsData("title2", "body2"))
    return InfoPopUpData(
        "title",
        "subtitle",
        "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspic.png",
        "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspicdark.png",
        "urlTitle",
        "https://www.bank.example",
        points
    )
}

/**
 * Length in milliseconds of one shimmer sweep.
 */
private const val ANIMATION_DURATION = 1500
private const val GRADIENT_START_X = 0f
private const val TRANSLATE_INITIAL_VALUE = 0f
/**
 * Horizontal end in pixels of the sweep. At 6000 the highlight passes well beyond a typical screen
 * width before each restart.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f
