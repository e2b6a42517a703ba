/*
 * Instruments a Compose element and publishes what happens to it as CollectEvent items on an
 * EventBusWrapper. Each composition remembers three values: an id hashed from elementId, the
 * measured size, and the last seen value as text. The first layout pass records the size and
 * reports the element once. Only after that are changes to state reported, each as a key event
 * followed by an INPUT event. Touches and focus gains go out as they occur, and any event sent
 * before the id is set carries 0.
 */
package com.meltatec.android.jetpackcomposesdk.core

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.collectors.elements.ElementEventType
import com.meltatec.android.jetpackcomposesdk.events.CollectEvent
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs

/**
 * Tracks a compose element through the shared event bus.
 */
fun Modifier.bcTracker(
    elementTypeType: ComposeElementType,
    elementId: String,
    value: Any? = null) = bcTracker(elementTypeType, elementId, value, EventBusWrapper)

/**
 * Decorator for a compose element
 * Data collections that will be sent:
 *  text input
 *  element unique identification
 *  element size
 *  touches
 *  focus change events
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.bcTracker(
    elementType: ComposeElementType,
    elementId: String,
    state: Any?,
    eventBusWrapper: EventBusWrapper) = composed {
    // Stays null until the first effect runs, so callbacks that fire earlier fall back to 0.
    val elementItemHashCode =  remember { mutableStateOf<Int?>(null) }
    val elementSize = remember { mutableStateOf<IntSize?>(null) }
    val lastState = remember { mutableStateOf<Any?>(null) }
    // Setting the id changes this effect's key and reruns the effect, but the null checks make the
    // rerun change nothing.
    DisposableEffect(elementItemHashCode.value) {
        if (elementItemHashCode.value == null) {
            elementItemHashCode.value = abs(elementId.hashCode())
        }
        // A null state is stored here as the text "null", because toString on a null Any? gives
        // that text.
        if(lastState.value == null){
            lastState.value = state.toString()
        }
        onDispose {}
    }
    // Reruns on every new state and compares text forms, so a new object with the same text sends
    // nothing.
    DisposableEffect(state) {
        if (state != null) {
            // input is only reported once the element has been measured
            elementSize.value?.let {
                if (state.toString().equals(lastState.value.toString()).not()) {
                    // The key event must be built before lastState is updated, because its
                    // character comes from comparing the old text with the new. For example, "ab"
                    // to "abc" sends 'c'.
                    eventBusWrapper.publish(
                        CollectEvent(
                            CollectorID.KEY_EVENTS,
                            KeyEventData(
                                elementItemHashCode.value ?: 0,
                                elementId = elementId,
                                value = if(lastState.value.toString().count().isBackspace(state.toString().count()))'\b' else state.toString().getNewChar(lastState.value.toString())
                            ).getCollectionItem()
                        )
                    )
                    // Updated before the INPUT event so the next change is compared against this
                    // text, while the INPUT event carries the full new text.
                    lastState.value = state.toString()
                    eventBusWrapper.publish(
                        CollectEvent(
                            CollectorID.ELEMENT_EVENTS,
                            ElementEventData(
                                elementItemHashCode.value ?: 0,
                                elementId,
                                type = ElementEventType.INPUT,
                                state.toString()
                            ).getCollectionItem()
                        )
                    )
                }
            }
        }
        onDispose {}
    }
    // Only the first callback does anything, so later moves or resizes are not reported; setting
    // elementSize also enables input reporting.
    this.onGloballyPositioned {
        if (elementSize.value == null) {
            elementSize.value = it.size
            eventBusWrapper.publish(
                CollectEvent(
                    CollectorID.ELEMENTS,
                    ElementData(
                        elementItemHashCode.value ?: 0,
                        elementSize.value,
                       it.positionInRoot().x to it.positionInRoot().y ,
                        elementType.toString(),
                        elementId,
                        state.toString()
                    ).getCollectionItem()
                )
            )
        }
    }.pointerInteropFilter {
        // Touches on layout types are not published, but they still reach the rest of the chain.
        if(!elementType.isLayout())
        eventBusWrapper.publish(
            CollectEvent(
                collectorID = CollectorID.TOUCH_EVENTS,
                TouchEventData(
                    elementItemHashCode.value ?: 0,
                    it
                ).getCollectionItem()
            )
        )
        // Returning false leaves the touch unconsumed, so the element's own handlers still receive
        // it.
        false
    }.onFocusChanged{
        // Reports only gaining focus; losing focus sends nothing.
        if (it.isFocused && !elementType.isLayout()) {
            eventBusWrapper.publish(
                CollectEvent(
                    CollectorID.ELEMENT_EVENTS,
                    ElementEventData(
                        elementItemHashCode.value ?: 0,
                        elementId ,
                        type = ElementEventType.FOCUS ,
                        state.toString()
                    ).getCollectionItem()
                ))

        }
    }
}
/**
 * Walks the new text and returns the first character that differs from the old text at an index
 * both share. "axb" against "ab" gives 'x'. If no shared index differs, as with "abc" against
 * "ab", it returns the last character, so the receiver must be non-empty.
 */
fun String.getNewChar(state:String):Char{
    forEachIndexed { index, c ->
        if(index <state.length && c!=state[index]){
            return c
        }
    }
    return this.last()
}
