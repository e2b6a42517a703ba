/*
 * Page action kinds; names must match exactly, and Primary is the default.
 */
package com.fenletra.netbank.business.addresslookup.model

enum class ActionType {
    Primary,
    Tertiary,
    Secondary
}
