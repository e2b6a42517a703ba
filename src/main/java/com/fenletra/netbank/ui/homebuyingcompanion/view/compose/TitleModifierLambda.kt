/*
 * Places a status title in a ConstraintLayout: horizontally between two guidelines, vertically
 * between an anchor above and one below. The anchors and margins are chosen from the row index,
 * whether statuses are showing and whether this is the last status, then applied in one linkTo
 * call.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList

private class TitleModifierLambda(
    private val applicationStatusList: ApplicationStatusList,
    private val index: Int,
    private val topDivider: ConstrainedLayoutReference,
    private val description: ConstrainedLayoutReference,
    private val isLastStatus: Boolean,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {

        val titleTopAnchor = with(constraintScope) {

            // A title after the first hangs under the divider only while statuses show; otherwise
            // it is pinned to the parent top, e.g. index 2 with statuses hidden uses parent.top.
            when {
                (applicationStatusList.isStatusShowing() && index != 0) -> {
                    topDivider.bottom
                }
                else -> {
                    parent.top
                }
            }
        }

        val titleBottomAnchor = with(constraintScope) {

            // While statuses show, the title's bottom is tied to the description's top; otherwise
            // it reaches the parent bottom.
            when {
                (applicationStatusList.isStatusShowing()) -> {
                    description.top
                }
                else -> {
                    parent.bottom
                }
            }
        }

        val titleTopGap = with(constraintScope) {
            // Branch order matters: index 0 is tested first, so the first row gets spacing0x even
            // while statuses show; index 3 gets spacing2_5x if showing, spacing1x if hidden.
            when {
                index == 0 -> {
                    HoneycombTheme.dimensions.spacing0x
                }
                applicationStatusList.isStatusShowing() -> {
                    HoneycombTheme.dimensions.spacing2_5x
                }
                else -> {
                    HoneycombTheme.dimensions.spacing1x
                }
            }
        }

        // The last status has no bottom margin.
        val titleBottomGap = with(constraintScope) {
            if (isLastStatus) HoneycombTheme.dimensions.spacing0x else HoneycombTheme.dimensions.spacing1x
        }

        // horizontalBias 0f holds the title against the start guideline when it is narrower than
        // the space between them.
        constraintScope.linkTo(
            start = startVerticalGuideline,
            top = titleTopAnchor,
            end = endVerticalGuideline,
            bottom = titleBottomAnchor,
            topMargin = titleTopGap,
            bottomMargin = titleBottomGap,
            horizontalBias = 0f
        )
        constraintScope.q(Dimension.a())
    }
}
