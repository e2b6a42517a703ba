/*
 * Holds a shared composable lambda that shows a count-down string with Text12Left, tagged
 * "OfferCountDown" so UI tests can find it.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left

object ComposableSingletonsOffersCardLargeKt {
    // Shows the offer count-down text.
    internal var offerCountDown: @Composable (String) -> Unit = {
        Text12Left(it, Modifier.testTag("OfferCountDown"))
    }
}
