/*
 * Counts and tests two groups of bills in the hub data. Each count treats a missing list as zero.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.Frequency

fun BillHubData.hasBillsWithDroppedFrequency(): Boolean {
    return numberBillsWithDroppedFrequency() > 0
}

fun BillHubData.hasUnconfirmedBills(): Boolean {
    return numberUnconfirmedBills() > 0
}

fun BillHubData.numberBillsWithDroppedFrequency(): Int {
    return droppedBills?.size ?: 0
}

/**
 * Keeps lost-frequency bills that are confirmed or auto-confirmed yet have UNKNOWN frequency. The
 * result is null when lostFrequencyBills is null.
 */
val BillHubData.droppedBills: List<BillInfo>?
    get() = lostFrequencyBills?.filter { billInfo ->
        (
            billInfo.predictedBillInfo?.status == BillStatus.CONFIRMED ||
                billInfo.predictedBillInfo?.status == BillStatus.AUTO_CONFIRMED
            ) && billInfo.frequency == Frequency.UNKNOWN
    }

/**
 * Counts inactive bills whose predicted status is UNCONFIRMED. Bills with no predicted info do not
 * count.
 */
fun BillHubData.numberUnconfirmedBills(): Int {
    var sum = 0
    inactiveBills?.forEach { billInfo ->
        if (billInfo.predictedBillInfo?.status == BillStatus.UNCONFIRMED) sum++
    }
    return sum
}
