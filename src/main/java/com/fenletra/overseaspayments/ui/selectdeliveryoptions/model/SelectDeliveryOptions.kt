/*
 * Maps FxDeliveryOptionData to a DeliveryOptionItem: the name and selection carry over, the rate,
 * arrival and fee texts are fixed, and getIconId picks the icon.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import com.fenletra.lumen.R
import com.fenletra.overseaspayments.business.model.DeliveryMethod
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData

fun FxDeliveryOptionData.toDeliveryOptionItem(): DeliveryOptionItem {
    return DeliveryOptionItem(
        deliveryMethodType = this.name,
        currencyConversionRate = "1 AUD = 80.49BDT",
        arrivalTime = "Arrives in 0-3 business days",
        transferFee = "Transfer fee waived",
        isSelected = this.isSelected,
        iconId = getIconId(this.name)
    )
}

/**
 * Cash pickup and mobile wallet get the cash icon, while bank transfer and any unmatched name fall
 * back to the tax icon.
 */
fun getIconId(name: String): Int {
    return when {
        name == DeliveryMethod.BANK_TRANSFER.methodName -> R.drawable.icon_tax24
        name == DeliveryMethod.CASH_PICKUP.methodName -> R.drawable.icon_cash24
        name == DeliveryMethod.MOBILE_WALLET.methodName -> R.drawable.icon_cash24
        else -> R.drawable.icon_tax24
    }
}
