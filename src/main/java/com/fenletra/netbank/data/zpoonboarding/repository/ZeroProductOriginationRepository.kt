/*
 * Contract for the Zero Product Origination data layer. Remote journey, CIF and NetBank creation
 * calls return a Result with a ReasonStatus failure, and content calls return responses directly.
 * Plain synchronous methods store, read and clear keyed values such as intent ids, NetBank status,
 * first name and secure values.
 */
package com.fenletra.netbank.data.zpoonboarding.repository

import android.content.Context
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCifRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateCifResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateNetBankResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoNetBankRequest
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOPageContentResponse

interface ZeroProductOriginationRepository {
	/**
	 * Needs an IDP token alongside the request body.
	 */
	suspend fun getJourney(
		zpoJourneyRequest: ZpoJourneyRequest,
		idpToken: String
	): Result<ZpoJourneyResponse, ReasonStatus>

	suspend fun getZeroProductOriginationContent(): ZPOContentResponse

	suspend fun getZpoWelcomeScreenContent(context: Context): ZPOPageContentResponse

	suspend fun getCustomerDetails()

	fun storeZpoIntentId(key: String, value: String)

	fun getZpoIntentId(key: String): String?

	fun clearIntentId(key: String)

	/**
	 * Takes the NetBank status key explicitly, unlike clearAllSecureData, which takes no key.
	 */
	fun clearAllSavedData(netBankStatusKey: String)

	suspend fun createCifId(zpoCifRequest: ZpoCifRequest): Result<ZpoCreateCifResponse, ReasonStatus>

	/**
	 * Takes both an IDP token and a PLM id in addition to the request body.
	 */
	suspend fun createNetBankId(
		zpoNetBankRequest: ZpoNetBankRequest,
		idpToken : String,
		plmId: String
	): Result<ZpoCreateNetBankResponse, ReasonStatus>

	fun <T> storeSecureZpoValue(key: String, value: T)

	fun storeNetBankStatus(key: String, value: Boolean)

	/**
	 * The result is nullable, so callers must handle a missing status as well as true and false.
	 */
	fun getNetbankStatus(key: String): Boolean?

	fun clearAllSecureData()

	/**
	 * T is inferred from defaultValue, so the caller chooses the read type through the default it
	 * passes.
	 */
	fun <T> getSecureStoredValue(key: String, defaultValue: T): T

	fun storeCustomerFirstName(key: String, value: String)

	fun getCustomerFirstName(key: String): String?

	fun clearCustomerFirstName(key: String)
}
