/*
 * Provides the loading visuals for travel booking: either a plain centered spinner or a
 * full-screen take-off illustration with a message. The eligibility loader picks one by its flag.
 * The redirect loader always uses the illustration with its own string, and both illustrated paths
 * share TravelBookingLoadingTakeOff.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.travelbooking.ui.R

@Composable
fun TravelBookingLoadingScreen(isRedirectAnimationFlow: Boolean) {
    // When the flag is true, the illustration shows the eligibility text; when false, only a
    // spinner appears, centered in a full-size box with no background or text.
    if (isRedirectAnimationFlow) {
        TravelBookingLoadingTakeOff(stringResource(R.string.travel_booking_eligibility_loading_text))
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            SpinnerSecondary(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
fun TravelBookingRedirectLoadingScreen() {
    TravelBookingLoadingTakeOff(stringResource(R.string.travel_booking_redirect_loading_text))
}

@Composable
fun TravelBookingLoadingTakeOff(text: String, modifier: Modifier = Modifier) {
    // The themed background fills the whole screen, hiding what lies underneath, and the column is
    // centered both ways.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility, leaving
            // the meaning to the text below.
            Image(
                painter = painterResource(R.drawable.travel_take_off),
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing2x))
            Text20Center(
                text,
                Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
                text
            )
            // This bottom spacer adds height under the text, so the centered column places the
            // image and text visibly above the screen's middle.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(HoneycombTheme.dimensions.spacing14x)
            )
        }
    }
}

/**
 * Renders the take-off layout with the eligibility string inside FenletraTheme.
 */
@Composable
fun TravelBookingLoadingTakeOffPreview() {
    FenletraTheme {
        TravelBookingLoadingTakeOff(text = stringResource(R.string.travel_booking_eligibility_loading_text))
    }
}
