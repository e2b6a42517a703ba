/*
 * Lays out a two-row feedback prompt. The top row holds a question and an optional circular close
 * button, and the bottom row holds the positive and negative answers as clickable text. Each click
 * goes straight to the caller's lambda, and the composable keeps no state of its own. The column
 * is a traversal group and each child has an explicit traversalIndex, so screen readers visit the
 * question, the positive answer, the negative answer and then close, even though close is drawn
 * beside the question.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Appended after a label in the answers' content descriptions, so a label of Yes is announced as
 * "Yes button".
 */
private const val ACCESSIBILITY_BUTTON_SUFFIX = "button"

@Composable
fun FeedbackBarView(
    modifier: Modifier,
    question: String,
    positiveLabel: String,
    negativeLabel: String,
    showCloseButton: Boolean,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // isTraversalGroup makes the traversalIndex values set below order these descendants as one
    // group. mergeDescendants = false keeps each child a separate focusable node rather than one
    // combined announcement.
    Column(
        modifier = modifier.semantics(mergeDescendants = false) { isTraversalGroup = true },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the question all the width the close button leaves free, so long
            // text wraps instead of pushing the button out of the row.
            Text16Left(
                question,
                Modifier
                    .weight(1f)
                    .padding(HoneycombTheme.dimensions.spacing1x)
                    .semantics(mergeDescendants = false) {
                        // Index 0 makes the question the first item read in the group.
                        traversalIndex = 0f
                    },
            )

            // When this is false, the weighted question fills the whole first row.
            if (showCloseButton) {
                Button(
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.sizing2)
                        .size(HoneycombTheme.dimensions.sizing32)
                        .semantics(mergeDescendants = false) {
                            // Index 3 puts close last in reading order, after both answers,
                            // although it sits at the right of the first row.
                            traversalIndex = 3f
                        },
                    onClick = onCloseClick,
                    elevation = null,
                    shape = CircleShape,
                    contentPadding = PaddingValues(HoneycombTheme.dimensions.spacing1x),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.background),
                    ),
                    content = {
                        Icon(
                            painter = rememberVectorPainter(image = Icons.Filled.Close),
                            contentDescription = "",
                            tint = Color.Black,
                        )
                    },
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        ) {
            // alignByBaseline lines up the two labels' text baselines in this Row. Because
            // clickable comes before padding, the padded area is part of the touch target.
            Text16ActionCenter(
                positiveLabel,
                Modifier
                    .alignByBaseline()
                    .clickable(
                        onClick = { onPositiveClick() },
                    )
                    .padding(HoneycombTheme.dimensions.spacing1x)
                    .semantics(mergeDescendants = false) {
                        // Index 1 makes the positive answer the second item read, right after the
                        // question.
                        traversalIndex = 1f
                    },
                contentDescription = "$positiveLabel $ACCESSIBILITY_BUTTON_SUFFIX"
            )

            Text16ActionCenter(
                negativeLabel,
                Modifier
                    .alignByBaseline()
                    .clickable(
                        onClick = { onNegativeClick() },
                    )
                    .padding(HoneycombTheme.dimensions.spacing1x)
                    .semantics(mergeDescendants = false) {
                        // Index 2 reads the negative answer after the positive one and before
                        // close.
                        traversalIndex = 2f
                    },
                contentDescription = "$negativeLabel $ACCESSIBILITY_BUTTON_SUFFIX"
            )
        }
    }
}

/**
 * Design-time preview with the close button shown and no-op callbacks.
 */
@Preview
@Composable
fun FeedbackBarView_Preview() {
    HoneycombTheme {
        FeedbackBarView(
            modifier = Modifier,
            question = "Sample feedback question?",
            positiveLabel = "Yes",
            negativeLabel = "No",
            showCloseButton = true,
            onPositiveClick = {},
            onNegativeClick = {},
            onCloseClick = {},

        )
    }
}
