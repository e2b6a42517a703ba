/*
 * Maps an activity-tab error state to a heading and description from string resources, then shows
 * them in a centered empty-state message with a fixed plug illustration.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabContentState

/**
 * Error view for shopping hub content error */
@Composable
fun ActivityContentError(activityState: ActivityTabContentState.Error) {
    val heading: String
    val description: String

    // Every branch must set both heading and description. Because they are vals and there is no
    // else branch, a further Error variant needs its own branch here before this compiles.
    when (activityState) {
        ActivityTabContentState.Error.GenericError -> {
            heading = stringResource(id = R.string.generic_err_heading)
            description = stringResource(id = R.string.generic_err_desc)
        }

        ActivityTabContentState.Error.NoInternet -> {
            heading = stringResource(id = R.string.no_internet_err_heading)
            description = stringResource(id = R.string.no_internet_err_desc)
        }
    }

    // The same test tag is used whichever error variant is shown.
    Box(
        modifier = Modifier.testTag("activity_generic_error"),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateMessage(
            heading = heading,
            image = EmptyStateImage.Drawable(resourceId = com.fenletra.lumen.R.drawable.illustration_power_plug288),
            modifier = Modifier,
            description = description
        )
    }
}
