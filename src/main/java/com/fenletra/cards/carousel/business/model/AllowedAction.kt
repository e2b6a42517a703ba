/*
 * Actions that each carry a string value; ENQUIRE, valued "Enquire", is the only one.
 */
package com.fenletra.cards.carousel.business.model

enum class AllowedAction(val value: String) {
    ENQUIRE("Enquire"),
}
