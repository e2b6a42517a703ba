/*
 * Sealed pair of singleton states marking a copy button as copied or default.
 */
package com.fenletra.profile.ui.profile.widgets

sealed class CopyButtonState {
    data object CopiedState : CopyButtonState()
    data object DefaultState : CopyButtonState()
}
