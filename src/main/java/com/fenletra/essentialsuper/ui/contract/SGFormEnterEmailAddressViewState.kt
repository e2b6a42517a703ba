package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.essentialsuper.model.EmailValidationErrorType
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection

/**
 * State of the SG form email address entry screen.
 *   Everything is passed via one object; the data class defines the [equals] function looking at all fields.
 */
data class SGFormEnterEmailAddressViewState(
    val displayState: SGFormEmailAddressDisplayState? = null,
    val content: SendToMyselfSection? = null,
    val isLoading: Boolean = false,
    val validationErrorType: EmailValidationErrorType? = null,
    val showSubmitError: Boolean = false
) : ViewState
