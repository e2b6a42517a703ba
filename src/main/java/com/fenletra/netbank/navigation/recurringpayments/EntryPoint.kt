/*
 * Three fixed values passed as entryPoint when building the recurring payments intent.
 */
package com.fenletra.netbank.navigation.recurringpayments

enum class EntryPoint {
    PERMANENT,

    CLICK_TO_CLOSE,

    LOST_AND_STOLEN
}
