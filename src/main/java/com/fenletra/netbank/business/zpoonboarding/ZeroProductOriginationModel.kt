/*
 * Declares the data contract for an onboarding flow, with no implementation here. Suspend calls
 * create an identifier, look up or create a login ID with a password, reset a PIN, and fetch
 * product, page and error content. It also stores and clears an intent ID and saved progress, and
 * checks saved-data expiry against an injectable clock. Plain setters and getters hold details
 * entered on earlier screens so that later calls can read them.
 */
package com.fenletra.netbank.business.zpoonboarding

import android.content.Context

import com.fenletra.netbank.business.zpoonboarding.model.AdditionalNames
import com.fenletra.netbank.business.zpoonboarding.model.AddressDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.CifCreationStatus
import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdCreationStatus
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdStatus
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.PersonalDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler
import com.fenletra.netbank.utils.CurrentTimeUtils

interface ZeroProductOriginationModel {
    suspend fun createCifId(): CifCreationStatus
    suspend fun isNetBankIdExistsForJourney(): NetBankIdStatus
    suspend fun createNetBankIdAndDoDeviceRegistration(password: String): NetBankIdCreationStatus
    suspend fun getStoredIntentId(): String
    suspend fun saveIntentId(id: String)
    suspend fun clearIntentId()
    /**
     * The default argument lets callers omit the clock, while tests can pass their own
     * CurrentTimeUtils to control the expiry result.
     */
    suspend fun checkZPOSavedDataExpiry(currentTimeUtils: CurrentTimeUtils = CurrentTimeUtils()): Boolean
    /**
     * Nullable, so callers must handle the case where no saved progress is returned.
     */
    suspend fun getZpoSavedProgress(): ZpoSaveAndRetrieveHandler.ZpoSavedProgress?
    suspend fun saveCifProgress(cif: String, plmId: String, idpToken: String)
    suspend fun resetPin(pin: String): Boolean
    suspend fun getProductContentForProductId(productId: String): ZpoProduct
    suspend fun getPageContentFor(pageKey: String): ZPOPageContent
    suspend fun getErrorContentFor(pageKey: String): ZPOPageContent
    /**
     * isFirstCheckPoint defaults to true; the V2 variant below takes an explicit checkpoint step
     * string instead.
     */
    suspend fun getPageContentForIntentId(intentId: String, isFirstCheckPoint: Boolean = true): ZPOPageContent
    suspend fun getPageContentForIntentIdV2(intentId: String, checkpointStep: String): ZPOPageContent
    suspend fun getCustomerDetails()
    /**
     * Read-only in this contract; setDob is its only declared write path.
     */
    val dob: String
    fun setDob(dateOfBirth: String)
    var clientId: String
    suspend fun getPasswordStrength(): PasswordStrength
    suspend fun getCallUsNumber(): String
    suspend fun getWelcomeSplashScreenPageContent(context: Context): ZPOPageContent
    suspend fun getIdpToken(): String
    fun saveCustomerFirstName(firstName: String)
    fun getCustomerFirstName(): String
    fun clearCustomerFirstName()
    val savedMobileNumber: String
    /**
     * These details are nullable, so readers must handle values that have not been set.
     */
    val personalDetails: PersonalDetailsData?
    val addressDetails: AddressDetailsData?
    val contactInfo: ContactDetailsData?

    fun setContactDetails(mobileNumber: String, email: String)

    /**
     * middleName and additionalNames may be null, and middleNameToggleState is passed separately
     * from middleName.
     */
    fun setPersonalDetails(title: String, firstName: String, middleName: String?, lastName: String, additionalNames: List<AdditionalNames>?, middleNameToggleState: Boolean)

    fun setAddressDetails(streetAddress: String, suburb: String, state: String, postcode: String)

    suspend fun clearZPOData()
}
