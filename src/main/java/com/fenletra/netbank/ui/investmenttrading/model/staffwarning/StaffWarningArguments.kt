package com.fenletra.netbank.ui.investmenttrading.model.staffwarning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 * Arguments for staff warnings.
 *
 * @property investmentProductType the investment product type.
 * @property orderType the order type (buy or sell).
 */
@Parcelize
data class StaffWarningArguments(
    val investmentProductType: InvestmentProductType,
    val orderType: OrderType
) : Parcelable
