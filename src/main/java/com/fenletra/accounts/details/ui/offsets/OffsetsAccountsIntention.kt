/*
 * Intention sent when a row's switch-to-offset click reaches the fragment.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.core.viewmodel.Intention

sealed class OffsetsAccountsIntention : Intention {
    object ClickSwitchAccountToOffset : OffsetsAccountsIntention()
}
