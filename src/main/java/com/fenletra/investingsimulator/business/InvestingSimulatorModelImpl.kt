package com.fenletra.investingsimulator.business

import com.fenletra.investingsimulator.business.mapper.InvestingSimulatorMapper
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent
import com.fenletra.investingsimulator.data.repository.InvestingSimulatorRepository
import javax.inject.Inject

/**
 * InvestingSimulatorModelImpl
 *
 * Model implementation that fetches investing simulator data from the repository
 * and maps it to business models using [InvestingSimulatorMapper].
 *
 * @param repository InvestingSimulatorRepository for data.
 * @param mapper InvestingSimulatorMapper for converting responses.
 */
internal class InvestingSimulatorModelImpl @Inject constructor(private val repository: InvestingSimulatorRepository, private val mapper: InvestingSimulatorMapper) : InvestingSimulatorModel {
    /**
     * Each call fetches the repository response again, so loading the scenarios and the welcome
     * page means two repository calls, not one shared result.
     */
    override suspend fun getInvestingSimulatorScenariosList(): List<InvestingSimulatorScenarioContent> = mapper.mapToInvestingSimulatorScenarioList(repository.getInvestingSimulatorResponse())
    /**
     * Reads the same repository response as the scenarios list but maps only the page-level launch
     * fields, ignoring scenarios.
     */
    override suspend fun getInvestingSimulatorWelcomePageContent(): InvestingSimulatorWelcomePageContent = mapper.mapToInvestingSimulatorWelcomePageDetails(repository.getInvestingSimulatorResponse())
}
