/*
 * Picks how ConsentViewState.ErrorState shows its error: inline on the screen or as a popup.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

enum class ErrorType {
    INLINE,
    POPUP
}
