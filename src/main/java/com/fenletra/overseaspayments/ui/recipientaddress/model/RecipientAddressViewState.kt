/*
 * Immutable state for the recipient address UI. Every field has a default, so the empty
 * constructor gives an idle state with no title, components, inputs, error or navigation.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

data class RecipientAddressViewState(
    val title: String = "",
    val components: ImmutableList<Component> = persistentListOf(),
    val inputs: Map<String, CommonContract.Input> = emptyMap(),
    val pendingNavigation: PendingNavigation? = null,
    val error: RecipientAddressError? = null,
    val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent,
    val isLoading: Boolean = false,
) : ViewState
