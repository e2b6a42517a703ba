package com.fenletra.transactions.details.ui.api.model

import android.os.Parcelable

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.api.model.HintDetail

import kotlinx.parcelize.Parcelize

/**
 * Hint details data payload used to launch the hint details page.
 */
@Parcelize
data class HintDetailsLaunchParams(
    val accountProductId: String = "",
    val hint: Hint,
    val transactionCategory: Category? = null,
    val hintDetail: HintDetail? = null,
) : Parcelable
