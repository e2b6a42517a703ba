/*
 * Four consent action kinds as plain constants with no attached values.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

enum class ConsentActionType {
    CHECK_NOW,
    READ_MERCHANT_POLICY,
    READ_CBA_POLICY,
    CLOSE_BUTTON
}
