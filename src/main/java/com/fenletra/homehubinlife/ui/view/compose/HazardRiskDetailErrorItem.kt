/*
 * Renders the error state of the hazard risk detail as content for a lazy-list item. It emits an
 * alert icon, a title marked as a heading and a secondary description, in that order. Each is
 * spaced with theme dimensions, and the title and description carry test tags that UI tests can
 * look up.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The icon's content description is null, which marks it as decorative. The title and description
 * texts carry the error message for accessibility services.
 */
internal val HazardRiskDetailErrorItem: @Composable LazyItemScope.() -> Unit = {
    val modifierPadding = Modifier
        .padding(top = HoneycombTheme.dimensions.spacing4x)

    Image(
        painterResource(R.drawable.icon_message_alert48),
        contentDescription = null,
        modifier = modifierPadding
    )

    val modifierTitle = Modifier
        .testTag("HazardRiskDetailErrorTitle")
        .semantics {
            // Heading semantics let screen readers jump to the title. They sit before the padding
            // in the modifier chain.
            heading()
        }
        .padding(top = HoneycombTheme.dimensions.spacing3x)

    Text20EmphasisCenter(
        value = stringResource(UiResources.string.hazard_risk_detail_error_title),
        modifier = modifierTitle
    )

    val modifierDescription = Modifier
        .testTag("HazardRiskDetailErrorDescription")
        .padding(vertical = HoneycombTheme.dimensions.spacing3x)

    Text14SecondaryCenter(
        value = stringResource(UiResources.string.hazard_risk_detail_error_description),
        modifier = modifierDescription
    )
}
