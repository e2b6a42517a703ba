/*
 * Runs an onboarding journey that creates a customer record (CIF) and then a NetBank ID, and reads
 * its screen text from the repository's content document. A flag decides whether that text comes
 * from the older `content` sections or the V2 sections. Details the screens enter are held in
 * `zpoCifData` until `createCifId` sends them. The CIF id, PLM id and IDP token it returns are
 * persisted through the save-and-retrieve handler, and later calls read them back.
 * `createNetBankIdAndDoDeviceRegistration` then creates the ID, logs in with retries, registers
 * the net code and registers the device. A successful device registration, an expired save or
 * `clearZPOData` wipes the saved progress and the cached NetBank and PLM ids.
 */
package com.fenletra.netbank.business.zpoonboarding

import android.content.Context

import com.fenletra.application.AppInfo
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.zpoonboarding.flag.ZPOAemPagesV2Flag
import com.fenletra.netbank.business.zpoonboarding.mapper.ZPOMapper
import com.fenletra.netbank.business.zpoonboarding.model.AdditionalNames
import com.fenletra.netbank.business.zpoonboarding.model.AddressDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.CifCreationStatus
import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ErrorType
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdCreationStatus
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdStatus
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.PersonalDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOLoginStatus
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.ZpoCifRequestData
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct
import com.fenletra.netbank.business.zpoonboarding.model.ZpoRequestCreator
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoNetBankRequest
import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.repository.authentication.LoginResultSwitchHandler

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await

import timber.log.Timber

/**
 * One for the app: the screens of the journey each get it and share the details it holds.
 */
