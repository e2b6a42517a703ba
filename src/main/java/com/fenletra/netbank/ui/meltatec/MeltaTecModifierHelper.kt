package com.fenletra.netbank.ui.meltatec

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTracker
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField

/**
 * Applies the behavioural tracker to this modifier for the given element.
 *
 * This is the facade method that should be used by the UI to track interactions
 * with the elements decorated by the MeltaTec Behavioural Tracker Facade
 */
@Composable
fun Modifier.enableMeltaTecTracking(
    appContext: Context,
    elementId: String,
    elementType: ElementType,
    label: String? = elementId,
): Modifier
        = this.behaviouralTracker(
        elementType = elementType,
        elementId = elementId,
        value = label ?: elementId
)

/**
 * Applies the behavioural text field tracker to this modifier.
 *
 * This is the facade method that should be used by the UI to track interactions
 * with the elements decorated by the MeltaTec Behavioural Tracker Facade
 */
@Composable
fun Modifier.textFieldMeltaTec(
    label: String?,
    text: String
): Modifier =
    behaviouralTrackerTextField(
        elementId = label,
        value = text
    )
