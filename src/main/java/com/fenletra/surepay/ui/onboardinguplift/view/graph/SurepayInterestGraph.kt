/*
 * Draws an interest-rate comparison: a graph image with an x-axis label, optional rate labels
 * beside it, and a two-row legend below. One remembered tri-state flag picks the layout. On first
 * composition, the credit card rate label is laid out unseen, and its layout callback records
 * whether it overflowed, which triggers recomposition. If it fits, three labels sit beside the
 * graph and the legend shows bare values. If it overflows, those labels are dropped and each
 * legend row shows "label - value". The legend gets the flag as a plain argument, so it follows
 * the same recomposition.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.graph

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.R
import com.fenletra.surepay.ui.onboardinguplift.content.GraphContent
import com.fenletra.surepay.ui.utils.talkBackHelper

/**
 * Surepay Interest Graph
 *
 * @param content Graph Content object
 * @param modifier passed Modifier object
 */
@Composable
public fun SurePayInterestGraph(
    content: GraphContent,
    modifier: Modifier = Modifier,
) {
    // The flag's states are null (unmeasured), true (overflowed) and false (fits). It is held with
    // remember, so the measured result is kept across recompositions instead of being measured
    // again each time.
    val textOverflow: MutableState<Boolean?> = remember { mutableStateOf(null) } // null until the credit card rate label has been measured
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    modifier = Modifier
                        .height(LumenTheme.dimensions.spacing125)
                )
                // The image follows the system dark-mode setting rather than any theme flag, so
                // imageDark is chosen whenever the device is in dark mode.
                val isDarkTheme: Boolean = isSystemInDarkTheme()
                // The placeholder and error painters are the same drawing and differ only in
                // stroke colour (onSurfaceVariant vs onSurfaceDefault). A null contentDescription
                // keeps the image out of accessibility; the rates are spoken from the legend rows
                // instead.
                ImageLoader(
                    model = if (isDarkTheme) content.imageDark else content.imageLight,
                    contentDescription = null,
                    modifier = Modifier
                        .width(
                            width = dimensionResource(
                                id = R.dimen.surepay_lumen_graph_width
                            )
                        )
                        .height(
                            height = dimensionResource(
                                id = R.dimen.surepay_lumen_graph_height
                            )
                        ),
                    placeholder = SurePayInterestGraphPainter(
                        strokeColor = LumenTheme.colors.onSurfaceVariant,
                        backgroundColor = LumenTheme.colors.surfaceDefault,
                        accentColor = LumenTheme.colors.chartAccentPrimary
                    ),
                    error = SurePayInterestGraphPainter(
                        strokeColor = LumenTheme.colors.onSurfaceDefault,
                        backgroundColor = LumenTheme.colors.surfaceDefault,
                        accentColor = LumenTheme.colors.chartAccentPrimary
                    ),
                )
                Spacer(
                    modifier = Modifier
                        .height(LumenTheme.dimensions.spacing050)
                )
                // invisibleToUser hides this label from screen readers. Together with the null
                // image description, this leaves the legend rows as the only spoken text for the
                // graph.
                TextBody(
                    text = content.xAxisGraphLabel,
                    modifier = Modifier
                        .padding(end = LumenTheme.dimensions.spacing050)
                        .semantics(
                            mergeDescendants = false
                        ) { this.invisibleToUser() },
                    color = LumenTheme.colors.onSurfaceDefault
                )
            }
            // Assigning textOverflow.value in the layout callback moves composition from the null
            // branch to true or false. The null branch then leaves composition, so measuring
            // happens once.
            when (textOverflow.value) {
                // With maxLines set to DEFAULT_MAX_TEXT_LINE (1) and ellipsis overflow,
                // hasVisualOverflow is true exactly when the rate label cannot fit on one line in
                // the width left after the graph column. Because bodyStyle is used here, the
                // measurement matches the text that TextBody would show.
                null -> {
                    // Laid out only to measure whether the label overflows; not drawn while unmeasured
                    Text(
                        text = content.graphNodeCreditCardInterestRate,
                        modifier = Modifier.drawWithContent {
                            // The state is read inside the draw lambda, i.e. at draw time rather
                            // than composition time. While it is still null the text takes up
                            // layout space but paints nothing, which prevents a flash of
                            // ellipsized text before the layout switches.
                            if (textOverflow.value != null) {
                                drawContent()
                            }
                        },
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = DEFAULT_MAX_TEXT_LINE,
                        onTextLayout = { textLayoutResult: TextLayoutResult ->
                            textOverflow.value = textLayoutResult.hasVisualOverflow
                        },
                        style = bodyStyle,
                    )
                }
                true -> {
                    // The labels are shown in the legend instead
                }
                // When the label fits, the two rate labels and the SurePay subtext stack beside
                // the graph. Each is hidden from accessibility, so the legend rows are not spoken
                // twice.
                false -> {
                    Column {
                        TextBody(
                            text = content.graphNodeCreditCardInterestRate,
                            modifier = Modifier
                                .padding(
                                    start = LumenTheme.dimensions.spacing050,
                                    bottom = LumenTheme.dimensions.spacing050
                                )
                                .semantics(
                                    mergeDescendants = false
                                ) { this.invisibleToUser() }
                        )
                        TextBody(
                            text = content.graphNodeSurePayInterestRate,
                            modifier = Modifier
                                .padding(start = LumenTheme.dimensions.spacing050)
                                .semantics(
                                    mergeDescendants = false
                                ) { this.invisibleToUser() }
                        )
                        // The subtext uses onSurfaceDefault, the same colour as the x-axis label;
                        // the two rate labels above keep TextBody's own colour.
                        TextCaption(
                            text = content.graphNodeSurePayInterestRateSubtext,
                            modifier = Modifier
                                .padding(start = LumenTheme.dimensions.spacing050)
                                .semantics(
                                    mergeDescendants = false
                                ) { this.invisibleToUser() },
                            color = LumenTheme.colors.onSurfaceDefault
                        )
                    }
                }
            }
        }
        Spacer(
            modifier = Modifier
                .height(LumenTheme.dimensions.spacing100)
        )
        // During the unmeasured pass the legend receives null and shows bare values. It recomposes
        // with true or false as soon as the measurement is stored.
        GraphLegend(
            content = content,
            overflow = textOverflow.value
        )
    }
}

