package com.fenletra.netbank.business.commsec.dto

/**
 * <p>
 * CommSec Asset History response
 * </p>
 *
 * @property charts       list of chart data
 * @property resolution   resolution for chart data
 */
data class CommSecAssetHistory(
    val charts: List<Chart>,
    val resolution: String
)
