/*
 * Constrains the call-to-action between the expiry above and the bottom divider below, inside the
 * content guidelines. Its top gap depends on hideCtaContent, an Int extension called with the row
 * index, the broker flag and the application details. index, isBrokerApplication and details are
 * kept here only to feed that check.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails

private class MVPTrackerCtaConstraints(
    private val expiry: ConstrainedLayoutReference,
    private val bottomDivider: ConstrainedLayoutReference,
    private val index: Int,
    private val isBrokerApplication: Boolean,
    private val details: ApplicationDetails,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            linkTo(
                start = startVerticalGuideline,
                top = expiry.bottom,
                end = endVerticalGuideline,
                bottom = bottomDivider.top,
                topMargin = if (index.hideCtaContent(isBrokerApplication, details)) {
                    HoneycombTheme.dimensions.spacing0x
                } else {
                    // In the other case there is a spacing2x gap below the expiry, the same gap
                    // the amount has below the description.
                    HoneycombTheme.dimensions.spacing2x
                },
                horizontalBias = 0f
            )
            // wrapContent keeps the call-to-action at its own width. horizontalBias 0 then holds
            // it against the start guideline instead of centring it between the guidelines.
            width = Dimension.wrapContent
        }
    }
}
