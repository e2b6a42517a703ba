/*
 * Renders an offer's optional code line, then a description that starts clipped and expands to its
 * full text when tapped, then a divider. Two remembered flags drive the expansion: a tap sets
 * textOverflow, and the next composition draws the full text and clears showMore, which disables
 * the click and changes the block's semantics. A third flag, set from the text layout callback,
 * decides whether the read-more label appears.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14LeftWithMaxLinesAndOnTextLayout
import com.fenletra.offershub.shoppinghub.ui.R

/**
 * Used as maxLines for the collapsed description.
 */
const val DEFAULT_MINIMUM_TEXT_LINE = 4

/**
 * Word limit for the collapsed text's content description.
 */
const val TALKBACK_NUMBER_OF_WORDS_TO_READ = 33

/**
 * Duration in milliseconds of the size animation when the description expands.
 */
const val SPEED_OF_COLLAPSEABLE_TEXT = 100

@Composable
fun OfferDescription(
    modifier: Modifier = Modifier,
    showExtra: Boolean,
    extraDescription: String?,
    description: String?,
    codeLabel: String,
    readMoreDescriptionLabel: String,
) {
    // Positional padding is start, top and end, so the bottom edge gets none.
    Column(
        modifier = modifier.padding(HoneycombTheme.dimensions.spacing3x, HoneycombTheme.dimensions.spacing3x, HoneycombTheme.dimensions.spacing3x),
    ) {
        // The row is omitted when the text is null or blank, or when showExtra is false.
        extraDescription?.takeIf { it.isNotBlank() && showExtra }?.let { extraDescrip ->
            Row(modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) {
                    // Reads the code label and the code as a single accessibility node
                }) {
                Text14EmphasisLeft(codeLabel)
                // The leading space separates the value from the label.
                Text14Left(" $extraDescrip")
            }
        }

        // A null or blank description drops the whole block, but the divider is still drawn.
        description?.takeIf { it.isNotBlank() }?.let { description ->
            val textOverflow = remember {
                // Becomes true only on click and is never set back to false here, so the expanded
                // state persists.
                mutableStateOf(false)
            }
            val showMore = remember {
                // The click stays enabled even when the text fits within four lines, so a tap
                // still switches to full text.
                mutableStateOf(true)
            }

            val readMore = stringResource(R.string.offer_view_more)

            Column(
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                    .clickable(
                        enabled = showMore.value,
                        onClickLabel = readMore,
                        onClick = {
                                  textOverflow.value = true
                        },
                    )
                    .semantics(mergeDescendants = true) {
                        // Applied once the full description is shown
                        if (!showMore.value) {
                            invisibleToUser()
                        }
                    }
                    .animateContentSize(animationSpec = tween(SPEED_OF_COLLAPSEABLE_TEXT)),
            ) {
                if (textOverflow.value) {
                    // Setting this during composition disables the click and switches the block's
                    // semantics for the expanded view.
                    showMore.value = false
                    Text14Left(value = description)
                } else {
                    // Starts false, so the read-more label appears only after a layout reports
                    // overflow.
                    val talkback = remember {
                        mutableStateOf(false)
                    }

                    // read only first few words for TalkBack
                    val truncatedText =
                        description.split(" ").take(TALKBACK_NUMBER_OF_WORDS_TO_READ).joinToString(" ")
                    // A 40-word description is drawn in full up to four lines, while its content
                    // description holds only the first 33 space-separated words.
                    Text14LeftWithMaxLinesAndOnTextLayout(
                        value = description,
                        contentDescription = truncatedText,
                        onTextLayout = { textLayoutResult ->
                            talkback.value = textLayoutResult.hasVisualOverflow
                        },
                        maxLines = DEFAULT_MINIMUM_TEXT_LINE,
                    )
                    if (talkback.value) {
                        Text14ActionLeft(
                            readMoreDescriptionLabel,
                            Modifier
                                .padding(vertical = HoneycombTheme.dimensions.spacing1x),
                            null,
                        )
                    }
                }
            }
        }

        // Drawn whether or not either section above was shown.
        Divider()
    }
}
