/*
 * Bundle key for passing a user selection; senders and readers must use this exact string.
 */
package com.fenletra.savings.smartsavings.ui.nav

const val USER_SELECTION = "userSelection"
