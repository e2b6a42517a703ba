/*
 * Keeps ZPO onboarding progress by writing and reading values in ZeroProductOriginationRepository
 * under fixed keys held in the companion object. The CIF-related values, IDP token, creation time
 * and terms-and-conditions id go through storeSecureZpoValue and getSecureStoredValue. First name,
 * intent id and the netbank flag use their own repository calls. getZpoProgress works out a stage
 * from the netbank flag and the stored CIF id, so it reports a stage only after storeCifData or
 * setNetbankProgress has been called.
 */
package com.fenletra.netbank.business.zpoonboarding.saveandretrieve

import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import javax.inject.Inject

/** Class that deals with carrying out Save and Retrieve actions for the ZPO flow. */
class ZpoSaveAndRetrieveHandler @Inject constructor(private val zpoRepository: ZeroProductOriginationRepository) {

    enum class ZpoSavedProgress {
        NONE, CIF_CREATED, NETBANK_ID_CREATED
    }

    fun setCustomerFirstName(firstName: String) {
        zpoRepository.storeCustomerFirstName(CUSTOMER_FIRST_NAME_KEY, firstName)
    }

    fun getCustomerFirstName(): String? =
        zpoRepository.getCustomerFirstName(CUSTOMER_FIRST_NAME_KEY)

    fun clearCustomerFirstName() {
        zpoRepository.clearCustomerFirstName(CUSTOMER_FIRST_NAME_KEY)
    }

    fun setIntentId(id: String) {
        zpoRepository.storeZpoIntentId(ZPO_INTENT_ID, id)
    }

    fun getIntentId(): String? = zpoRepository.getZpoIntentId(ZPO_INTENT_ID)

    /**
     * Unlike the String getters, this passes 0 rather than null as the default.
     */
    fun getStoredTermsAndConditionsId(): Int? =
        zpoRepository.getSecureStoredValue(ZPO_TERMS_AND_CONDITIONS_ID, defaultValue = 0)

    /** Get saved CIF data. Provided a value here to indicate save and retrieve progress */
    fun getStoredCifId(): String? = zpoRepository.getSecureStoredValue(CIF_STORAGE_KEY, defaultValue = null)

    fun getStoredMobileNumber(): String? =
        zpoRepository.getSecureStoredValue(MOBILE_NUMBER_STORAGE_KEY, defaultValue = null)

    fun getPlmId(): String? = zpoRepository.getSecureStoredValue(PLM_STORAGE_KEY, defaultValue = null)

    fun getIdpToken(): String? = zpoRepository.getSecureStoredValue(IDP_TOKEN_STORAGE_KEY, defaultValue = null)

    /**
     * Passes 0L as the default rather than null; the value is the epoch-millisecond time written
     * by storeCifData.
     */
    fun getCifCreationTime(): Long? =
        zpoRepository.getSecureStoredValue(CIF_CREATION_TIMESTAMP, defaultValue = 0L)

    /**
     * The result is a nullable Boolean, and getZpoProgress treats null the same as false.
     */
    fun getSavedNetbankProgress(): Boolean? = zpoRepository.getNetbankStatus(NETBANK_STORAGE_KEY)

    /** Get the details on what the user has saved progress on. */
    fun getZpoProgress(): ZpoSavedProgress {
        // The order of checks decides the result when both flags are set: the netbank flag comes
        // first, so a true flag with CIF id "123" gives NETBANK_ID_CREATED. A null flag with that
        // CIF id gives CIF_CREATED, and neither gives NONE.
        return when {
            getSavedNetbankProgress() == true -> {
                ZpoSavedProgress.NETBANK_ID_CREATED
            }
            getStoredCifId() != null -> {
                ZpoSavedProgress.CIF_CREATED
            }
            else -> {
                ZpoSavedProgress.NONE
            }
        }
    }

    /**
     * Writes four values in turn, then System.currentTimeMillis() as the creation time. A non-null
     * stored CIF id is what moves getZpoProgress to CIF_CREATED.
     */
    fun storeCifData(mobileNumber: String, cifId: String, plmId: String, idpToken: String) {
        zpoRepository.storeSecureZpoValue(MOBILE_NUMBER_STORAGE_KEY, mobileNumber)
        zpoRepository.storeSecureZpoValue(CIF_STORAGE_KEY, cifId)
        zpoRepository.storeSecureZpoValue(PLM_STORAGE_KEY, plmId)
        zpoRepository.storeSecureZpoValue(IDP_TOKEN_STORAGE_KEY, idpToken)
        zpoRepository.storeSecureZpoValue(CIF_CREATION_TIMESTAMP, System.currentTimeMillis())
    }

    fun storeTermsAndConditionsId(termsAndConditionsId: Int) {
        zpoRepository.storeSecureZpoValue(ZPO_TERMS_AND_CONDITIONS_ID, termsAndConditionsId)
    }

    /**
     * Overwrites only the token, so the other CIF values and the creation time stay as
     * storeCifData left them.
     */
    fun updateIdpToken(idpToken: String) {
        zpoRepository.storeSecureZpoValue(IDP_TOKEN_STORAGE_KEY, idpToken)
    }

    fun setNetbankProgress() {
        zpoRepository.storeNetBankStatus(NETBANK_STORAGE_KEY, true)
    }

    fun clearSecureSavedData() {
        zpoRepository.clearAllSecureData()
    }

    /**
     * Unlike clearSecureSavedData, this passes the netbank key to the repository.
     */
    fun clearAllSavedData() {
        zpoRepository.clearAllSavedData(NETBANK_STORAGE_KEY)
    }

    fun clearIntentId() {
        zpoRepository.clearIntentId(ZPO_INTENT_ID)
    }

    /**
     * The keys are private, so callers reach these stored values only through this class's
     * methods.
     */
    companion object {
        private const val MOBILE_NUMBER_STORAGE_KEY = "mobileNumberZpoStorageKey"
        private const val CIF_STORAGE_KEY = "cifZpoStorageKey"
        private const val PLM_STORAGE_KEY = "plmZpoStorageKey"
        private const val IDP_TOKEN_STORAGE_KEY = "idpTokenZpoStorageKey"
        private const val NETBANK_STORAGE_KEY = "netbankZpoStorageKey"
        private const val CIF_CREATION_TIMESTAMP = "cifCreationTimeStamp"
        private const val CUSTOMER_FIRST_NAME_KEY = "customerFirstNameKey"
        private const val ZPO_INTENT_ID = "zpoIntentId"
        private const val ZPO_TERMS_AND_CONDITIONS_ID = "termsAndConditionsId"
    }
}
