/*
 * Constants for PliaUtils: a time pattern, a button type and a regex.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.constants

const val HOUR_MINUTE_PATTERN = "h:mm a"

const val BUTTON_TYPE_TWO = "2"

const val PHONE_NUMBER_REGEX = "([^<]*)<([+0-9\\s]*)>"
