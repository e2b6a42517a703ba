/*
 * Constrains a divider that sits above a title. It spans between two vertical guidelines and lies
 * between the parent top and the title's top, with a fixed spacing1_5x top margin.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private class TopDividerModifierLambda(
    private val title: ConstrainedLayoutReference,
    private val startVerticalGuideline: VerticalAnchor,
    private val endVerticalGuideline: VerticalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constraintScope: ConstrainScope) {

        val topDividerTopAnchor = with(constraintScope) {
            parent.top
        }
        val topDividerBottomAnchor = title.top

        val topDividerTopGap = with(constraintScope) {
            HoneycombTheme.dimensions.spacing1_5x
        }

        // No bottom margin is given, so nothing here sets a gap between the divider and the
        // title's top.
        constraintScope.linkTo(
            start = startVerticalGuideline,
            top = topDividerTopAnchor,
            end = endVerticalGuideline,
            bottom = topDividerBottomAnchor,
            topMargin = topDividerTopGap
        )
        constraintScope.q(Dimension.a())
    }

}
