package com.fenletra.netbank.business.covidresponse.covid.manager

import io.reactivex.Single
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

/**
 * Task ids are kept as one joined string under a single storage key, so adding, reading and
 * removing each rewrite or split that whole string.
 */
interface CovidManager {
    /**
     * Retrieve the selected plan from storage via saved Id
     */
    fun getPlanFromStorage(covidContent: CovidContent): CovidContent.Plan?

    /**
     * Saves selected Covid 19 generated plan Id to Data Storage
     *
     * @param id plan Id to store
     */
    fun savePlanIdToStorage(id: String)

    /**
     * Saves selected task Id to storage
     *
     * @param id taskId to store
     */
    fun saveTaskIdToStorage(id: String)

    /**
     * Gets saved selected task Ids from Data Storage
     *
     * @return saved task ids or empty list if none saved
     */
    fun getSelectedTaskIdsFromStorage(): List<String>
    /**
     * Retrieve all Covid 19 content from Helix.
     * Caches the result in the session cache
     *
     * @return the Covid19 Content.
     */
    fun retrieveCovidContent(): Single<CovidContent>

    /**
     * Deletes a saved task Id from Data Storage
     *
     * @param id task id to delete
     */
    fun removeTaskIdFromStorage(id: String)

    /**
     * Deletes saved Covid 19 generated plan Id and selected task Ids from Data Storage
     *
     */
    fun removePlanIdFromStorage()
}
