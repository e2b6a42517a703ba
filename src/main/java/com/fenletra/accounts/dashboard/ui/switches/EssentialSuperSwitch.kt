/*
 * Two Essential Super flags: one read-only property and one function.
 */
package com.fenletra.accounts.dashboard.ui.switches

interface EssentialSuperSwitch {
    val isEssentialSuperAccountMoreButtonEnabled: Boolean
    fun isEssentialSuperSkipNativeJumpScreenEnabled(): Boolean
}
