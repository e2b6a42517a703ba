/*
 * Loads occupation content bundled in the app's assets, finds an industry in a given list, and
 * posts a chosen occupation to the repository, returning the next identity-verification step. The
 * asset read runs on the io dispatcher. Posting can first consult the current session through the
 * session helper and skip the network call.
 */
package com.fenletra.netbank.idv.business

import android.content.Context
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.aml.Industry
import com.fenletra.netbank.idv.business.model.aml.OccupationsContent
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Name of the asset file, opened from the root of the app's assets.
 */
private const val OCCUPATIONS = "occupations.json"

class AmlOccupationContentUseCaseImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val idvSessionHelper: IdvSessionHelper,
    private val repository: IdvRepository,
    private val mapper: IdvSessionResponseMapper,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    /**
     * Reads the whole file to text with use closing the reader, then parses it with Gson; a
     * missing asset makes open throw an IOException.
     */
    suspend fun getAmlOccupationContentFromAssets(): OccupationsContent = withContext(dispatcherProvider.io) {
        gson.fromJson(
            context.resources.assets
                .open(OCCUPATIONS)
                .bufferedReader()
                .use { it.readText() },
            OccupationsContent::class.java
        )
    }

    /**
     * first throws NoSuchElementException when no id matches; with duplicate ids the earliest
     * entry wins.
     */
    fun getIndustryById(industryId: String, industries: List<Industry>): Industry {
        return industries.first { it.id == industryId }
    }

    /**
     * With checkSession true and a session whose next step is not Occupation, that step comes back
     * and nothing is posted; otherwise the step is mapped from the post response.
     */
    suspend fun postOccupation(occupationId: String, checkSession: Boolean): IdvStep {
        if (checkSession) {
            val session = idvSessionHelper.getIdvSession()
            if (session.nextStep != IdvStep.Occupation) {
                return session.nextStep
            }
        }
        val response = repository.postOccupation(occupationId)
        return mapper.mapToIdvSession(response).nextStep
    }
}
