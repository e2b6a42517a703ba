/*
 * Converts trading responses and market order results into business-layer objects. The three
 * conversions on a successful market order give a hard-vetting, soft-vetting or placed-order view,
 * and the caller picks which one applies. The vetting conversions throw IllegalStateException when
 * a required field is absent, while the placed-order one carries nulls through.
 */
package com.fenletra.netbank.business.investmenttrading

import com.fenletra.dto.investmenttrading.dto.InstructionTypeResponse
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderHardVetting
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderPlaced
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderSoftVetting
import com.fenletra.netbank.business.investmenttrading.dto.VettingMessageDescription
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import com.fenletra.repository.investmenttrading.model.MarketOrderResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// Appends the ordinal suffix ("st", "nd", "rd", "th") to the value
fun getPositionalString(value: Int) =
    when ((if (value > 13) value % 10 else value)) {
        in 4..10, in 11..13, 0 -> "${value}th"
        // Values above 13 are reduced to their last digit first, so 21 becomes 1 and gives "21st",
        // while 12 stays 12 and gives "12th"; negative values reach the else branch and throw.
        1 -> "${value}st"
        2 -> "${value}nd"
        3 -> "${value}rd"
        else -> throw IllegalArgumentException()
    }


fun InstructionTypeResponse.mapToInstructionType() : InstructionType {
    // The when has no else branch, so every InstructionTypeResponse case must be listed here for
    // this to compile.
    return when(this){
        InstructionTypeResponse.OneTradeMarketHours -> InstructionType.OneTradeMarketHours
        InstructionTypeResponse.OneTradeAfterMarketHours -> InstructionType.OneTradeAfterMarketHours
        // From here the names differ: a scheduled task becomes RegularBuy, and Market and Limit
        // become the Order variants.
        InstructionTypeResponse.ScheduleTask -> InstructionType.RegularBuy
        InstructionTypeResponse.Market -> InstructionType.MarketOrder
        InstructionTypeResponse.Limit -> InstructionType.LimitOrder
    }
}

fun MarketOrderResult.MarketOrderSuccess.toMarketOrderHardVetting(): MarketOrderHardVetting {
    // Each vetting message becomes a description whose first argument is null; a missing short or
    // long description throws IllegalStateException and fails the whole conversion.
    return MarketOrderHardVetting(
        vetting = this.vettingMessage.map { message ->
            VettingMessageDescription(
                null,
                checkNotNull(message.shortDescription),
                checkNotNull(message.longDescription)
            )
        }
    )
}

fun MarketOrderResult.MarketOrderSuccess.toMarketOrderSoftVetting(): MarketOrderSoftVetting {
    // The soft-vetting block and its hash, previous and current lists must all be present, or
    // IllegalStateException is thrown.
    val softVetting = checkNotNull(this.softVetting)
    return MarketOrderSoftVetting(
        hash = checkNotNull(softVetting.lastOrderHash),
        previous = checkNotNull(softVetting.previousVetting).map { VettingMessageDescription.fromVettingMessageResult(it) },
        current = checkNotNull(softVetting.currentVetting).map { VettingMessageDescription.fromVettingMessageResult(it) }
    )
}

fun MarketOrderResult.MarketOrderSuccess.toPlacedMarketOrder(): MarketOrderPlaced {
    return MarketOrderPlaced(
        tradeDate = tradeDate?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        instructionType = instructionTypeResponse?.mapToInstructionType()
    )
}
