/*
 * Immutable state for the success page: a loading flag and optional content, where null content
 * makes the screen fall back to string resources.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success.contract

import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.core.viewmodel.ViewState

data class SuccessViewState(
    val isLoading: Boolean = false,
    val contents: RepaymentDomainContentItem? = null
) : ViewState
