/*
 * Sorts Compose element types and type-name strings into groups, and turns each CollectorData
 * subclass into the matching BackendModel item. Every item is stamped with the current system time
 * when it is converted, not when the data was captured.
 */
package com.meltatec.android.jetpackcomposesdk.core

import com.meltatec.android.commonsdk.backend.BackendModel
import elements.ElementSnapshot
import elements.ElementEventItem
import keyevents.KeyEventItem
import touchevents.TouchEventItem

internal fun ComposeElementType.isLayout(): Boolean {
    return this == ComposeElementType.Column
            || this == ComposeElementType.Surface
            || this == ComposeElementType.Box
            || this == ComposeElementType.Row
}

/**
 * Compares the string with toString() of five ComposeElementType entries; any other string gives
 * false, including one that differs only in case.
 */
internal fun String.isRemovePrivateData(): Boolean {
    return this == ComposeElementType.Checkbox.toString()
            || this == ComposeElementType.OutlinedTextField.toString()
            || this == ComposeElementType.RadioButton.toString()
            || this == ComposeElementType.Button.toString()
            || this == ComposeElementType.DropdownMenu.toString()
}

/**
 * OutlinedTextField is listed here and in isRemovePrivateData, so one name can match both checks.
 */
internal fun String.isTextView(): Boolean {
    return this == ComposeElementType.Text.toString() || this == ComposeElementType.TextField.toString() || this == ComposeElementType.OutlinedTextField.toString() || this == ComposeElementType.ClickableText.toString()
}

/**
 * True only when the receiver exceeds count: 5.isBackspace(3) gives 3 - 5 = -2, so it returns
 * true, while equal values give false.
 */
internal fun Int.isBackspace(count: Int): Boolean {
    return count - this < 0
}

/**
 * The when covers every subclass without an else branch. A null location or size leaves the
 * matching coordinates or dimensions null. A null key value becomes the string "null".
 */
internal fun CollectorData.getCollectionItem(): BackendModel {
    return when (this) {
        is ElementData -> ElementSnapshot(
            composeElementHash = hash,
            elementId = id,
            fullyQualifiedElementSemanticsId = name,
            elementLocationX = this.location?.first?.toInt(),
            elementLocationY = this.location?.second?.toInt(),
            elementWidth = this.size?.width,
            elementHeight = this.size?.height,
            value = this.value,
            timestamp = System.currentTimeMillis(),
        )
        is TouchEventData -> TouchEventItem(
            composeElementHash = hash,
            event = event,
            timestamp = System.currentTimeMillis(),
        )
        is KeyEventData -> KeyEventItem(
            composeElementHash = hash,
            elementId = elementId,
            keyCode = 0,
            value = value.toString(),
            timestamp = System.currentTimeMillis()
        )
        is ElementEventData -> ElementEventItem(
            value = value,
            timestamp = System.currentTimeMillis(),
            type = this.type,
            composeElementHash = hash,
            elementId = elementId,
        )
    }
}
