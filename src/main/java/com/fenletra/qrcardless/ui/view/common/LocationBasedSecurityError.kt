/*
 * Builds a full-screen, scrollable error page for location-based security failures. The caller
 * supplies the heading, description and an optional icon, and the page ends with a settings button
 * and a close button. LocationBasedSecurityErrorPage lays out the outer column and hands the text
 * block to GeoLocationErrorContent and the buttons to ErrorPageActions. The two click lambdas pass
 * straight through, so the caller decides what each button does. Test tags on the page, title,
 * description and settings button give UI tests stable handles.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.R

const val GEO_LOCATION_SETTINGS_PAGE = "example.mobile://settings/geolocation"

/**
 * Location based security error page
 */
@Composable
fun LocationBasedSecurityErrorPage(
    modifier: Modifier = Modifier,
    heading: String,
    errorDescription: String,
    icon: String? = null,
    onSettingsClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Modifier order matters here. The background comes before the horizontal padding, so the
    // theme colour also fills the padded edges. verticalScroll lets long descriptions or large
    // font scales run past the screen instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(HoneycombTheme.colors.background)
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .testTag("error"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The outer column aligns to Start, but the child columns fill the width and centre their
        // own content, so the page still reads as centred.
        GeoLocationErrorContent(heading, errorDescription, icon)

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing8x))

        ErrorPageActions(
            onSettingsClick = onSettingsClick,
            onCloseClick = onCloseClick,
        )
    }
}

@Composable
private fun GeoLocationErrorContent(
    heading: String,
    errorDescription: String,
    icon: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = HoneycombTheme.dimensions.spacing1x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The icon is passed on unchanged, including when it is null.
        ErrorIcon(icon)

        // The heading semantics let accessibility services announce the title as a heading and
        // jump straight to it.
        Text20EmphasisCenter(
            value = heading,
            modifier = Modifier
                .padding(vertical = HoneycombTheme.dimensions.spacing2x)
                .semantics { heading() }
                .testTag("error_title"),
        )

        Text16Center(
            value = errorDescription,
            textColor = HoneycombTheme.colors.textSecondary,
            modifier = Modifier.testTag("error_description"),
        )
    }
}

/**
 * Error page actions contents
 * Settings and close actions
 */
@Composable
private fun ErrorPageActions(
    onSettingsClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = HoneycombTheme.dimensions.spacing6x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ButtonActionSmallEmphasisCenter(
            text = stringResource(R.string.cta_go_to_settings),
            modifier = Modifier.testTag("gotoSettingAction"),
            onClickAction = onSettingsClick,
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        // The close label comes from the shared Honeycomb resources, while the settings label
        // above comes from this module's own resources.
        ButtonActionSmallDefaultCenter(
            text = stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_close),
            onClickAction = onCloseClick,
        )
    }
}
