/*
 * Maps a balance summary DTO to BalanceSummary using the amount text of total debits, total
 * credits and net position. A missing total or amount falls back through orEmpty.
 */
package com.fenletra.accounts.dashboard.data.repo.mapper

import com.fenletra.accounts.dashboard.data.services.model.BalanceSummaryDto
import com.fenletra.accounts.interfaces.data.model.BalanceSummary
import com.fenletra.netbank.mapper.Mapper

internal class DpSummaryBalanceDomainMapper : Mapper<BalanceSummaryDto, BalanceSummary> {

    override fun map(input: BalanceSummaryDto): BalanceSummary {
        return BalanceSummary(
            totalDebits = input.totalDebits?.amount.orEmpty(),
            totalCredits = input.totalCredits?.amount.orEmpty(),
            netPosition = input.netPosition?.amount.orEmpty()
        )
    }
}
