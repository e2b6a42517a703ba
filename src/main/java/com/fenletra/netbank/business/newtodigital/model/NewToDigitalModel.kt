package com.fenletra.netbank.business.newtodigital.model

import io.reactivex.Single

import com.fenletra.business.authentication.dto.DigitalActivationStatus
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.business.newtodigital.model.dto.MobileRegistration
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.business.newtodigital.model.dto.RegisterDevice
import com.fenletra.netbank.domain.Account

/**
 * Manages the series of calls to the new to digital API's
 */
interface NewToDigitalModel {

    /**
     * Whether the mobile registration step can be skipped
     *
     * @return true if mobile registration can be skipped
     */
    fun canSkipMobileRegistration(): Boolean

    /**
     * Check if the customer has a mobile number
     *
     * @return true if the customer has a mobile number
     */
    fun customerHasMobileNumber() : Single<ModelResponse<Boolean>>

    /**
     * Get the customer mobile number
     *
     * @return the customers mobile number
     */
    fun getCustomerMobileNumber() : Single<ModelResponse<String>>

    /**
     * Send net code to customer's mobile
     *
     * @return a single [ModelResponse] with the result of the request
     */
    fun sendNetCode() : Single<ModelResponse<Void>>

    /**
     * Verify the users net code
     *
     * @param netCode to verify
     * @return a single [ModelResponse] with the result of the verification
     */
    fun verifyNetCode(netCode: String) : Single<ModelResponse<Void>>

    /**
     * Get the terms and conditions id necessary to register the device
     *
     * @return the terms and conditions id necessary out of [ModelResponse] to register the device
     */
    fun getTermsAndConditionsId() : Single<ModelResponse<Int>>

    /**
     * Whether the customer needs to accept any extra TnCs
     *
     * @return boolean
     */
    fun needsToAcceptExtraTnc(): Boolean

    /**
     * Returns a boolean flag indicator if the user can skip password entry and move to
     * direct device registration
     *
     * @return true if the user can skip password entry
     */
    fun canSkipPasswordEntry() : Boolean

    /**
     * Returns a boolean flag for if a customer can manually skip the net code step up
     *
     * @return a single [ModelResponse] with a [Boolean] flag to allow skip
     */
    fun canSkipNetCodeStepUp(): Single<ModelResponse<Boolean>>

    /**
     * Register the device
     *
     * @param deviceRegistrationModelRequest the details needed to register the device
     * @return a single [ModelResponse] with [RegisterDevice] of the issued access token
     */
    fun registerDevice(deviceRegistrationModelRequest: DeviceRegistrationModelRequest)
            : Single<ModelResponse<RegisterDevice>>


    /**
     * Register the mobile
     *
     * @return a single [ModelResponse] with a [MobileRegistration]
     * indicating if mobile had been registered
     */
    fun registerMobile() : Single<ModelResponse<MobileRegistration>>

    /**
     * Get the list of all accounts the customer has access to
     *
     * @return the response containing a list of accounts the customer has access to
     */
    fun getAccounts() : Single<ModelResponse<List<Account>>>

    /**
     * Get the list of all accounts the customer has access to and can make a deposit into
     *
     * @return the response containing a list of accounts the customer has access to
     * and can make a deposit into
     */
    fun getDefaultDepositCapableAccounts() : List<Account>

    /**
     * Checks if a default deposit account can not be selected and doesn't warrant the default
     * deposit account page needing to be displayed
     *
     * @return true if default deposit account is not needed
     */
    fun shouldSkipDDASelection(): Boolean

    /**
     * The default deposit account for the digital activation session
     */
    var ddaAccount: Account?

    /**
     * Validate the new pin chosen by the customer
     *
     * @param pin to validate
     * @return [Validation.NewPinValidation] with the result of the validation
     */
    fun validateNewPin(pin: String) : Validation.NewPinValidation

    /**
     * Clears any data saved
     */
    fun clearData()

    /**
     * Clear auth if there is any
     */
    fun clearAuthentication()

    /**
     * Set the digital activation status of the customer
     *
     * @param digitalActivationStatus the digital activation statuses of the customer
     */
    fun setDigitalActivationStatus(digitalActivationStatus: List<DigitalActivationStatus>)

    /**
     * Whether the current step up is manual. It is mutable state that the activation flow sets and
     * reads; clearData and clearAuthentication are the documented reset points for saved session
     * data.
     */
    var isManualStepUp: Boolean

    /**
     * Whether the app is allowed to defer step up
     */
    var isAllowedToDeferStepUp: Boolean

    /**
     * Helper for accessing the temporary pass word in the digital activation session
     */
    var temporaryPassword: String?

    /**
     * Change the customers password after digital activation
     *
     * @param currentPassword customer's temporary password
     * @param newPassword new password customer provided
     */
    fun setPassword(currentPassword: String, newPassword: String): Single<ModelResponse<Void>>

    /**
     * Get the resilience message.
     */
    fun getResilienceMessage(): String?
}
