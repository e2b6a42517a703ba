/*
 * Modifier extensions that fetch the Hilt-bound tracker through the application context and let it
 * decorate the modifier for an element, with TextField and Button shortcuts fixing the element
 * type.
 */
package com.fenletra.designsystem.common.behaviouraltracking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import dagger.hilt.EntryPoints

@Composable
fun Modifier.behaviouralTracker(
    elementType: ElementType,
    elementId: String?,
    value: String,
): Modifier {
    // In previews, and for a null or blank id, the modifier comes back unchanged and no tracker is
    // looked up.
    if (LocalInspectionMode.current) {
        return this
    }
    if (elementId.isNullOrBlank()) {
        return this
    }

    val context = LocalContext.current.applicationContext
    // Looked up on each recomposition through the singleton component.
    val entryPoint = EntryPoints.get(context, BehaviouralTrackingEntryPoint::class.java)
    val tracker = entryPoint.getTracker()

    with(tracker) {
        return internalTracker(elementType, elementId, value)
    }
}

@Composable
fun Modifier.behaviouralTrackerTextField(
    elementId: String?,
    value: String,
): Modifier {
    return behaviouralTracker(
        ElementType.TextField,
        elementId,
        value,
    )
}

@Composable
fun Modifier.behaviouralTrackerButton(
    elementId: String?,
    text: String,
): Modifier {
    return behaviouralTracker(
        ElementType.Button,
        elementId,
        text,
    )
}
