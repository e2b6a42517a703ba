/*
 * Holds a shared composable lambda that renders a description string through
 * Text12LightStaticLeft, padded at its end by the spacing1x dimension resource.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12LightStaticLeft

object CommonSingletons {
    internal val descriptionText: @Composable (String) -> Unit =
        { text ->
            Text12LightStaticLeft(
                text,
                Modifier.padding(end = dimensionResource(R.dimen.spacing1x))
            )
        }
}
