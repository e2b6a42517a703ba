/*
 * Slot content that shows the take-off loading visual with the redirect loading text.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.travelbooking.ui.R as TravelBookingResources

internal val redirectLoadingContent: @Composable () -> Unit = {
    TravelBookingLoadingTakeOff(
        text = stringResource(TravelBookingResources.string.travel_booking_redirect_loading_text)
    )
}
