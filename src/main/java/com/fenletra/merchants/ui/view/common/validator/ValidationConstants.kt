/*
 * Holds the limits and patterns shared by the name and phone number validators.
 */
package com.fenletra.merchants.ui.view.common.validator

object ValidationConstants {
    const val REGEX_NAME = "^[a-zA-Z\\s'-]*$"
    const val AUSTRALIAN_PHONE_NUMBER_PREFIX = "04"
    const val AUSTRALIAN_PHONE_NUMBER_LENGTH = 10
    const val NAME_MAX_LENGTH = 30
}
