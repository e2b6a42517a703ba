/*
 * Renders one section of dynamic entry points, choosing between real content and a loading
 * placeholder based on the given section state. The success path draws an optional accessible
 * heading and then one padded, button-role row per entry point, passing the caller's click
 * callback through unchanged. The loading path draws an elevated surface of shimmering bars shaped
 * like a heading plus a row. The caller's modifier reaches only the outer container in either
 * path; inner spacing comes from theme dimensions.
 */
package com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState

/**
 * Only the Success branch receives onEntryPointClick, so nothing in the loading placeholder can
 * trigger a click.
 */
@Composable
fun DynamicEntryPointSection(
    sectionState: SectionState,
    modifier: Modifier = Modifier,
    onEntryPointClick: (action: String, analyticsDetails: AnalyticsDetails) -> Unit
) {
    when (sectionState) {
        is SectionState.Success -> SectionContent(
            sectionDetails = sectionState.sectionDetails,
            modifier = modifier,
            onEntryPointClick = onEntryPointClick
        )

        is SectionState.Loading -> SectionLoadingState(modifier)
    }
}

/**
 * The preview covers only the loading placeholder, since it needs no section data.
 */
@Previews
@Composable
fun DynamicEntryPointSectionsPreview() {
    FenletraTheme {
        SectionLoadingState()
    }
}

/**
 * A null title and null or empty entryPoints are each skipped, so a section with neither draws an
 * empty Column.
 */
@Composable
fun SectionContent(
    sectionDetails: SectionDetails,
    modifier: Modifier = Modifier,
    onEntryPointClick: (action: String, analyticsDetails: AnalyticsDetails) -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The top spacer lives inside this block, so a section without a title starts directly with
    // its first entry point.
    sectionDetails.title?.let { title ->
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // Screen readers hear titleContentDesc when it is set; otherwise they fall back to the
        // visible title text.
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = false) {
                    // Marking the title as a heading lets screen-reader users navigate between
                    // sections by heading.
                    heading()
                },
            contentDescription = sectionDetails.titleContentDesc ?: title
        )
    }
    // Each entry point has zero top padding and spacing1x bottom padding, so consecutive entries
    // are separated by a single spacing1x gap.
    sectionDetails.entryPoints?.forEach {
        DynamicEntryPoint(
            entryPoint = it,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing1x,
                    end = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing1x,
                    top = HoneycombTheme.dimensions.spacing0x,
                )
                .semantics(mergeDescendants = false) {
                    // The Button role makes each entry point announce as actionable.
                    role = Role.Button
                },
            onEntryPointClick = onEntryPointClick
        )
    }
}

/**
 * Outer padding is appended to the caller's modifier, so the elevated card stays inset from its
 * neighbours.
 */
@Composable
fun SectionLoadingState(modifier: Modifier = Modifier) = Surface(
    modifier = modifier.padding(HoneycombTheme.dimensions.spacing1x),
    color = HoneycombTheme.colors.background,
    elevation = dimensionResource(R.dimen.shadow2)
) {
    Column(
        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
    ) {
        // The bar widths are multiples of spacing3x; 4x and 6x give two different line lengths, so
        // the placeholder reads as uneven text.
        ShimmerBoxTemplate(
            width = HoneycombTheme.dimensions.spacing3x * 4
        )
        ShimmerBoxTemplate(
            width = HoneycombTheme.dimensions.spacing3x * 6
        )
        // This larger gap separates the heading-like bars from the row below.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // A narrower leading bar sits beside two stacked bars.
        Row {
            ShimmerBoxTemplate(width = HoneycombTheme.dimensions.spacing6x)
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Column(
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
            ) {
                // The stacked bars reuse the 4x and 6x widths of the bars above for a consistent
                // shape.
                ShimmerBoxTemplate(width = HoneycombTheme.dimensions.spacing3x * 4)
                ShimmerBoxTemplate(width = HoneycombTheme.dimensions.spacing3x * 6)
            }
        }
    }
}

/**
 * Every placeholder bar shares the sizing16 height, so the bars differ only in width.
 */
@Composable
private fun ShimmerBoxTemplate(width: Dp) {
    Box(
        Modifier
            .width(width)
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(hideContentWithShimmer = true)
    )
}