@Singleton
class ZeroProductOriginationModelImpl @Inject constructor(
    private val zpoRepository: ZeroProductOriginationRepository,
    private val zpoSaveAndRetrieveHandler: ZpoSaveAndRetrieveHandler,
    private val zpoMapper: ZPOMapper,
    private val registrationModel: RegistrationModel,
    private val cbaDeviceIdProvider: CbaDeviceIdProvider,
    private val authenticationManager: AuthenticationManager,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    private val loginResultHandler: LoginResultSwitchHandler,
    private val zpoRequestCreator: ZpoRequestCreator,
    private val appInfo: AppInfo,
    private val zpoAemPagesV2Flag: ZPOAemPagesV2Flag
) : ZeroProductOriginationModel {

    /**
     * Details entered on the journey's screens, kept in memory only. Each setter below replaces
     * one part, and `createCifId` sends the whole object.
     */
    private var zpoCifData: ZpoCifRequestData = ZpoCifRequestData()
    override var clientId: String = ""
    /**
     * Set once a NetBank ID has been created. If the later login fails, the next call retries only
     * the login and does not create another ID.
     */
    private var netbankId: String? = null
    /**
     * In-memory copy of the PLM id. It is filled by `saveCifProgress`, or on first use from the
     * saved store, and cleared with the saved data.
     */
    private var zpoPlmId: String? = null

    companion object {
        const val ZPO_CIF_CREATION_UNS_ERRORCODE = "ZPO-028"
        const val ZPO_NETBANK_CREATION_PASSWORD_ERRORCODE = "ZPO-009"
        const val ZPO_NETBANK_UNAUTH_ERRORCODE = "ZPO-021"

        /**
         * ZPO-021 is also in the journey list, so a journey check with it means "visit branch".
         * NetBank creation treats the same code as `ErrorGeneric`.
         */
        val zpoCifCreationVisitBranchErrorCodes = arrayOf("ZPO-004", "ZPO-005", "ZPO-006", "ZPO-016", "ZPO-022")
        val zpoNetBankIdExistsErrorCodes = arrayOf("ZPO-017")
        val zpoJourneyVisitBranchErrorCodes = arrayOf("ZPO-018", "ZPO-019", "ZPO-021")
        val zpoNetbankCreationVisitBranchErrorCodes = arrayOf("ZPO-018", "ZPO-019")

        /**
         * Seconds to wait before each login attempt when the content gives no
         * `delayBeforeLoginInSecs`.
         */
        const val DEFAULT_LOGIN_DELAY_IN_SEC = 2L
        /**
         * Days a saved CIF stays valid when the content gives no `zpoStorageExpiryInDays`.
         */
        const val DEFAULT_ZPO_EXPIRY = 14L

        const val LOGIN_RETRY_COUNT = 2
        const val SECOND_TO_MILLISEC_RATIO = 1000

        /**
         * Step keys matched by `getPageContentForIntentIdV2`. Any other step string selects the
         * third checkpoint page.
         */
        private const val CHECKPOINT_SCREEN_1 = "checkpoint-screen-1"
        private const val CHECKPOINT_SCREEN_2 = "checkpoint-screen-2"
    }

    override suspend fun getPageContentFor(pageKey: String): ZPOPageContent {
        return if (zpoAemPagesV2Flag.variation()) {
            getPageContentV2For(pageKey)
        } else {
            // `first` throws `NoSuchElementException` when pages exist but none has the key. A
            // null `content` or `pages` instead reaches the mapper as null.
            zpoRepository.getZeroProductOriginationContent().content?.pages?.first { it.pageKey == pageKey }
                .let { zpoMapper.mapToZPOPageDetails(it, appInfo.appVersion) }
        }
    }

    /**
     * Unlike the older path, a key with no match is not thrown here. The null is handed to the
     * mapper.
     */
    private suspend fun getPageContentV2For(pageKey: String): ZPOPageContent {
        val idvPage = zpoRepository.getZeroProductOriginationContent().preIdv?.pages
        val postIdvPage = zpoRepository.getZeroProductOriginationContent().postIdv?.pages
        val otherPages = zpoRepository.getZeroProductOriginationContent().otherPages?.pages
        // Groups that are absent are dropped. Pre-IDV pages come first, so on a duplicate key the
        // pre-IDV page wins over post-IDV and other pages.
        val pages = listOfNotNull(idvPage, postIdvPage, otherPages).flatten()

        return pages.firstOrNull { it.pageKey.equals(pageKey) }
            .let { zpoMapper.mapToZPOPageDetails(it, appInfo.appVersion) }
    }

    override val dob: String get() = zpoCifData.dateOfBirth

    /**
     * Throws `IllegalStateException` when no IDP token has been saved, for example before
     * `createCifId` has succeeded.
     */
    override suspend fun getIdpToken(): String = checkNotNull(zpoSaveAndRetrieveHandler.getIdpToken())

    override suspend fun getCustomerDetails() {
        zpoRepository.getCustomerDetails()
    }

    override suspend fun getCallUsNumber(): String {
        return zpoRepository.getZeroProductOriginationContent().callUsSupportContact ?: ""
    }

    override suspend fun createCifId(): CifCreationStatus {
        // The request carries the entered details, the device id, the session id and a one-item
        // list with the stored intent id. That id is an empty string if none was saved.
        val response = zpoRepository.createCifId(
            zpoRequestCreator.createCifRequestData(
                zpoCifData,
                cbaDeviceIdProvider.getDeviceId(),
                meltaTecSessionManager.sessionId,
                listOf(getStoredIntentId()))
        )

        return if (!response.isSuccessful) {
            // A failed response is expected to carry a `ReasonStatus`. Its error code picks the
            // status.
            val errorData = (response.reason as ReasonStatus).errorData
            processCifCreationError(errorData)
        } else {
            val createResponse = response.data ?: return CifCreationStatus.ErrorGeneric
            // All three values must be non-empty. A response missing any one counts as a generic
            // error, and nothing is saved.
            if (createResponse.cifId.isNullOrEmpty() || createResponse.plmId.isNullOrEmpty() || createResponse.idpToken.isNullOrEmpty()) {
                CifCreationStatus.ErrorGeneric
            } else {
                // `saveCifProgress` stores nothing when no mobile number was set. `Success` is
                // still returned in that case.
                saveCifProgress(createResponse.cifId!!, createResponse.plmId!!, createResponse.idpToken!!)
                CifCreationStatus.Success(createResponse.idpToken!!)
            }
        }
    }

    private fun processCifCreationError(errorData: ReasonStatus.ErrorData): CifCreationStatus {
        // The visit-branch list is checked first. For example, "ZPO-016" gives `ErrorVisitBranch`,
        // "ZPO-028" gives `ErrorUns`, and any other code gives `ErrorGeneric`.
        return if (errorData.code in zpoCifCreationVisitBranchErrorCodes) {
            CifCreationStatus.ErrorVisitBranch
        } else if (errorData.code == ZPO_CIF_CREATION_UNS_ERRORCODE) {
            CifCreationStatus.ErrorUns
        } else {
            CifCreationStatus.ErrorGeneric
        }
    }

    override val personalDetails: PersonalDetailsData? get() = zpoCifData.personalDetails

    override val addressDetails: AddressDetailsData? get() = zpoCifData.addressDetails

    override fun getCustomerFirstName() = zpoSaveAndRetrieveHandler.getCustomerFirstName() ?: ""

    override suspend fun getWelcomeSplashScreenPageContent(context: Context): ZPOPageContent {
        return zpoRepository.getZpoWelcomeScreenContent(context).let { zpoMapper.mapToZPOPageDetails(it) }
    }

    override suspend fun checkZPOSavedDataExpiry(currentTimeUtils: CurrentTimeUtils): Boolean {
        // For example, with the default 14 days the limit is 1,209,600,000 ms. A CIF saved 15 days
        // ago is expired, and so is one exactly 14 days old, because the test is `>=`. A missing
        // or zero creation time never expires.
        val zpoExpiryInDays = zpoRepository.getZeroProductOriginationContent().zpoStorageExpiryInDays ?: DEFAULT_ZPO_EXPIRY
        val cifCreationTime = zpoSaveAndRetrieveHandler.getCifCreationTime()
        if (cifCreationTime != null && cifCreationTime != 0L) {
            val elapsedTimeInMillis = currentTimeUtils.currentTimeMillis() - cifCreationTime
            if (elapsedTimeInMillis >= TimeUnit.DAYS.toMillis(zpoExpiryInDays)) {
                // Wipes the stored progress and the cached NetBank and PLM ids before reporting
                // that the save expired.
                clearAllZPOSavedData()
                return true
            }
        }

        return false
    }

    /**
     * When there are no errors or none matches the key, the mapper gives its page with every
     * field null.
     */
    override suspend fun getErrorContentFor(pageKey: String): ZPOPageContent {
        return if (!zpoAemPagesV2Flag.variation()) {
            zpoRepository.getZeroProductOriginationContent().content?.errors
        } else {
            zpoRepository.getZeroProductOriginationContent().errorsV2?.pages
        }?.firstOrNull { it.pageKey == pageKey }.let { zpoMapper.mapToZPOPageDetails(it) }
    }

    override suspend fun getPageContentForIntentId(intentId: String, isFirstCheckPoint: Boolean): ZPOPageContent {
        // The flag picks which intents list to search.
        val intentDetails = if (!zpoAemPagesV2Flag.variation()) {
            zpoRepository.getZeroProductOriginationContent().content?.intents
        } else {
            zpoRepository.getZeroProductOriginationContent().intentsV1One?.items
        }

        // `isFirstCheckPoint` chooses between the first and second checkpoint pages of the first
        // intent whose id matches.
        val intent = intentDetails?.let { checkpoints ->
            checkpoints.firstOrNull { intentValues -> intentValues.intentId == intentId }
                ?.let { zpoMapper.mapToZPOPageDetails(if (isFirstCheckPoint) it.checkpoint1Page else it.checkpoint2Page) }
        }

        // Throws `IllegalStateException` when the intents list is absent or no intent has this id.
        return checkNotNull(intent)
    }

    override suspend fun getPageContentForIntentIdV2(intentId: String, checkpointStep: String): ZPOPageContent {
        val intentDetails = if (!zpoAemPagesV2Flag.variation()) {
            zpoRepository.getZeroProductOriginationContent().content?.intentsV2
        } else {
            zpoRepository.getZeroProductOriginationContent().intentsV2One?.items
        }

        val intent = intentDetails?.let { checkpoints ->
            checkpoints.firstOrNull { intentValues ->
                intentValues.intentId == intentId
            }?.let {
                // "checkpoint-screen-1" maps page 1 and "checkpoint-screen-2" maps page 2. Every
                // other value, including an empty string, maps page 3.
                zpoMapper.mapToZPOPageDetails(
                    when (checkpointStep) {
                        CHECKPOINT_SCREEN_1 -> { it.checkpoint1Page }
                        CHECKPOINT_SCREEN_2 -> { it.checkpoint2Page }
                        else -> { it.checkpoint3Page }
                    })
            }
        }

        return checkNotNull(intent)
    }

    override suspend fun isNetBankIdExistsForJourney(): NetBankIdStatus {
        // Sends the saved mobile number, the stored CIF id (or an empty string) and the session
        // id, authorised by the saved IDP token or an empty string.
        val response = zpoRepository.getJourney(ZpoJourneyRequest(savedMobileNumber,
            zpoSaveAndRetrieveHandler.getStoredCifId() ?: "",
            meltaTecSessionManager.sessionId), zpoSaveAndRetrieveHandler.getIdpToken() ?: "")
        return if (response.isSuccessful) {
            // A successful journey call is read as "no NetBank ID yet", so creation may go ahead.
            NetBankIdStatus.NO_NETBANK_ID
        } else {
            val code = (response.reason as ReasonStatus).errorData.code
            // ZPO-017 means an ID already exists. ZPO-018, ZPO-019 and ZPO-021 send the customer
            // to a branch. Any other code throws `IllegalStateException` through `error`.
            if (code in zpoNetBankIdExistsErrorCodes) {
                NetBankIdStatus.EXISTS
            } else if (code in zpoJourneyVisitBranchErrorCodes) {
                NetBankIdStatus.ERROR_VISIT_BRANCH
            } else {
                error("journey API failed")
            }
        }
    }

    private suspend fun doRegisterNetCode(): Boolean {
        return try {
            // Any exception from the registration call is logged and reported as `false`, so login
            // continues to the "not registered" outcome instead of crashing.
            val result = registrationModel.registerMobile().await()
            result.isSuccessful
        } catch (exception: Exception) {
            Timber.tag("RegisterNetCode").e(exception)
            false
        }
    }

    private suspend fun doDeviceRegistration(): ZPOLoginStatus {
        // Uses 0 as the terms id when none was stored.
        val termsAndConditionsId = zpoSaveAndRetrieveHandler.getStoredTermsAndConditionsId() ?: 0
        val response = registrationModel.registerDevice(null, termsAndConditionsId, null, null, false).await()
        if (response.isSuccessful) {
            // Applies the switches from the response before clearing the journey data. Clearing
            // also resets `netbankId` and `zpoPlmId`, so a later creation call starts over.
            response.data?.let { loginResultHandler.processInitialiseApplicationSwitches(it.switches) }
            clearAllZPOSavedData()
            return ZPOLoginStatus(true)
        }
        return ZPOLoginStatus(false)
    }

    /**
     * With the defaults, the delay is 2 × 1000 = 2000 ms. `retryCount` goes 2 → 1 after the first
     * try, and the loop runs at 1 and at 0. That gives at most three login calls and 6 s of
     * waiting.
     */
    suspend fun doLoginWithRetry(clientId: String, password: String): ZPOLoginStatus {
        val delayInSec = zpoRepository.getZeroProductOriginationContent().delayBeforeLoginInSecs ?: DEFAULT_LOGIN_DELAY_IN_SEC
        var retryCount = LOGIN_RETRY_COUNT

        // Each login attempt waits for the configured delay first; failed attempts are retried LOGIN_RETRY_COUNT times
        delay(delayInSec * SECOND_TO_MILLISEC_RATIO)
        var response = registrationModel.login(clientId, password).await()
        retryCount--

        while (!response.isSuccessful && retryCount >= 0) {
            delay(delayInSec * SECOND_TO_MILLISEC_RATIO)
            response = registrationModel.login(clientId, password).await()
            retryCount--
        }

        // Only a failed login sets `ErrorType.LOGIN` and the first error text. A failed net-code
        // registration returns `false` with neither.
        return if (!response.isSuccessful) {
            ZPOLoginStatus(false,
                (response.reason as ReasonMessages?)?.firstError?.text,
                ErrorType.LOGIN)
        } else if (!doRegisterNetCode()) {
            ZPOLoginStatus(false)
        } else {
            doDeviceRegistration()
        }
    }

    override suspend fun createNetBankIdAndDoDeviceRegistration(password: String): NetBankIdCreationStatus {
        // Loads the PLM id from the saved store only once. After that the cached value is reused.
        if (zpoPlmId == null) {
            zpoPlmId = zpoSaveAndRetrieveHandler.getPlmId()
        }

        zpoPlmId?.let {
            // A NetBank ID from an earlier call in this process means creation already succeeded,
            // so only login and registration are repeated.
            if (netbankId != null) {
                return doLoginAfterNetbankIdCreation(netbankId!!, password)
            }
            return doNetBankCreationAPIWithDeviceLogin(it, password)
        } ?: return NetBankIdCreationStatus.ErrorGeneric
    }

    private suspend fun doNetBankCreationAPIWithDeviceLogin(plmId: String, password: String): NetBankIdCreationStatus {
        val responseNetBankCreation = zpoRepository.createNetBankId(
            ZpoNetBankRequest(
                zpoSaveAndRetrieveHandler.getStoredCifId() ?: "",
                password, cbaDeviceIdProvider.getDeviceId(),
                meltaTecSessionManager.sessionId),
            zpoSaveAndRetrieveHandler.getIdpToken() ?: "", plmId)

        if (!responseNetBankCreation.isSuccessful) {
            // Code order matters. ZPO-018 and ZPO-019 mean visit branch, ZPO-009 means a rejected
            // password, ZPO-021 is generic, and ZPO-017 also means visit branch. In the journey
            // check, ZPO-017 means `EXISTS` instead.
            val code = (responseNetBankCreation.reason as ReasonStatus).errorData.code

            if (code in zpoNetbankCreationVisitBranchErrorCodes) {
                return NetBankIdCreationStatus.ErrorVisitBranch
            } else if (code == ZPO_NETBANK_CREATION_PASSWORD_ERRORCODE) {
                return NetBankIdCreationStatus.ErrorPassword
            } else if (code == ZPO_NETBANK_UNAUTH_ERRORCODE) {
                return NetBankIdCreationStatus.ErrorGeneric
            } else if (code in zpoNetBankIdExistsErrorCodes) {
                return NetBankIdCreationStatus.ErrorVisitBranch
            } else {
                return NetBankIdCreationStatus.ErrorGeneric
            }
        } else {
            val data = responseNetBankCreation.data ?: return NetBankIdCreationStatus.ErrorGeneric
            val newNetbankId = data.netBankId ?: return NetBankIdCreationStatus.ErrorGeneric
            // The ID is kept and progress is marked before logging in. A failed login can then be
            // retried through the cached ID without a second creation request.
            netbankId = newNetbankId
            zpoSaveAndRetrieveHandler.setNetbankProgress()
            return doLoginAfterNetbankIdCreation(newNetbankId, password)
        }
    }

    private suspend fun doLoginAfterNetbankIdCreation(netbankId: String, password: String): NetBankIdCreationStatus {
        val loginResult = doLoginWithRetry(netbankId, password)

        // A failure with `ErrorType.LOGIN` came from the login calls. Any other failure came from
        // net-code or device registration.
        return if (loginResult.isSuccessful) {
            NetBankIdCreationStatus.Success(netbankId) // On successful completion of registration return the netbankId
        } else if (loginResult.errorType == ErrorType.LOGIN) {
            NetBankIdCreationStatus.ErrorLogin
        } else {
            NetBankIdCreationStatus.ErrorDeviceRegistration // Other errors
        }
    }

    override suspend fun getPasswordStrength(): PasswordStrength {
        val response = zpoRepository.getZeroProductOriginationContent()
        // Throws `IllegalStateException` if the mapper yields no password rules.
        return checkNotNull(zpoMapper.mapToZPOPasswordStrengthDetails(response))
    }

    override suspend fun saveIntentId(id: String) {
        zpoSaveAndRetrieveHandler.setIntentId(id)
    }

    override suspend fun getStoredIntentId(): String {
        return zpoSaveAndRetrieveHandler.getIntentId() ?: ""
    }

    override suspend fun getZpoSavedProgress(): ZpoSaveAndRetrieveHandler.ZpoSavedProgress {
        return zpoSaveAndRetrieveHandler.getZpoProgress()
    }

    override fun saveCustomerFirstName(firstName: String) {
        zpoSaveAndRetrieveHandler.setCustomerFirstName(firstName)
    }

    override fun clearCustomerFirstName() {
        zpoSaveAndRetrieveHandler.clearCustomerFirstName()
    }

    override suspend fun clearIntentId() {
        zpoSaveAndRetrieveHandler.clearIntentId()
    }

    override suspend fun clearZPOData() {
        clearAllZPOSavedData()
    }

    override suspend fun getProductContentForProductId(productId: String): ZpoProduct {
        val products = if (!zpoAemPagesV2Flag.variation()) {
            zpoRepository.getZeroProductOriginationContent().content?.zpoProducts
        } else {
            zpoRepository.getZeroProductOriginationContent().zpoProductsV2?.items
        }
        // Picks the first product whose id matches, from the list chosen by the flag. It throws
        // `IllegalStateException` below when there is no match or no list.
        val product = products?.firstOrNull { it.id == productId }?.let { zpoMapper.mapZpoProduct(it) }

        return checkNotNull(product)
    }

    override fun setDob(dateOfBirth: String) {
        zpoCifData.dateOfBirth = dateOfBirth
    }

    override fun setPersonalDetails(
        title: String,
        firstName: String,
        middleName: String?,
        lastName: String,
        additionalNames: List<AdditionalNames>?,
        middleNameToggleState: Boolean
    ) {
        zpoCifData.personalDetails = PersonalDetailsData(
            title,
            firstName,
            middleName,
            lastName,
            additionalNames,
            middleNameToggleState
        )
    }

    override fun setContactDetails(mobileNumber: String, email: String) {
        zpoCifData.contactDetails = ContactDetailsData(
            mobileNumber,
            email
        )
    }

    override fun setAddressDetails(
        streetAddress: String,
        suburb: String,
        state: String,
        postcode: String
    ) {
        zpoCifData.addressDetails = AddressDetailsData(streetAddress, suburb, state, postcode)
    }

    override suspend fun saveCifProgress(cif: String, plmId: String, idpToken: String) {
        // Nothing is stored, and the PLM id is not cached, unless a mobile number was set through
        // `setContactDetails`.
        zpoCifData.contactDetails?.mobileNumber?.let {
            zpoSaveAndRetrieveHandler.storeCifData(it, cif, plmId, idpToken)
            zpoPlmId = plmId
        }
    }

    override val contactInfo: ContactDetailsData? get() = zpoCifData.contactDetails

    /**
     * Read from the saved store, not from `zpoCifData`, so it survives a restart. It is an empty
     * string when nothing was saved.
     */
    override val savedMobileNumber: String get() = zpoSaveAndRetrieveHandler.getStoredMobileNumber() ?: ""

    override suspend fun resetPin(pin: String): Boolean {
        val response = authenticationManager.resetPin(pin).await()
        return if (response.isSuccessful) {
            // PIN login is turned on only after the reset succeeds.
            authenticationManager.setLoginPinEnabled(true)
            true
        } else {
            false
        }
    }

    /**
     * Entered details in `zpoCifData` and `clientId` are left as they are. Only the stored
     * progress and the two cached ids are reset.
     */
    private fun clearAllZPOSavedData() {
        zpoSaveAndRetrieveHandler.clearAllSavedData()
        netbankId = null
        zpoPlmId = null
    }
}
