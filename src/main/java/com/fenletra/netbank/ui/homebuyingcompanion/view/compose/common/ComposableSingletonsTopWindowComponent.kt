/*
 * Holds composable lambdas: two draw a fixed illustration, and three build TopWindowComponent
 * samples on the theme's default surface colour. The samples read the illustration vars each time
 * they run, so reassigning lambda_1 or lambda_3 changes what lambda_2 or lambda_4 shows.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/** Illustrations and sample content for [TopWindowComponent]. */
object ComposableSingletonsTopWindowComponentKt {
    /**
     * A null content description marks the illustration as decorative, so accessibility services
     * skip it.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.illustration_signed_clipboard160),
            contentDescription = null,
            modifier = SizeKt.G(Modifier, null, false, 3, null)
        )
    }

    /**
     * The four strings go in positionally, so their order must match TopWindowComponent's
     * parameter order.
     */
    internal var lambda_2: @Composable () -> Unit = {
        TopWindowComponent(
            "Congratulations!",
            "Your conditional pre-approval is ready.",
            Modifier.background(LumenTheme.colors.surfaceDefault),
            "Expires in 30 days",
            "Download letter",
            image = lambda_1
        )
    }

    /**
     * Same layout as lambda_1, with a different drawable.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.illustration_home_document160),
            contentDescription = null,
            modifier = SizeKt.G(Modifier, null, false, 3, null)
        )
    }

    /**
     * Leaves out the two extra strings that lambda_2 passes, so those parameters take their
     * defaults.
     */
    internal var lambda_4: @Composable () -> Unit = {
        TopWindowComponent(
            "Under review",
            "Progress your home loan approval and track each step of the way",
            Modifier.background(LumenTheme.colors.surfaceDefault),
            image = lambda_3
        )
    }

    /**
     * Passes no image, so this sample shows the component's fallback when image is left
     * at its default.
     */
    internal var lambda_5: @Composable () -> Unit = {
        TopWindowComponent(
            "Title",
            "Description text goes here",
            Modifier.background(LumenTheme.colors.surfaceDefault)
        )
    }
}
