/*
 * Holds everything the order pad shows once its data has loaded: asset names and pictograms, price
 * text and timestamp, available balance, input field state, optional recurring content and the
 * review button label.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadRecurringInvestment
import java.util.concurrent.atomic.AtomicReference

data class OrderPadSuccessStateData(
    val welcomeScreenArguments: AtomicReference<InvestmentProductType>,
    val title: String,
    val assetPrimaryName: String,
    val assetSecondaryName: String?,
    val pictogramLightUrl: String?,
    val pictogramDarkUrl: String?,
    val priceDescription: String,
    val priceTimestamp: String,
    val availableBalanceDescription: String,
    val inputState: InputFieldState,
    val recurringContent: OrderPadRecurringInvestment?,
    val reviewButtonTitle: String,
) : OrderPadSuccessState
