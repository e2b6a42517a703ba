/*
 * Maps each icon constant to the string name it carries.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.model

enum class Icon(val iconName: String) {
    PIN_24("pin24"),
    MESSAGE_24("message24"),
    LOCK_24("lock24");
}
