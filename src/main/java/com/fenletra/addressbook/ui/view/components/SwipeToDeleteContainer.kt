/*
 * Wraps list content in a Material swipe-to-dismiss row that reacts only to end-to-start swipes
 * and reports them as delete requests. SwipeToDeleteContainer builds the dismiss state with a
 * confirm callback. That callback forwards a DismissedToStart change to onDeleteInitiated and then
 * rejects it, so the row returns to rest and removal is left to whatever later changes the list.
 * DeleteBackground reads the same DismissState to paint the area revealed behind the row.
 */
package com.fenletra.addressbook.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@ExperimentalMaterialApi
@Composable
fun DeleteBackground(swipeDismissState: DismissState) {
    // dismissDirection is null while the row is at rest, so the critical colour only shows while
    // the row is being dragged toward the start.
    val color =
        if (swipeDismissState.dismissDirection == DismissDirection.EndToStart) {
            LumenTheme.colors.criticalBase
        } else Color.Transparent

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(color)
            .padding(LumenTheme.dimensions.sizing200),
        contentAlignment = Alignment.Center,
    ) {
        TextBody(
            text = stringResource(R.string.address_book_delete_label),
            color = LumenTheme.colors.onCriticalDefault
        )
    }
}

@ExperimentalMaterialApi
@Composable
fun <T> SwipeToDeleteContainer(
    item: T,
    onDeleteInitiated: (T) -> Unit,
    content: @Composable (T) -> Unit,
) {
    // Never confirms the dismissal itself; the caller handles the deletion.
    val onDismissed = remember(item, onDeleteInitiated) {
        { state: DismissValue ->
            if (state == DismissValue.DismissedToStart) {
                onDeleteInitiated(item)
            }
            // Returning false rejects the state change, so even a full swipe leaves the row in
            // place until the caller's data changes.
            false
        }
    }

    val dismissState = rememberDismissState(
        confirmStateChange = onDismissed
    )

    // EndToStart is the only direction allowed, which matches the one direction DeleteBackground
    // colours and onDismissed acts on.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            DeleteBackground(dismissState)
        },
        dismissContent = {
            content(item)
        })
}
