/*
 * Screen state for the pre-validation result, starting from the blank default content.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.ViewState

internal data class PreValResultViewState(
    val preValScreenContent: PreValScreenContent = defaultContent
) : ViewState
