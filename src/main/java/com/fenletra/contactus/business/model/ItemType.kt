/*
 * Names four row kinds; each ClickToCallV4MenuDisplayItem subtype fixes exactly one.
 */
package com.fenletra.contactus.business.model

enum class ItemType {
    TYPE_MAINTENANCE,
    TYPE_HEADER,
    TYPE_DRILL_DOWN_DESCRIPTION,
    TYPE_DRILL_DOWN
}
