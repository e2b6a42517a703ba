/*
 * Serves merchant account data by putting a per-account cache in front of a remote service and by
 * writing downloaded statement documents to files. Most reads look up the cache by account number
 * first and call the service only on a miss, then store what the service returned. The refund
 * limit read can skip the cached value on request. The six availability flags all read one shared
 * available-services response. Statement documents are fetched, checked, decoded and saved as a
 * PDF file. Terms acceptance is written to the cache from a service call and read back from the
 * cache alone.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository

import android.net.Uri

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager
import com.fenletra.merchants.legacymerchants.data.repository.utils.StatementDataDecoder
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAccountInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAvailableServicesResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantClosureEligibilityInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfoRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfoResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestType
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsRefundLimitUpdateRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementListResponse
import com.fenletra.merchants.legacymerchants.data.services.model.NominatedContactInfo

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The statement file manager and decoder have internal visibility, unlike the service and cache,
 * so they can be reached from within the same module.
 */
class MerchantsRepositoryImpl(
    private val service: MerchantsService,
    private val cache: MerchantsCache,
    internal val merchantsStatementFileManager: MerchantsStatementFileManager,
    internal val statementDataDecoder: StatementDataDecoder
) : MerchantsRepository {

    /**
     * Cache-first fetch backing the six availability checks below. When the cache returns the
     * stored response, those checks share it and make no further service calls for that account.
     */
    private suspend fun getMerchantAvailableServicesResponse(accountNumber: String): MerchantAvailableServicesResponse {
        val response = cache.getMerchantAvailableServicesResponse(accountNumber)
        if (response != null) {
            return response
        }
        val request = MerchantAccountInfo(accountNumber = accountNumber)
        // The response is stored and then returned as the same object, so the caller sees exactly
        // what was cached.
        return service.getAvailableMerchantServices(request).also {
            cache.storeMerchantAvailableServicesResponse(
                accountNumber = accountNumber,
                response = it
            )
        }
    }

    /**
     * This lookup is not cached, so every call reaches the service; the enum's value is sent
     * rather than the enum itself.
     */
    private suspend fun getMerchantServiceRequestInfo(
        accountNumber: String,
        serviceRequestType: MerchantServiceRequestType
    ): MerchantServiceRequestInfoResponse {
        val request = MerchantServiceRequestInfoRequest(accountNumber, serviceRequestType.value)
        return service.getMerchantServiceRequestInfo(request)
    }

    /**
     * Shared request builder for service requests; in this class it is called only from
     * requestMerchantTerminalsClosure.
     */
    private suspend fun requestMerchantService(
        accountNumber: String,
        serviceRequestType: MerchantServiceRequestType,
        contactNumber: String,
        email: String,
        closureType: String,
        reason: String,
        terminalIDs: List<String>,
        nominatedContactInfo: NominatedContactInfo?
    ): MerchantServiceResponse {
        val request = MerchantServiceRequest(
            serviceRequestType = serviceRequestType.value,
            accountNumber = accountNumber,
            contactNumber = contactNumber,
            email = email,
            closureType = closureType,
            reason = reason,
            terminals = terminalIDs,
            nominatedContactInfo = nominatedContactInfo
        )
        return service.merchantServiceRequest(request)
    }

    /**
     * The result can be null. When the response has no closureEligibilityInfo, nothing is stored,
     * so the next call asks the service again instead of caching the miss.
     */
    override suspend fun getMerchantClosureEligibilityInfo(accountNumber: String): MerchantClosureEligibilityInfo? {
        val cachedInfo = cache.getMerchantClosureEligibilityInfo(accountNumber)
        if (cachedInfo != null) {
            return cachedInfo
        }
        val request = MerchantAccountInfo(
            accountNumber = accountNumber
        )
        return service.getMerchantClosureEligibilityInfo(request)
            .closureEligibilityInfo
            ?.also { closureEligibilityInfo ->
            cache.storeMerchantClosureEligibilityInfo(
                accountNumber = accountNumber,
                merchantClosureEligibilityInfo = closureEligibilityInfo
            )
        }
    }

    /**
     * Not cached, and always asks with the CLOSURE_TERMINAL type; the result is null when the
     * response carries no serviceRequestInfo.
     */
    override suspend fun getMerchantClosureRequestInfo(accountNumber: String): MerchantServiceRequestInfo? {
        return getMerchantServiceRequestInfo(accountNumber, MerchantServiceRequestType.CLOSURE_TERMINAL).serviceRequestInfo
    }

    /**
     * Re-formats the statement date from the statement pattern into the filename pattern. Parsing
     * uses an English locale, so any month or day names in the input are read as English whatever
     * the device locale. Input that does not match the pattern throws DateTimeParseException.
     */
    fun getMerchantFilename(statementDate: String): String {
        val formattedStatementDateForFile = LocalDate.parse(
            statementDate,
            DateTimeFormatter.ofPattern(DateFormat.STATEMENT_DATE_FORMAT.pattern, Locale.ENGLISH)
        ).format(
            DateTimeFormatter.ofPattern(DateFormat.STATEMENT_FILENAME_DATE_FORMAT.pattern)
        )
        return "MerchantStatement-$formattedStatementDateForFile.pdf"
    }

    /**
     * The cache is read even when invalidateCache is true, but its value is used only when
     * invalidateCache is false. Any response fetched from the service overwrites the cached one,
     * so a call with true also refreshes what later false calls return.
     */
    override suspend fun getMerchantTerminalRefundLimit(
        accountNumber: String,
        invalidateCache: Boolean
    ): MerchantTerminalRefundLimitResponse {
        val cachedResponse = cache.getMerchantTerminalRefundLimitResponse(accountNumber)
        if (!invalidateCache && cachedResponse != null) {
            return cachedResponse
        }
        val request = MerchantAccountInfo(accountNumber)
        val response = service.getMerchantTerminalRefundLimit(request)

        cache.storeMerchantTerminalRefundLimitResponse(
            accountNumber = accountNumber,
            merchantTerminalRefundLimitResponse = response
        )

        return response
    }

    /**
     * Never cached. The service call runs in the caller's context, and the checks, decoding and
     * file writes run on the IO dispatcher. Although the return type is nullable, every failure
     * path throws instead of returning null.
     */
    override suspend fun getStatementDocument(
        accountNumber: String,
        statementIdentifier: String,
        statementDate: String
    ): Uri? {
        val request = MerchantAccountInfo(accountNumber = accountNumber)
        val response = service.getMerchantStatementDocument(request, statementIdentifier)

        return withContext(Dispatchers.IO) {
            // Only Base64-encoded PDF statements are accepted
            if (
                !response.data.encoding.equals("Base64Binary", ignoreCase = true) ||
                !response.data.fileType.equals("pdf", ignoreCase = true)
            ) {
                // The check ignores case, so "BASE64BINARY" and "PDF" are accepted too.
                throw IllegalStateException("Encoding or File Type from Backend response does not match with expected types")
            }

            // Any decoder exception is wrapped, so callers of this method see
            // IllegalStateException on every failure listed here.
            val decodedString = try {
                statementDataDecoder.decode(response.data.data)
            } catch (ex: Exception) {
                throw IllegalStateException("Failed to decode statement data", ex)
            }
            // The decoded byte count must equal the length the backend reported; for example, a
            // reported length of 2048 with 2047 decoded bytes fails here before anything touches
            // the disk.
            if (decodedString.size != response.data.length) {
                throw IllegalStateException("Length from Backend response does not match with length of decoded string")
            }

            // Runs only after all checks pass and before saveStatement, so a rejected response
            // leaves existing files in place.
            merchantsStatementFileManager.deleteStatementsDirectory()

            // The filename comes from getMerchantFilename, so a statementDate in the wrong format
            // throws here, after the directory has already been deleted.
            merchantsStatementFileManager.saveStatement(
                statementBytes = decodedString,
                fileName = getMerchantFilename(statementDate)
            )
        } ?: throw IllegalStateException("Failed to save merchants statement document")
    }

    /**
     * Cache-first statement list. A hit never reaches the service, so a newer list is seen only
     * after the cached entry changes.
     */
    override suspend fun getStatements(accountNumber: String): MerchantsStatementListResponse {
        val cachedResponse = cache.getMerchantStatementListResponse(accountNumber)
        if (cachedResponse != null) {
            return cachedResponse
        }
        val request = MerchantAccountInfo(accountNumber)
        return service.getMerchantStatements(request)
            .also {
                cache.storeMerchantStatementListResponse(
                    accountNumber = accountNumber,
                    merchantStatementListResponse = it
                )
            }
    }

    /**
     * Each of these availability checks returns null when the shared response has no data, and
     * otherwise returns that response's flag.
     */
    override suspend fun isBusinessNameAvailable(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isBusinessNameAvailable
    }

    override suspend fun isCardSchemeAvailable(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isCardSchemeAvailable
    }

    override suspend fun isClosureApplicable(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isClosureApplicable
    }

    override suspend fun isRefundLimitEligible(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isRefundLimitEligible
    }

    override suspend fun isSettlementAndBillingAccountAvailable(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isSettlementAndBillingAccountAvailable
    }

    override suspend fun isStatementsAvailable(accountNumber: String): Boolean? {
        return getMerchantAvailableServicesResponse(accountNumber).data?.isStatementsAvailable
    }

    /**
     * Reads only the cache and never calls the service, so the answer reflects what
     * merchantTermsConditionsAcceptance last stored, or whatever the cache holds for that account.
     */
    override suspend fun isTermsConditionsAccepted(accountNumber: String): Boolean? {
        return cache.getTermsAndConditionsAcceptance(accountNumber)
    }

    /**
     * Cache-first eligibility lookup; the fetched response is stored under the same account
     * number.
     */
    override suspend fun merchantEligibility(accountNumber: String): MerchantEligibilityResponse {
        val cachedResponse = cache.getMerchantEligibilityResponse(accountNumber)
        if (cachedResponse != null) {
            return cachedResponse
        }
        val request = MerchantAccountInfo(
            accountNumber = accountNumber
        )
        return service.merchantEligibility(request).also { merchantEligibilityResponse ->
            cache.storeMerchantEligibilityResponse(accountNumber, merchantEligibilityResponse)
        }
    }

    override suspend fun merchantTermsConditionsAcceptance(
        accountNumber: String,
        attestationVersion: String
    ): Boolean {
        // The account number and attestation version go to the service together; this call is not
        // cached.
        val response = service.merchantTermsConditionsAcceptance(MerchantTermsConditionsRequest(accountNumber, attestationVersion))

        // The outcome is stored whether true or false, so a failed acceptance replaces an earlier
        // true in the cache.
        val isAccepted = response.isSuccessful
        cache.storeTermsAndConditionsAcceptance(accountNumber, isAccepted)
        return isAccepted
    }

    override suspend fun requestMerchantTerminalsClosure(
        accountNumber: String,
        contactNumber: String,
        email: String,
        closureType: String,
        reason: String,
        terminalIDs: List<String>,
        nominatedContactInfo: NominatedContactInfo?
    ): MerchantServiceResponse {
        // Terminal closure is sent with the CLOSURE_TERMINAL type through the shared request
        // builder; only the nominated contact may be null.
        return requestMerchantService(
            accountNumber = accountNumber,
            serviceRequestType = MerchantServiceRequestType.CLOSURE_TERMINAL,
            contactNumber = contactNumber,
            email = email,
            closureType = closureType,
            reason = reason,
            terminalIDs = terminalIDs,
            nominatedContactInfo = nominatedContactInfo
        )
    }

    /**
     * No cache entry is updated here, so getMerchantTerminalRefundLimit keeps returning the
     * earlier cached limit unless it is called with invalidateCache set to true.
     */
    override suspend fun updateMerchantRefundLimit(updateRequest: MerchantsRefundLimitUpdateRequest) {
        service.updateMerchantRefundLimit(updateRequest)
    }
}
