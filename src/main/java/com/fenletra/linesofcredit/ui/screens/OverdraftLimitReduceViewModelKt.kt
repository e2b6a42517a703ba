package com.fenletra.linesofcredit.ui.screens

import Re.a_2
import com.fenletra.linesofcredit.ui.contract.OverdraftLimitReduceContract
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.linesofcredit.ui.model.OverdraftLimitReduceViewItem

/**
 * A getter, so every access builds a fresh loading state with empty text and the default button
 * list.
 */
internal val defaultUiState: OverdraftLimitReduceContract.UiState
    get() = OverdraftLimitReduceContract.UiState(
        isLoading = true,
        overdraftLimitReduceViewItem = OverdraftLimitReduceViewItem("", buttonDataList = a_2.a()),
        limitReductionMessage = LimitReductionMessage("", "", "")
    )
