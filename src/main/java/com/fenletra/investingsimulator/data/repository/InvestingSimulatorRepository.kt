/*
 * Gives callers one suspending read of the investing simulator content.
 */
package com.fenletra.investingsimulator.data.repository

import com.fenletra.investingsimulator.data.service.model.InvestingSimulatorResponse

interface InvestingSimulatorRepository {

    suspend fun getInvestingSimulatorResponse(): InvestingSimulatorResponse
}
