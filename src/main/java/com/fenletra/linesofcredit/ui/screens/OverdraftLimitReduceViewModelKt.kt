/*
 * Supplies the starting state: loading, with an empty view item and a blank message. Being a
 * getter, it builds a new instance on each read.
 */
package com.fenletra.linesofcredit.ui.screens

import kotlinx.collections.immutable.persistentListOf
import com.fenletra.linesofcredit.ui.contract.OverdraftLimitReduceContract
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.linesofcredit.ui.model.OverdraftLimitReduceViewItem

internal val defaultUiState: OverdraftLimitReduceContract.UiState
    get() = OverdraftLimitReduceContract.UiState(
        isLoading = true,
        viewItem = OverdraftLimitReduceViewItem("", contents = persistentListOf()),
        message = LimitReductionMessage("", "", "")
    )
