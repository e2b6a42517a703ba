/*
 * Five fixed actions a button can carry; ActionButton.action defaults to null.
 */
package com.fenletra.consent.business.model

enum class ButtonAction {
    NEXT,
    SHARE,
    SKIP,
    CANCEL,
    BACK
}
