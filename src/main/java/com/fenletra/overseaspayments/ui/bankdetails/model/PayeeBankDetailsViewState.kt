/*
 * Holds the whole bank details screen state as one immutable value. Every field has a default, so
 * a no-argument instance is a valid starting state, and changes are made by copying.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.BottomSheetAemContent
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

/**
 * pendingNavigation, error, preValErrorMessage and ibanBottomSheetContent start as null.
 * uiElements starts as an empty persistent list, and commonErrorAemContent falls back to
 * defaultAemContent.
 */
data class PayeeBankDetailsViewState(
    val title: Title = Title("Title", "", null),
    val payeeBankDetails: PayeeBankDetails = PayeeBankDetails(),
    val uiElements: ImmutableList<UiElement> = persistentListOf(),
    val isLoading: Boolean = false,
    val pendingNavigation: PendingNavigation? = null,
    val error: RecipientError? = null,
    val preValErrorMessage: PreValErrorMessage? = null,
    val ibanBottomSheetContent: BottomSheetAemContent? = null,
    val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent,
) : ViewState
