/*
 * Feeds both error variants, generic and no internet, to Compose previews so each error layout
 * gets rendered.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabContentState

class ActivityContentErrorProvider :
    PreviewParameterProvider<ActivityTabContentState.Error> {
    override val values =
        sequenceOf(
            ActivityTabContentState.Error.GenericError,
            ActivityTabContentState.Error.NoInternet
        )
}
