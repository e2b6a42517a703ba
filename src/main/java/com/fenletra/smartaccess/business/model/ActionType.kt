/*
 * Kind of a page Action, held in its type field.
 */
package com.fenletra.smartaccess.business.model

enum class ActionType {
    Primary,
    Secondary,
    Tertiary
}
