package com.fenletra.netbank.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Extension function to add the drawable resource ID to a composable's semantics.
 */
fun Modifier.drawableResIdSemantics(imageRes: Int): Modifier =
    semantics {
        set(SemanticsProperties.drawableResId, imageRes)
    }

/**
 * Each call adds its own semantics block, so later modifiers in the chain can override this
 * position for the same node.
 */
fun Modifier.lazyListItemPosition(position: Int): Modifier =
    semantics {
        set(SemanticsProperties.listItemPosition, position)
    }

/**
 * Tests can read this length to check list size without composing every off-screen item.
 */
fun Modifier.lazyListLengthSemantics(length: Int): Modifier =
    semantics {
        set(SemanticsProperties.listLength, length)
    }
