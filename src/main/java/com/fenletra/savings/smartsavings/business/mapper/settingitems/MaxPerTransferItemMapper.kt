/*
 * Maps the maximum-per-transfer setting into a general item and formats the amount for display
 * with a shared currency helper.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse

class MaxPerTransferItemMapper : SettingItemMapper {
    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem {
        // A missing maxPerTransfer throws IllegalArgumentException. The formatted text and the raw
        // amount both come from it.
        val maxPerTransfer = requireNotNull(settings.maxPerTransfer)
        return SettingItem.General(
            SettingKey.MAX_PER_TRANSFER,
            content.settings.maxPerTransfer,
            maxPerTransfer.getFormattedAmount(ignoreZero = true),
            maxPerTransfer.amount,
        )
    }
}

/**
 * Example: an amount of 0.0 gives "" when ignoreZero is true and the formatted zero when it is
 * false. A negative amount always gives "".
 */
fun CurrencyAmount.getFormattedAmount(ignoreZero: Boolean = false): String =
    when {
        amount.equals(0.0) && ignoreZero -> ""
        // Zero fraction digits means only the whole-unit amount appears in the display text.
        amount >= 0.0 -> CurrencyFormatter.builder().maxFractionDigits(0).format(amount)
        else -> ""
    }
