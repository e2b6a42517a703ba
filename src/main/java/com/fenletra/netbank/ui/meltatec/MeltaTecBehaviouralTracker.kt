/*
 * Adds MeltaTec SDK interaction tracking to a Compose Modifier behind a feature switch. The switch
 * is checked on every call: when it is off the modifier passes through unchanged; otherwise the
 * element type is mapped to the SDK's type and bcTracker tags the element with its id.
 */
package com.fenletra.netbank.ui.meltatec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meltatec.android.jetpackcomposesdk.core.bcTracker
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper
import com.fenletra.designsystem.common.behaviouraltracking.BehaviouralTrackingInterface
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import javax.inject.Inject

/**
 * Implementation of [BehaviouralTrackingInterface] that provide a [Modifier] to track
 * behavioural interactions performed among different elements in the UI
 * using MeltaTec SDK services
 */
public class MeltaTecBehaviouralTracker @Inject constructor(private val switch: MeltaTecSwitch) : BehaviouralTrackingInterface {

    @Composable
    override fun Modifier.internalTracker(
        elementType: ElementType,
        elementId: String,
        value: String,
    ): Modifier {
        if (!switch.isMeltaTecEnabled()) return this

        val composeType = mapToComposeElementType(elementType)
        // The value is handed to the SDK as the element's state, and events go through the shared
        // EventBusWrapper object.
        return bcTracker(
            elementType = composeType,
            elementId = elementId,
            state = value,
            eventBusWrapper = EventBusWrapper
        )
    }
}
