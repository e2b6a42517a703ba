/*
 * Shows a dismissible success message as a full-width card holding a success icon, the message
 * text and a close icon in one row. The card's colour and elevation come from the feature type, so
 * the same banner takes on each feature's card style. Display is reported through
 * onBannerDisplayed when the content first appears or changes, and dismissal only through
 * onBannerDismissed. The banner keeps no visibility state of its own, so the caller must stop
 * composing it to hide it.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.SuccessMessageContent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.getCardStyleAttributes

@Composable
fun SuccessBanner(
    content: SuccessMessageContent,
    featureType: MoneyManagementFeature,
    onBannerDisplayed: () -> Unit,
    onBannerDismissed: () -> Unit,
) {
    // Keyed on content, so onBannerDisplayed runs when the banner enters composition and again
    // only when a content value unequal to the previous one arrives, not on every recomposition.
    LaunchedEffect(content) {
        onBannerDisplayed()
    }
    // The style result is destructured by position: its first component becomes the card's
    // container colour and its second the default elevation used below.
    val (cardColor, cardShadowSize) = featureType.getCardStyleAttributes()

    Card(
        modifier = Modifier.fillMaxWidth().padding(HoneycombDimensions.spacing1x),
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardShadowSize),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = HoneycombDimensions.spacing2x,
                    top = HoneycombDimensions.spacing2x,
                    end = HoneycombDimensions.spacing1x,
                    bottom = HoneycombDimensions.spacing2x,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null description marks the success icon as decorative, so accessibility services
            // skip it and only the message is announced.
            Image(
                painter = painterResource(id = R.drawable.icon_message_success16),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(HoneycombDimensions.spacing2_5x))
            // weight(1f) gives the text all width left after both icons, so the close icon stays
            // at the row's end however long the message is; the test tag lets UI tests locate the
            // message.
            Text14SecondaryLeft(
                content.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = HoneycombDimensions.spacing2x)
                    .testTag("success_message"),
                contentDescription = content.textContentDesc,
            )
            // The remembered interaction source survives recomposition, and the unbounded ripple
            // draws feedback beyond the small icon's bounds. Tapping only calls onBannerDismissed;
            // removing the banner is up to the caller.
            Image(
                painter = painterResource(id = R.drawable.icon_control_close24),
                contentDescription = stringResource(id = com.fenletra.lumen.R.string.close_button_accessibility),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Button,
                    onClick = onBannerDismissed,
                ),
            )
        }
    }
}

@Previews
@Composable
fun SuccessBannerPreview() {
    // Wrapped in the app theme so the preview renders with its styling; both callbacks are no-ops
    // because nothing listens in a preview.
    FenletraTheme {
        SuccessBanner(
            content = SuccessMessageContent(
                text = "You've initialised your budget for November",
                textContentDesc = null,
            ),
            featureType = MoneyManagementFeature.MoneyPlanSpend,
            onBannerDisplayed = {},
            onBannerDismissed = {},
        )
    }
}
