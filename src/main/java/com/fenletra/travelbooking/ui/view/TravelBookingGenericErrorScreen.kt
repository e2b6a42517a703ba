/*
 * Draws a full-screen travel booking error page using TemplateResultPageCenterAligned in its ERROR
 * state. The close action runs onDoneClicked, and the single primary OK button runs onOkClicked. A
 * flag chooses between a travel-specific body message and the shared generic error message, while
 * the heading is always the shared generic title.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.travelbooking.ui.R as TravelBookingResources

@Composable
internal fun TravelBookingGenericErrorScreen(
    onDoneClicked: () -> Unit,
    onOkClicked: () -> Unit,
    useBody: Boolean
) {
    // Padding by the safeDrawing insets keeps the template clear of system bars and display
    // cutouts.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = stringResource(BaseResources.string.generic_error_alert_dialog_title),
                body = if (useBody) stringResource(TravelBookingResources.string.travel_booking_generic_error_body)
                else stringResource(BaseResources.string.generic_error_alert_dialog_message),
                onCloseClickedAction = onDoneClicked,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = stringResource(BaseResources.string.btn_okay),
                    onClickPrimaryAction = onOkClicked
                )
            ),
            customContent = genericErrorCustomContent
        )
    }
}
