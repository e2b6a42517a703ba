/*
 * Adapts the find-us update repository for the business layer. Closed-ATM data is passed through
 * as a string. Updated ATMs and branches come back as a count paired with a flow of DTOs mapped to
 * model objects. Because the mapping uses flowOn with the default dispatcher, it is lazy and runs
 * on that dispatcher only when the caller collects the flow.
 */
package com.fenletra.netbank.business.findus

import com.fenletra.netbank.business.findus.mapper.AtmObjectMapper
import com.fenletra.netbank.business.findus.mapper.BranchObjectMapper
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.business.findus.model.BranchObject
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.repository.findus.FindUsUpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FindUsUpdateModel @Inject constructor(
    private val repository: FindUsUpdateRepository,
    internal val branchMapper: BranchObjectMapper,
    internal val atmMapper: AtmObjectMapper,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) {

    /**
     * Yields null when the repository response carries no data.
     */
    suspend fun getClosedAtms(): String? =
        repository.getClosedAtms().data?.closed

    suspend fun getUpdatedAtms(
        updatedSince: Long
    ): Pair<Int, Flow<ATMObject>> {
        // The count is returned exactly as the repository gave it, and only the flow's elements
        // are mapped.
        val (count, atmsFlow) = repository.getUpdatedAtms(updatedSince)
        return count to atmsFlow
            .map { atmObjectDto -> atmMapper.map(atmObjectDto) }
            .flowOn(dispatcherProvider.default)
    }

    suspend fun getUpdatedBranches(
        updatedSince: Long
    ): Pair<Int, Flow<BranchObject>> {
        // Mirrors the ATM path, with the branch mapper applied to each collected element.
        val (count, branchesFlow) = repository.getUpdatedBranches(updatedSince)
        return count to branchesFlow
            .map { branchObjectDto -> branchMapper.map(branchObjectDto) }
            .flowOn(dispatcherProvider.default)
    }
}