/**
 * Two legend rows. The credit card row uses a surfaceDefault swatch, and the SurePay row uses a
 * chartAccentPrimary swatch, matching the background and accent colours given to the placeholder
 * graph painter. Only the first row takes the top padding, and a spacer separates the two rows.
 */
@Composable
private fun GraphLegend(
    content: GraphContent,
    overflow: Boolean?
) {
    SurePayGraphBulletPoint(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing100),
        contentColor = LumenTheme.colors.onSurfaceDefault,
        backgroundColor = LumenTheme.colors.surfaceDefault,
        label = content.graphNodeCreditCardInterestRate,
        value = content.bulletPointCreditCardInterestRate,
        accessibilityLabel = content.creditCardInterestRateAccessibilityLabel,
        overflow = overflow
    )
    Spacer(
        modifier = Modifier
            .height(LumenTheme.dimensions.spacing050)
    )
    SurePayGraphBulletPoint(
        contentColor = LumenTheme.colors.onSurfaceDefault,
        backgroundColor = LumenTheme.colors.chartAccentPrimary,
        label = content.graphNodeSurePayInterestRate,
        value = content.bulletPointSurePayInterestRate,
        accessibilityLabel = content.surePayInterestRateAccessibilityLabel,
        overflow = overflow
    )
}

/**
 * One legend row: a circular swatch followed by the rate text. The overflow argument decides
 * whether the label is repeated in the text.
 */
@Composable
private fun SurePayGraphBulletPoint(
    modifier: Modifier = Modifier,
    contentColor: Color,
    backgroundColor: Color,
    label: String,
    value: String,
    accessibilityLabel: String,
    overflow: Boolean?
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before background makes the fill round. The border is then drawn
        // on the same CircleShape with strokeWeight012 in contentColor, so the outline matches the
        // swatch edge.
        Box(
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing200)
                .clip(CircleShape)
                .background(backgroundColor)
                .border(
                    border = BorderStroke(
                        width = LumenTheme.dimensions.strokeWeight012,
                        color = contentColor
                    ),
                    shape = CircleShape
                )
        )
        // Comparing with == true treats null the same as false, so only a measured overflow adds
        // the label. For example, label "A" and value "B" give "A - B" when overflowed and "B"
        // otherwise. The contentDescription comes from talkBackHelper(accessibilityLabel), not
        // from the visible text.
        TextBody(
            text = if (overflow == true) "$label - $value" else value,
            modifier = Modifier
                .semantics(
                    mergeDescendants = false
                ) { this.contentDescription = talkBackHelper(accessibilityLabel) }
                .padding(start = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * This is the line limit used when measuring the credit card label. Raising it would let the label
 * wrap before it counts as overflow, which keeps the side labels in more cases.
 */
public const val DEFAULT_MAX_TEXT_LINE = 1
