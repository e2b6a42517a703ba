/*
 * Holds a spacer's sizing as a raw string, not a number.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Spacer(val sizing: String)
