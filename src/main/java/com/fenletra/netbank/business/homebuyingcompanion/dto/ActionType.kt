/*
 * Values for Action.actionType, parcelled by their constant names.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto

enum class ActionType {
    PHONE,
    SMS,
    EMAIL,
    URL
}
