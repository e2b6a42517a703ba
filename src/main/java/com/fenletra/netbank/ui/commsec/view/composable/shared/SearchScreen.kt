/*
 * Shows a top app bar with a back button, and a centred search panel made of a pictogram, a title
 * and a description. NavigationBar wraps Material's TopAppBar in Honeycomb colours and hands the
 * back callback to a private icon button. SearchContent stacks the private image, title and
 * description pieces in a column, top to bottom. The image URL is chosen from the system
 * dark-theme setting and loaded asynchronously through Coil. Each element carries a test tag so UI
 * tests can find it.
 */
package com.fenletra.netbank.ui.commsec.view.composable.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources

/**
 * Tests match these strings through testTag, so any test that looks one up must change with it.
 */
private const val TEST_TAG_WHAT_TO_INVEST = "whatDoYouWantToInvestIn"

private const val TEST_TAG_SEARCH_IMAGE = "searchImage"

private const val TEST_TAG_SEARCH_FOR_ASX = "searchForAsx"

private const val TEST_NAV_BAR = "navBar"

/**
 * The title is a slot, so callers supply their own composable; elevation defaults to Material's
 * top app bar value, and a caller can pass another Dp to change the shadow.
 */
@Composable
fun NavigationBar(
    onBackClicked: () -> Unit,
    title: @Composable () -> Unit,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    TopAppBar(
        title = title,
        modifier = Modifier
            .defaultMinSize(
                minWidth = HoneycombTheme.dimensions.sizing24,
                minHeight = HoneycombTheme.dimensions.sizing24
            )
            .testTag(TEST_NAV_BAR),
        navigationIcon = {
            BackButton(onBackClicked = onBackClicked)
        },
        backgroundColor = HoneycombTheme.colors.backgroundSecondary,
        contentColor = HoneycombTheme.colors.icon,
        elevation = elevation
    )
}

@Composable
private fun BackButton(onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(BaseResources.string.btn_back),
        )
    }
}

@Composable
fun SearchContent(darkModePictoUrl: String, lightModePictoUrl: String, title: String, description: String) {
    Column(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1_5x),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SearchImage(darkModePictoUrl = darkModePictoUrl, lightModePictoUrl = lightModePictoUrl)
        WhatDoYouLikeToInvestIn(title = title)
        Description(description = description)
    }
}

@Composable
private fun SearchImage(darkModePictoUrl: String, lightModePictoUrl: String) {
    val imageModifier = Modifier
        .padding(top = HoneycombTheme.dimensions.spacing5x)
        .height(dimensionResource(id = CommSecResources.dimen.commsec_search_pictogram_height))
        .width(dimensionResource(id = CommSecResources.dimen.commsec_search_pictogram_width))
        .testTag(TEST_TAG_SEARCH_IMAGE)

    // Follows the system night-mode setting; when it changes, recomposition picks the other URL
    // and builds a new request.
    val imageURL = if (isSystemInDarkTheme()) {
        darkModePictoUrl
    } else {
        lightModePictoUrl
    }

    // The request uses the composition's current Context and sets only the data, so Coil's default
    // options apply.
    val imageRequest = ImageRequest
        .Builder(
            LocalContext.current
        )
        .data(
            imageURL
        )
        .build()

    // The fixed height and width on imageModifier keep the layout from shifting while the image
    // loads; the bundled search pictogram is passed as Coil's fallback painter.
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = imageModifier,
        fallback = painterResource(R.drawable.pictogram_search48),
    )
}

@Composable
private fun WhatDoYouLikeToInvestIn(title: String) {
    // The 5x start and end padding keeps centred text away from the screen edges, and the small
    // bottom gap keeps it close to the description.
    Text16EmphasisCenter(
        value = title,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing5x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing5x,
                bottom = HoneycombTheme.dimensions.spacing1x
            )
            .testTag(TEST_TAG_WHAT_TO_INVEST),
        textColor = HoneycombTheme.colors.backgroundAlt
    )
}

@Composable
private fun Description(description: String) {

    // The 6x bottom padding leaves the largest gap in the column below the description.
    Text16Center(
        value = description,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing5x,
                top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing5x,
                bottom = HoneycombTheme.dimensions.spacing6x
            )
            .testTag(TEST_TAG_SEARCH_FOR_ASX),
        textColor = HoneycombTheme.colors.textSecondary
    )
}
