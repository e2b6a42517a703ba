/*
 * Carries a single flag, isHidden, and no other separator data.
 */
package com.fenletra.partnerships.business.accounts

data class SeparatorElement(
    val isHidden: Boolean,
)
