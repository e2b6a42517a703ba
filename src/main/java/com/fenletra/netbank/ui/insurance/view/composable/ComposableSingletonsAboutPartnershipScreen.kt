/*
 * Holds one composable lambda that renders AboutPartnershipScreen with a fixed PartnershipDetails:
 * a title, heading, description and a single tertiary button whose action type is
 * SHOW_PARTNERSHIP_DETAILS. The screen's handleEvent callback ignores every event, so tapping the
 * button changes nothing.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.insurance.business.model.ActionType
import com.fenletra.insurance.business.model.CtaButton
import com.fenletra.insurance.business.model.CtaButtonType
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PartnershipDetails

// Composable lambdas with sample data for the AboutPartnershipScreen
private object ComposableSingletonsAboutPartnershipScreen {
    private val aboutPartnershipLambda1: @Composable () -> Unit = @Composable {
        // The CtaButton's fourth argument is passed by position as null between named ones, which
        // Kotlin accepts only while it sits in its declared slot.
        AboutPartnershipScreen(
            modifier = Modifier,
            partnershipDetails = PartnershipDetails(
                title = "Info",
                heading = Label(text = "Partnership Details"),
                description = "Here are the partnership details.",
                ctaButtons = listOf(
                    CtaButton(
                        type = CtaButtonType.TERTIARY,
                        label = Label(text = "View Details"),
                        analyticsTag = "tertiary_tag",
                        null,
                        actionType = ActionType.SHOW_PARTNERSHIP_DETAILS
                    )
                )
            ),
            handleEvent = {  }
        )
    }

    /**
     * Returns the stored lambda, so each caller gets the same instance.
     */
    fun getAboutPartnershipLambda1() = aboutPartnershipLambda1
}
