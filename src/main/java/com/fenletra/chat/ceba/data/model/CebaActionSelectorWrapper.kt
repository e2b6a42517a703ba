/*
 * Wraps ActionSelector entries, together with header, error and confirm rows, as one sealed type.
 * Each subclass fixes its own ItemType, so a consumer can branch on itemType or match on the
 * subclass. The confirm button is a single object because it holds no data.
 */
package com.fenletra.chat.ceba.data.model

sealed class CebaActionSelectorWrapper(val itemType: ItemType) {

    data class ActionSelectorActiveStatus(val activeActionSelector: ActionSelector) :
        CebaActionSelectorWrapper(ItemType.TYPE_ACTIVE)

    data class ActionSelectorClosedStatus(val closedActionSelector: ActionSelector) :
        CebaActionSelectorWrapper(ItemType.TYPE_CLOSE)

    data class ActionSelectorErrorStatus(val showError: Boolean) :
        CebaActionSelectorWrapper(ItemType.TYPE_ERROR)

    data class ActionSelectorHeader(val header: String, val isSpacingRequired: Boolean = false) :
        CebaActionSelectorWrapper(ItemType.TYPE_HEADER)

    object ActionSelectorConfirmButton :
        CebaActionSelectorWrapper(ItemType.TYPE_CONFIRM_BUTTON)

}
