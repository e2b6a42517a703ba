/*
 * Wraps the app preference storage, reading and writing login flags and settings under fixed
 * string keys, and fetches a product's arrears tagged with the current web tracker id. Unset keys
 * fall back to defaults: false for flags, the injected defaultBackgroundTimeout for the log-off
 * timeout.
 */
package com.fenletra.repository.login

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

@Suppress("TooManyFunctions")
class LoginRepository @Inject constructor(
    @AppPreferencesStorage private val applicationStorage: DataStorage,
    private val defaultBackgroundTimeout: Int,
    private val accountArrearsService: AccountArrearsService,
    private val webTrackerRepository: WebTrackerRepository
) {

    private companion object {
        /**
         * Key under which the application id is stored; an absent key yields null.
         */
        private const val APPLICATION_ID = "ApplicationId"
    }

    fun getApplicationId(): String? {
        return applicationStorage.get(APPLICATION_ID, null)
    }

    /**
     * A successful response with a body yields Success with its arrear, which may itself be null;
     * success without a body maps to ArrearsAlreadyPaid; any unsuccessful response maps to
     * ArrearsServiceFailed.
     */
    suspend fun getArrearsForProduct(product: String): ArrearsByProductResult {
        // await rethrows errors from the Rx call, so those escape as exceptions rather than
        // ArrearsServiceFailed.
        val response = accountArrearsService.getArrearsForProduct(
            product,
            webTrackerRepository.getWebTrackerId()
        ).await()

        return if (response.isSuccessful) {
            response.body()?.let {
                ArrearsByProductResult.Success(it.arrear)
            } ?: kotlin.run { ArrearsByProductResult.ArrearsAlreadyPaid }
        } else {
            ArrearsByProductResult.ArrearsServiceFailed
        }
    }

    fun getLogOffTimeout(): Int {
        return applicationStorage.get("BackgroundTimeoutMs", defaultBackgroundTimeout)
    }

    /**
     * Both an absent key and a stored null give an empty string.
     */
    fun getOriginationApplicationIdMap(): String {
        return applicationStorage.get("OriginationApplicationIdMap", "") ?: ""
    }

    fun isBiometricChanged(): Boolean {
        return applicationStorage.get("BiometricsChangeDetected", false)
    }

    fun isBiometricSwitchAllowed(): Boolean {
        return applicationStorage.get("AllowBiometricLoginSwitch", false)
    }

    fun isElectronicCustomerVerificationEnabled(): Boolean {
        return applicationStorage.get("EnableEcv", false)
    }

    fun isOriginationHasWarning(): Boolean {
        return applicationStorage.get("OriginationHasWarning", false)
    }

    /**
     * The stored current time is read before being overwritten so it shifts into LastLoginTime; on
     * the first login that is an empty string. IsoLoginTime keeps no previous value.
     */
    fun recordLoginTime(currentLoggedOnDateTime: String, currentLoggedOnDateTimeIso: String) {
        val currentLoginTime = applicationStorage.get("CurrentLoginTime", "")
        applicationStorage.set("LastLoginTime", currentLoginTime)
        applicationStorage.set("CurrentLoginTime", currentLoggedOnDateTime)
        applicationStorage.set("IsoLoginTime", currentLoggedOnDateTimeIso)
    }

    fun removeCustomerHasNoCardsFlag() {
        applicationStorage.remove("CustomerHasNoCards")
    }

    /**
     * After removal isElectronicCustomerVerificationEnabled reads false through its default.
     */
    fun removeEcvFlag() {
        applicationStorage.remove("EnableEcv")
    }

    fun setBiometricChanged() {
        applicationStorage.set("BiometricsChangeDetected", true)
    }

    fun setBiometricNotChanged() {
        applicationStorage.set("BiometricsChangeDetected", false)
    }

    fun setElectronicCustomerVerificationEnabled(value: Boolean) {
        applicationStorage.set("EnableEcv", value)
    }

    fun setLogOffTimeout(milliseconds: Int) {
        applicationStorage.set("BackgroundTimeoutMs", milliseconds)
    }

    fun shouldForcePasswordChange(): Boolean {
        return applicationStorage.get("ForcedChangePasswordEnabled", false)
    }
}
