/*
 * Runs a new-to-digital onboarding flow. It turns authentication, registration, customer-details
 * and accounts calls into Single<ModelResponse> results, and keeps flow state in mutable fields
 * until clearData resets them: the activation status list, the chosen default deposit account, the
 * temporary password and the step-up flags. Accounts and customer details are cached after the
 * first load, and failed results are cached too, so later calls reuse them without a new fetch.
 * Device registration chains these steps in order: the register call, switch reload, token refresh
 * when extra terms must be accepted, then push cleanup. The status predicates read
 * digitalActivationStatus, so setDigitalActivationStatus should run before them.
 */
package com.fenletra.netbank.business.newtodigital.model

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Single.defer
import io.reactivex.Single.just
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.dto.AuthLevel.PASSWORD
import com.fenletra.business.authentication.dto.DigitalActivationStatus
import com.fenletra.business.authentication.dto.DigitalActivationStatus.NeedToAcceptTermsAndConditions
import com.fenletra.business.authentication.dto.DigitalActivationStatus.NeedToRegisterForNetCode
import com.fenletra.business.authentication.dto.DigitalActivationStatus.NeedToSetPassword
import com.fenletra.business.authentication.dto.RegisterDeviceResult
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.helix.Helix
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.getMobileNumber
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import com.fenletra.netbank.business.Validation.NewPinValidation
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.business.newtodigital.model.dto.MobileRegistration
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponseBuilder
import com.fenletra.netbank.business.newtodigital.model.dto.RegisterDevice
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.DataStorage
import timber.log.Timber

