package com.fenletra.accounts.interfaces.business.model

import android.os.Parcelable
import com.fenletra.business.dto.CurrencyAmount
import kotlinx.parcelize.Parcelize

/**
 * Holds parcelable values for AmountChange.
 */
@Parcelize
data class AmountChange(val amount: CurrencyAmount, val percentage: Float?, val direction: String?) : Parcelable
