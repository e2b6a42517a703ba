/*
 * Renders the SurePay onboarding bottom sheet chosen by a SurePayBottomSheetType, taking all its
 * text from a SurePayBottomSheetContent. SurePayBottomSheet dispatches on the type. The set-up fee
 * branch builds a padded column holding a title, an intro text, three header/body subsections, a
 * divider and a worked-example subsection, with a spacing200 spacer between each. The type passed
 * in controls whether anything shows. A dismiss request is reported through trackInteraction
 * before the caller's onDismiss runs.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.getInteractionAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.SetUpFeeContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayBottomSheetContent

@Composable
fun SurePayBottomSheet(
    surePayBottomSheetType: SurePayBottomSheetType,
    onDismiss: () -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    content: SurePayBottomSheetContent,
) {
    // Each enum value has its own branch, so adding a sheet type needs a new branch here.
    when (surePayBottomSheetType) {
        SurePayBottomSheetType.SET_UP_FEE -> SetUpFeeBottomSheet(
            onDismiss = onDismiss,
            trackInteraction = trackInteraction,
            setUpFeeContent = content.setUpFeeContent
        )

        // Emits no UI, which is how the sheet is kept off screen.
        SurePayBottomSheetType.HIDDEN -> Unit
    }
}

@Composable
private fun SetUpFeeBottomSheet(
    onDismiss: () -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    setUpFeeContent: SetUpFeeContent
) {
    // On a dismiss request, the close event is first tracked with the tags close-sheet,
    // one-time-set-up-fee and tool-tip, and only then is onDismiss called, so the event is
    // recorded before the caller reacts.
    BottomActionSheet(
        heading = null,
        onDismissRequest = {
            val element = getInteractionAnalytics(
                "close-sheet",
                "one-time-set-up-fee",
                "tool-tip"
            )
            trackInteraction(element)
            onDismiss()
        }
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.spacing300)
                .fillMaxWidth()
        ) {
            TextHeadingSecondaryBold(
                modifier = Modifier
                    .semantics {
                        // Marks the title as a heading for accessibility services, so screen
                        // readers can jump to it.
                        heading()
                    }
                    .align(Alignment.CenterHorizontally),
                text = setUpFeeContent.title
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            TextBody(
                text = setUpFeeContent.text,
                color = LumenTheme.colors.onSurfaceVariant
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            SubSection(
                header = setUpFeeContent.subHeaderOne,
                body = setUpFeeContent.bodyOne
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            SubSection(
                header = setUpFeeContent.subHeaderTwo,
                body = setUpFeeContent.bodyTwo
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            SubSection(
                header = setUpFeeContent.subHeaderThree,
                body = setUpFeeContent.bodyThree
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            // Separates the three explanatory subsections from the worked example that follows.
            Divider(modifier = Modifier, type = DividerType.SMALL_PRIMARY)

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))

            SubSection(
                header = setUpFeeContent.setUpExampleHeading,
                body = setUpFeeContent.setUpExampleBody
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
        }
    }
}

/**
 * Emits a bold header and its body without a wrapping layout, so both stack inside the caller's
 * Column and inherit its padding and width.
 */
@Composable
private fun SubSection(
    header: String,
    body: String
) {
    // Each subsection header is also a semantic heading, giving screen readers one stop per
    // subsection.
    TextBodyBold(
        modifier = Modifier.semantics { heading() },
        text = header,
        color = LumenTheme.colors.onSurfaceVariant
    )

    TextBody(
        text = body,
        color = LumenTheme.colors.onSurfaceVariant
    )
}