class NewToDigitalModelImpl(
    private val authenticationManager: AuthenticationManager,
    private val registrationModel: RegistrationModel,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val firebasePushTokenModel: FirebasePushTokenModel,
    private val switchbladeManager: SwitchbladeManager,
    private val customerInfoContract: CustomerInfoContract,
    private val helix: Helix,
    private val storage: DataStorage,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val accountsRepository: AccountRepository,
    private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
) : NewToDigitalModel {

    /**
     * Null means not loaded yet. Once getAccounts sets this field, even to a failed response, that
     * value is returned until clearData runs.
     */
    private var accounts: ModelResponse<List<Account>>? = null
    /**
     * Cached by getCustomerDetails on both success and failure. A null value triggers a repository
     * fetch.
     */
    private var customerDetails: ModelResponse<CustomerDetails>? = null
    override var ddaAccount: Account? = null
    /**
     * When this is null or empty, canSkipMobileRegistration and canSkipPasswordEntry return true
     * and needsToAcceptExtraTnc returns false.
     */
    private var digitalActivationStatus: List<DigitalActivationStatus>? = null
    override var isAllowedToDeferStepUp: Boolean = false
    override var isManualStepUp: Boolean = false
    /**
     * Filled by getAccounts from a message whose type equals "Resilience", compared ignoring case.
     */
    private var resilienceMessage: String? = null
    override var temporaryPassword: String? = null

    /**
     * Regex.matches needs the whole string to match, so only exactly four digits pass. For
     * example, "12345" and "12a4" both give WRONG_LENGTH.
     */
    private val regexPinLength = "[0-9]{4}"

    private val invalidPinsIdentical = arrayOf("1111", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999", "0000")
    /**
     * Ascending and descending runs, including some that wrap from 9 to 0 such as "8901" and
     * "2109". These are only checked after the length test, so every candidate is four characters.
     */
    private val invalidPinsConsecutive =
            arrayOf("0123", "1234", "2345", "3456", "4567", "5678", "6789", "7890", "7891", "8912", "8901",
                    "9123", "9012", "0987", "9876", "8765", "7654", "6543", "5432", "4321", "3210", "3219",
                    "2109", "2198", "1098", "1987")

    override fun setDigitalActivationStatus(digitalActivationStatus: List<DigitalActivationStatus>) {
        this.digitalActivationStatus = digitalActivationStatus
    }

    override fun getResilienceMessage(): String? = resilienceMessage

    fun setResilienceMessage(resilienceMessage: String?) {
        this.resilienceMessage = resilienceMessage
    }

    /**
     * Resets every cached field, so the next getAccounts or customer-details call fetches again
     * instead of reusing the cache.
     */
    override fun clearData() {
        digitalActivationStatus = null
        temporaryPassword = null
        ddaAccount = null
        isManualStepUp = false
        isAllowedToDeferStepUp = false
        accounts = null
        customerDetails = null
        resilienceMessage = null
    }

    override fun customerHasMobileNumber(): Single<ModelResponse<Boolean>> =
            getCustomerDetails().map { customerDetailsResponse ->
                val customerDetails = customerDetailsResponse.data
                when {
                    // A failed details fetch fails this call. A successful fetch with no mobile
                    // number is reported as successful(false), not as an error.
                    !customerDetailsResponse.isSuccessful -> ModelResponseBuilder.failed(customerDetailsResponse.errorMessage)
                    customerDetails != null && customerDetails.getMobileNumber() != null -> ModelResponseBuilder.successful(true)
                    else -> ModelResponseBuilder.successful(false)
                }
            }

    override fun getCustomerMobileNumber(): Single<ModelResponse<String>> =
            getCustomerDetails().map { mobileNumberResponse ->
                val customerDetails = mobileNumberResponse.data
                val mobileNumber = customerDetails?.getMobileNumber()
                when {
                    // On success with no mobile number, this returns an empty string instead of
                    // failing.
                    mobileNumberResponse.isSuccessful -> ModelResponseBuilder.successful(mobileNumber ?: "")
                    else -> ModelResponseBuilder.failed(mobileNumberResponse.errorMessage)
                }
            }

    override fun verifyNetCode(netCode: String): Single<ModelResponse<Void>> =
            authenticationManager.verifyNetCode(netCode).map { verifyNetCodeResponse ->
                when {
                    // The network call alone succeeding is not enough. The resulting auth level
                    // must be PASSWORD, otherwise the first error text is returned as a failure.
                    verifyNetCodeResponse.isSuccessful &&
                        verifyNetCodeResponse.data?.level == PASSWORD -> ModelResponseBuilder.successful()
                    else -> ModelResponseBuilder.failed(verifyNetCodeResponse.reason.firstError.text)
                }
            }

    override fun sendNetCode(): Single<ModelResponse<Void>> =
            authenticationManager.requestNetCode().map { sendNetCodeResponse ->
                when {
                    sendNetCodeResponse.isSuccessful -> ModelResponseBuilder.successful()
                    else -> ModelResponseBuilder.failed(sendNetCodeResponse.reason.firstError.text)
                }
            }

    override fun setPassword(currentPassword: String, newPassword: String): Single<ModelResponse<Void>> =
        registrationModel.setPassword(currentPassword, newPassword).map { setPasswordResult ->
            val data = setPasswordResult.data
            when {
                // Side effects run only on a PASSWORD-level success, before the result is built:
                // the login time is stored, the customer info cache is cleared, and isOnboarding
                // is stored under "EnableEcv".
                setPasswordResult.isSuccessful &&
                    data?.authentication?.level == PASSWORD -> {
                    cacheCurrentLoginDateTime()
                    customerInfoContract.clearCache()
                    storage.set("EnableEcv", data.isOnboarding)
                    ModelResponseBuilder.successful()
                }
                else -> ModelResponseBuilder.failed(setPasswordResult.reason.firstError.text)
            }
        }

    override fun canSkipNetCodeStepUp(): Single<ModelResponse<Boolean>> =
        getRegisteredDevices().map { registeredDevicesModelResponse ->
            val deviceId = deviceRegistrationHandler.deviceId
            val data = registeredDevicesModelResponse.data

            when {
                // The decision is delegated to RegisteredDevices using this device's id. A failed
                // or empty device list passes its error message through.
                registeredDevicesModelResponse.isSuccessful && data != null ->
                    ModelResponseBuilder.successful(data.canSkipNetCodeStepUp(deviceId))
                else -> ModelResponseBuilder.failed(registeredDevicesModelResponse.errorMessage)
            }
        }

    override fun getTermsAndConditionsId(): Single<ModelResponse<Int>> =
            authenticationManager.retrieveTermsAndConditions(false).map { termsAndConditionsResponse ->
                val data = termsAndConditionsResponse.data
                when {
                    termsAndConditionsResponse.isSuccessful && data != null ->
                        ModelResponseBuilder.successful(data.termsAndConditionsId)
                    else -> ModelResponseBuilder.failed(termsAndConditionsResponse.reason.firstError.text)
                }
            }

    /**
     * defer makes the cache check happen on subscription, not when the method is called, so a
     * cache filled in between is still seen.
     */
    override fun getAccounts(): Single<ModelResponse<List<Account>>> = defer {
        accounts?.toSingle() ?: run {
            // Cleared before each fresh load so that a message from an earlier load is not
            // reported again.
            resilienceMessage = null
            // firstOrError takes only the first emission of loadAccounts and errors if the stream
            // ends empty.
            accountsRepository.loadAccounts().firstOrError().map { loadAccountsResponse ->
                loadAccountsResponse.messages?.forEach { message ->
                    if (message.type.equals("Resilience", true))
                        resilienceMessage = message.description
                    else
                        accounts = ModelResponseBuilder.failed<List<Account>>(message.description)
                }

                // Success is recorded only if no non-resilience message failed the load. For
                // example, messages [Resilience] give a successful list plus a resilience message.
                if (accounts == null) {
                    accounts = ModelResponseBuilder.successful(loadAccountsResponse.accounts)
                }
                // Non-null at this point because both branches above assign it.
                accounts!!
            }
        }
    }

    override fun clearAuthentication() {
        helix.resetAuthentication()
    }

    override fun registerDevice(deviceRegistrationModelRequest: DeviceRegistrationModelRequest):
        Single<ModelResponse<RegisterDevice>> = defer {
        with(deviceRegistrationModelRequest) {
            registrationModel.registerDevice(
                    pin,
                    tncId ?: 0,
                    defaultDepositAccountProductCode,
                    defaultDepositAccountNumber,
                    needsToAcceptExtraTnc()
            ).flatMap { registerDeviceResponse ->
                when {
                    // After a successful registration, this posts a default-deposit-account change
                    // event and sets the switch identifier before continuing. Errors from
                    // setDeviceIdentifier are swallowed, so they cannot fail registration.
                    registerDeviceResponse.isSuccessful -> {
                        performRegistration()
                        setDeviceIdentifier().andThen(just(registerDeviceResponse))
                    }
                    else -> just(registerDeviceResponse)
                }
            }.doOnSuccess(::doOnRegistrationSuccess).flatMap { registerDeviceResponse ->
                val broadcastMessageContents = getBroadcastMessageContents(registerDeviceResponse)
                when {
                    !registerDeviceResponse.isSuccessful -> just(ModelResponseBuilder.failed(registerDeviceResponse.reason.firstError.text))
                    // Without extra terms, this reports success straight away. Otherwise the
                    // success flag inside RegisterDevice mirrors the token refresh result, while
                    // the ModelResponse itself is still successful.
                    !needsToAcceptExtraTnc() -> just(ModelResponseBuilder.successful(RegisterDevice(true, broadcastMessageContents)))
                    else -> refreshToken().map { response ->
                        ModelResponseBuilder.successful(RegisterDevice(response.isSuccessful, broadcastMessageContents))
                    }
                }
            }.flatMap { registerDeviceModelResponse ->
                // Errors when registering for push are ignored so that
                // they don't fail the device registration.
                registerPushNotifications()
                        .map { registerDeviceModelResponse }
                        .onErrorResumeNext(just(registerDeviceModelResponse))
            }
        }
    }

    private fun doOnRegistrationSuccess(registerDeviceResponse: Result<RegisterDeviceResult, ReasonMessages>) {
        if (registerDeviceResponse.isSuccessful) {
            deviceRegistrationHandler.buildDeviceForRegistration()
        }
    }

    /**
     * An absent data object gives an empty list. Broadcast messages with null or empty content are
     * dropped.
     */
    private fun getBroadcastMessageContents(
        registerDeviceResponse: Result<RegisterDeviceResult, ReasonMessages>
    ) = registerDeviceResponse.data?.broadcastMessages.orEmpty()
            .filter { !it.content.isNullOrEmpty() }
            .map { it.content.toString() }

    private fun refreshToken(): Single<ModelResponse<Void>> = registrationModel.refreshToken().map { refreshTokenResult ->
        when {
            refreshTokenResult.isSuccessful && refreshTokenResult.data?.level == PASSWORD -> {
                ModelResponseBuilder.successful<Void>()
            }
            else -> {
                // A failed refresh starts a logout whose result is not awaited: it is subscribed
                // and discarded, and this method returns failed immediately.
                logout().subscribe()
                ModelResponseBuilder.failed<Void>()
            }
        }
    }

    /**
     * doOnTerminate clears the customer info cache whether logout succeeds or errors.
     */
    private fun logout() = authenticationManager.logout().doOnTerminate { customerInfoContract.clearCache() }

    private fun performRegistration() {
        // Does nothing when no default deposit account was chosen.
        ddaAccount?.let {
            accountsListCacheLifeTime.notifyInvalidationEvent(
                    AccountsChangeEvent.DefaultDepositAccountChange(
                            it.accountNumber,
                            it.productCode
                    )
            )
        }
    }

    /**
     * Nothing is sent to the server unless the device list loads, the slots-exceeded flag is
     * false, and this device is not yet in the list. In that case, the oldest registered device's
     * FCM registration is deleted on the server.
     */
    private fun registerPushNotifications(): Single<ModelResponse<Void>> = defer {

        // Read at subscription time because of defer, after the earlier registration steps have
        // run.
        val deviceId = deviceRegistrationHandler.deviceId

        getRegisteredDevices().flatMap { registeredDevicesModelResponse ->

            val data = registeredDevicesModelResponse.data

            when {
                registeredDevicesModelResponse.isSuccessful && data != null &&
                        !data.hasRegistrationSlotsExceeded && !data.isDeviceRegistered(deviceId) -> {
                    firebasePushTokenModel.deleteFcmRegistrationFromServer(data.oldestRegisteredDevice.uniqueDeviceId)
                            .firstOrError()
                            .map { ModelResponseBuilder.successful<Void>() }
                }
                else -> just(ModelResponseBuilder.failed<Void>())
            }
        }.onErrorResumeNext(just(ModelResponseBuilder.failed<Void>()))
    }

    private fun getRegisteredDevices(): Single<ModelResponse<RegisteredDevices>> =
            registrationModel.getRegisteredDevices().map { registeredDevicesResult ->
                val data = registeredDevicesResult.data
                when {
                    // A successful call with null data is still treated as a failure.
                    registeredDevicesResult.isSuccessful && data != null -> ModelResponseBuilder.successful(data)
                    else -> ModelResponseBuilder.failed(registeredDevicesResult.reason.firstError.text)
                }
            }

    private fun setDeviceIdentifier(): Completable {
        // Sets the identifier from the last two digits of the device id, then force-reloads the
        // switches. Any error from either step is logged under the "Switchblade" tag and swallowed
        // as completion.
        return switchbladeManager.setDeviceIdentifier(deviceRegistrationHandler.deviceIdLastTwoDigits)
                .andThen(switchbladeManager.forceLoadSwitches())
                .onErrorComplete { error ->
                    Timber.tag("Switchblade").e(error)
                    true
                }
    }

    override fun shouldSkipDDASelection(): Boolean =
            with(getDefaultDepositCapableAccounts()) {
                // Inside with, accounts still refers to the cached field, while none runs over the
                // filtered list. This returns true if the accounts failed or are not loaded, or if
                // no default-capable account is already the default. For example, two loaded
                // accounts where neither canSetAsDefault give an empty filtered list, so none
                // returns true.
                accounts?.isSuccessful == false || accounts?.data.isNullOrEmpty() || none { account -> account.isDefaultDeposit }
            }

    override fun registerMobile(): Single<ModelResponse<MobileRegistration>> =
            registrationModel.registerMobile().map { mobileRegistrationResponse ->
                when {
                    !mobileRegistrationResponse.isSuccessful -> ModelResponseBuilder.failed(
                            mobileRegistrationResponse.reason.firstError.text
                    )
                    // The data is compared with ERROR_CODE_NO_MOBILE_NUMBER ignoring case. A match
                    // is still a successful response, but with MobileRegistration(false). Any
                    // other data gives true.
                    mobileRegistrationResponse.data.equals(ERROR_CODE_NO_MOBILE_NUMBER, true) ->
                        ModelResponseBuilder.successful(MobileRegistration(false))
                    else -> ModelResponseBuilder.successful(MobileRegistration(true))
                }
            }

    /**
     * True when the status is unset or empty, or when it lacks NeedToRegisterForNetCode.
     */
    override fun canSkipMobileRegistration(): Boolean =
            digitalActivationStatus.isNullOrEmpty() ||
                    !digitalActivationStatus.orEmpty().contains(NeedToRegisterForNetCode)

    override fun canSkipPasswordEntry(): Boolean =
            digitalActivationStatus.isNullOrEmpty() ||
                    !digitalActivationStatus.orEmpty().contains(NeedToSetPassword)

    /**
     * True only when a non-empty status list contains NeedToAcceptTermsAndConditions. This result
     * also decides whether registerDevice refreshes the token.
     */
    override fun needsToAcceptExtraTnc(): Boolean =
            !digitalActivationStatus.isNullOrEmpty() &&
                    digitalActivationStatus.orEmpty().contains(NeedToAcceptTermsAndConditions)

    /**
     * The order of checks matters: blank first, then the length and digits check, then the two
     * pattern lists. For example, "1234" passes the first two checks and returns
     * CONSECUTIVE_NUMBERS.
     */
    override fun validateNewPin(pin: String) = when {
        StringUtils.isBlank(pin) -> NewPinValidation.EMPTY
        !pin.matches(Regex(regexPinLength)) -> NewPinValidation.WRONG_LENGTH
        pin in invalidPinsIdentical -> NewPinValidation.IDENTICAL_NUMBERS
        pin in invalidPinsConsecutive -> NewPinValidation.CONSECUTIVE_NUMBERS
        else -> NewPinValidation.SUCCESS
    }

    /**
     * Returns an empty list when accounts were never loaded or a failure left the data null.
     */
    override fun getDefaultDepositCapableAccounts(): List<Account> =
            accounts?.data?.filter { account -> account.canSetAsDefault() }.orEmpty()

    /**
     * Failed results are cached along with result.data. An IllegalStateException becomes a failed
     * response that is not cached. Any other error is rethrown downstream.
     */
    private fun getCustomerDetails(): Single<ModelResponse<CustomerDetails>> = defer {
        customerDetails.toSingle() ?: customerDetailsRepository.retrieveCustomerDetailsWithResult().map { result ->
            (if (!result.isSuccessful) {
                ModelResponseBuilder.failed(result.reason.toString(), result.data)
            } else {
                ModelResponseBuilder.successful(result.data)
            }).also { customerDetails = it }
        }.onErrorReturn { e ->
            when (e) {
                is IllegalStateException -> ModelResponseBuilder.failed(e.message)
                else -> throw e
            }
        }
    }

    /**
     * A null receiver gives null, so the elvis operator at each call site falls back to a fresh
     * fetch.
     */
    private fun <T> ModelResponse<T>?.toSingle() = this?.let { Single.just(it) }

    companion object {
        private const val ERROR_CODE_NO_MOBILE_NUMBER = "MobileNumberNotFound"
    }

    /**
     * Stores the current logged-on time under "CurrentLoginTime". This is called only after a
     * PASSWORD-level setPassword.
     */
    private fun cacheCurrentLoginDateTime() = storage.set(
            "CurrentLoginTime",
            DateUtils.getCurrentLoggedOnDateTime()
    )
}
