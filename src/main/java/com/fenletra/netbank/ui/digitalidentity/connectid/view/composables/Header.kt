/*
 * Draws a single left-aligned, vertically centred row of three pieces. First comes a fixed bank
 * logo drawable, then a Lottie animation that loops forever, then the partner logo loaded
 * asynchronously by Coil from the partnerLogo string. Spacing and size come from LumenTheme
 * dimensions, so the theme must be provided above this composable.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.digitalidentity.R

@Composable
fun Header(
    partnerLogo: String,
) {
    // The composition is read through delegation and stays null until the raw resource has loaded,
    // so LottieAnimation draws nothing until then. rememberLottieComposition keeps the result
    // across recompositions.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.business_logo_connect_dots))
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The null contentDescription keeps this logo out of accessibility services, and the same
        // holds for the partner logo below.
        Image(
            painter = painterResource(R.drawable.logo_beacon_cba),
            contentDescription = null,
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing300)
        )
        // wrapContentWidth lets the animation take its own width, with equal small padding on both
        // sides separating the two logos.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = LumenTheme.dimensions.spacing050, end = LumenTheme.dimensions.spacing050),
            iterations = LottieConstants.IterateForever
        )
        // The ImageRequest is built from the current composition's Context, and Coil loads
        // partnerLogo from that string. The image is fixed at sizing400, so the row keeps its
        // layout while the image loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(partnerLogo).build(),
            contentDescription = null,
            modifier = Modifier.size(LumenTheme.dimensions.sizing400)
        )
    }
}
