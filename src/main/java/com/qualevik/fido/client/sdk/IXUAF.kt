package com.qualevik.fido.client.sdk

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.qualevik.fido.client.sdk.auth.UserAuthRetryAttemptManager
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.core.FidoSdkFactory
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback
import com.qualevik.fido.client.sdk.core.IFidoSdk
import com.qualevik.fido.client.sdk.core.ILocationListener
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation
import com.qualevik.fido.client.sdk.core.IUafClientOperation
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback
import com.qualevik.fido.client.sdk.core.NotifyResultCallback
import com.qualevik.fido.client.sdk.core.SingleShotDeregistrationRequest
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import com.qualevik.fido.client.sdk.model.AccountInfo
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.model.Operation
import com.qualevik.fido.client.sdk.model.Transaction
import com.qualevik.fido.client.sdk.model.UafRequestWithPolicy
import com.qualevik.fido.client.sdk.state.Keys
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators
import com.qualevik.fido.client.sdk.util.SDKPreferences
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol
import com.qualevik.sdk.crypto.log.LogUtils
import com.google.gson.Gson
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.Semaphore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * This class provides an interface to the IXUAF SDK.
 */
class IXUAF(internal val context: Context, internal val service: IXUAFService) {

    /** IXUAF companion object. */
    companion object {

        // Keys to managed parameters
        /**
         * Key for a Short object.
         */
        const val RESPONSE_CODE = "responseCode"
        /**
         * Key for a String object.
         */
        const val RESPONSE_MESSAGE = "responseMsg"
        /**
         * Key for a String object.
         */
        const val ERROR_MESSAGE = "errorMessage"
        /**
         * Key for a Int object.
         */
        const val ERROR_CODE = "errorCode"
        /**
         * Key for a String object.
         */
        const val AUTH_REQUEST = "authenticationRequest"
        const val TRANSACTION_CONTENT_DATA = "transactionContentData"
        const val TRANSACTION_CONTENT_TYPE = "transactionContentType"
        const val AUTH_RESPONSE = "authenticationResponse"
        /**
         * Key for a String object.
         */
        const val AUTH_CONFIRMATION = "authenticationConfirmation"
        /**
         * Key for a String object.
         */
        const val REG_REQUEST = "registrationRequest"
        const val REG_RESPONSE = "registrationResponse"
        /**
         * Key for a String object.
         */
        const val REG_CONFIRMATION = "registrationConfirmation"
        /**
         * Key for a String object.
         */
        const val DEREG_REQUEST = "deregistrationRequest"
        const val CONFIRMATION_OTP = "confirmationOTP"
        /**
         * Key for a String object.
         */
        const val SERVER_DATA = "serverData"
        const val FIRSTNAME = "firstname"
        const val LASTNAME = "lastname"
        /**
         * Key for a String object.
         */
        const val USERNAME = "username"
        const val APP_ID = "appId"
        const val ID = "id"
        const val AAID = "aaid"
        const val SINGLE_SHOT = "singleshot"
        const val PASSWORD = "password"
        /**
         * Short flag.
         */
        const val OPERATION_COMPLETED : Short = 1200
        /**
         * Short flag.
         */
        const val ERROR_RETRY : Short = 1501
        /**
         * Short flag.
         */
        const val INTERNAL_SERVER_ERROR : Short = 1500
        /**
         * Authenticator filter value 'None'.
         */
        const val IXUAF_AUTH_FILTER_NONE = "None"
        /**
         * Authenticator filter value 'Unregistered'.
         */
        const val IXUAF_AUTH_FILTER_UNREGISTERED = "Unregistered"
        /**
         * Authenticator filter value 'UnregisteredEmbedded'.
         */
        const val IXUAF_AUTH_FILTER_UNREGISTERED_EMBEDDED = "UnregisteredEmbedded"
        /**
         * A parameter.
         */
        const val IXUAF_PARAM_AUTH_FILTER = "authenticationFilter"
        /**
         * A parameter.
         */
        const val IXUAF_SERVICE_PARAM_ID = "id"
        /**
         * A parameter.
         */
        const val IXUAF_SERVICE_PARAM_USERNAME = "username"
        /**
         * A parameter.
         */
        const val IXUAF_SERVICE_PARAM_DESCRIPTION = "description"
        const val EMAIL = "email"
        const val REQUEST_ID = "requestId"
        const val RESPONSE = "response"
        const val LOGGEDIN_WITH = "loggedInWith"
        const val LAST_LOGIN = "lastLoggedIn"
        const val REGISTRATION_REQUESTED = "registrationRequested"
        /**
         * Preference key of the current appID.
         */
        const val KEY_APP_ID = "currentAppId"

        /** Tag used for logging */
        internal val TAG = IXUAF::class.simpleName ?: LogUtils.TAG

        /** Display transaction activity results - Request cancelled */
        const val DISPLAY_TRANSACTION_RESULT_CANCELLED = 0
        /** Display transaction activity results - Request successful */
        const val DISPLAY_TRANSACTION_RESULT_OK = -1
        /** Display transaction activity results - Error processing request */
        const val DISPLAY_TRANSACTION_RESULT_ERROR = 1
    }

    /**
     * Set elsewhere when the paged authenticator UI is built; getController searches it and
     * returns null while it is unset.
     */
    internal var pagedUIAuthenticators: PagedUIAuthenticators? = null
    /**
     * Job of the authenticate or register call in progress. cancelCurrentOperation cancels it, and
     * the CancellationException that follows is turned into a user-cancelled Failure.
     */
    private var currentOperation : Job? = null

    private var fido: IFidoSdk =
        FidoSdkFactory.getFidoSdk(context)

    /**
     * Holds the handle from fido.authenticate or fido.register. The flows' awaitClose blocks and
     * the CancellationException handlers use it to dismiss the authenticator UI. It stays null
     * until that call returns, and the account-choice callbacks test for that.
     */
    internal var mAuthenticationOperation: IUafCancellableClientOperation? = null

    /**
     * One fair permit serialises initialise, reset, authenticate, register, deregister and remove.
     * A waiting caller blocks until the operation holding the permit ends, and waiters are served
     * in arrival order.
     */
    @Suppress("SpellCheckingInspection")
    private val semaphore = Semaphore(1, true)

    internal var accountListListener : AccountListListener? = null
    internal var chooseAccountCallback: IChooseAccountCallback? = null
    internal var chooseAuthenticatorListener : ChooseAuthenticatorListener? = null
    private var confirmationOTPListener : ConfirmationOTPListener? = null
    internal var displayTransactionCallback: IDisplayTransactionCallback? = null
    internal var displayTransactionListener : DisplayTransactionListener? = null
    private var expiryWarningListener : ExpiryWarningListener? = null
    internal var serverDataAuthenticated: IServerDataAuthenticateCallback? = null
    internal var userLockWarningListener : UserLockWarningListener? = null
    /**
     * Cleared at the start of each authenticate. When true, submitFailedAttempt skips the lock
     * warning.
     */
    internal var userLockWarningDone = false

    /**
     * Set by onAuthenticationFailed and onRegistrationFailed. An authentication that later
     * completes with a null response reports this error as Failed.
     */
    internal var serverError: Error? = null
    /**
     * Written only in onDisplayTransactionComplete, when displayTransactionCallback is set.
     * Reading it before that write throws UninitializedPropertyAccessException.
     */
    internal lateinit var transaction: Transaction
    /**
     * When true, register goes on to notify a cancelled registration, and onRegistrationComplete
     * emits a response without account info. notifySuccess and notifyFailure reset it to false.
     */
    internal var registeredAtClientOnly: Boolean = false

    /**
     * Initialise the SDK.
     * This method initialises the SDK ready for use.
     * @param parameters Bundle containing the initialisation parameters.
     * @return Success or failure.
     */
    suspend fun initialize(parameters: Bundle): Response {
        // semaphore.acquire blocks its thread, so this runs on IO to keep the caller's thread,
        // often Main, free while another operation holds the permit.
        return withContext(Dispatchers.IO) {
            acquireSemaphore()
            fido.setAuthenticatorChoiceUI(IFidoSdk.AuthenticatorChoiceUI.Paged)
            // Suspends until the initialiser reports completion or failure. Each callback releases
            // the permit before resuming, so a later call can acquire it.
            suspendCoroutine<Response> {
                // Warnings may arrive before completion; they are kept here and returned with the
                // completion.
                val initWarnings = Ref.ObjectRef<List<Error>>().apply { element = emptyList() }
                fido.initialise(context, parameters, null, InitialiseCallback(this@IXUAF, initWarnings, it))
            }
        }
    }

    /**
     * Query if the SDK is initialised.
     * Once initialised, the SDK is ready for use.
     */
    fun isInitialised(): Boolean {
        return fido.isInitialised()
    }

    /**
     * Reset the SDK registrations of a user for an appID.
     * @param appId String?. The appID.
     * @param username String?. The username.
     * @return Success or failure.
     */
    suspend fun reset(appId: String?, username: String?): Response {
        // acquireSemaphore runs on IO, so the caller's thread stays free while it waits for the
        // permit, and the permit goes back in either callback.
        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }
        return suspendCoroutine {
            fido.reset(context, appId, username, object : IUafDeregistrationCallback {
                override fun onUafDeregistrationComplete() {
                    releaseSemaphore()
                    it.resume(Success(Bundle()))
                }

                override fun onUafDeregistrationFailed(code: Int, message: String?) {
                    releaseSemaphore()
                    val bundle = Bundle()
                    bundle.putInt(ERROR_CODE, code)
                    bundle.putString(ERROR_MESSAGE, message ?: "Fido reset failed")
                    it.resume(Failure(bundle))
                }
            })
        }
    }

    /**
     * Reset the SDK.
     * @return Success or failure.
     */
    suspend fun reset(): Response {
        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }
        return suspendCoroutine {
            fido.reset(context, object : IUafDeregistrationCallback {
                override fun onUafDeregistrationComplete() {
                    releaseSemaphore()
                    it.resume(Success(Bundle()))
                }

                override fun onUafDeregistrationFailed(code: Int, message: String?) {
                    releaseSemaphore()
                    val bundle = Bundle()
                    bundle.putInt(ERROR_CODE, code)
                    bundle.putString(ERROR_MESSAGE, message ?: "Fido reset failed")
                    it.resume(Failure(bundle))
                }
            })
        }
    }

    /**
     * The user logs in.
     * This method takes the username to log in and a Bundle containing required parameters.
     * @param username String. The username to log in.
     * @param parameters Bundle containing parameters passed to the service methods on the IXUAFService.
     * @return Success or failure.
     */
    suspend fun authenticate(username: String, parameters: Bundle): Response {
        // Copies the caller's bundle, so adding USERNAME does not change the caller's parameters.
        val authParams = Bundle(parameters)
        authParams.putString(USERNAME, username)
        return authenticate(authParams)
    }

    /**
     * The user logs in.
     * This method takes a Bundle containing the username to log in and required parameters.
     * @param inParams Bundle containing parameters passed to the service methods on the IXUAFService.
     * The key IXUAF.IXUAF_PARAM_AUTH_FILTER selects the authenticator filter
     * ("None", "Unregistered" or "UnregisteredEmbedded"); "Unregistered" is used when absent.
     * @return Success or failure.
     */
    suspend fun authenticate(inParams: Bundle): Response {

        // Waits for the permit on IO. From here on, every return path must release it, through
        // handleFailure, handleSuccess, handleCancellationException, the failure branch below, or
        // notifySuccess/notifyFailure.
        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }
        // Stores this coroutine's Job so cancelCurrentOperation can cancel it and wait for it to
        // finish.
        currentOperation = coroutineContext.job
        // Selects the paged authenticator choice UI for this operation; getController depends on
        // the paged authenticators it builds.
        fido.setAuthenticatorChoiceUI(IFidoSdk.AuthenticatorChoiceUI.Paged)
        userLockWarningDone = false

        val outParams = Bundle()
        val serviceParams = Bundle()

        // Only the pre-authentication phase is covered here. A cancellation while the service
        // request is running becomes a user-cancelled Failure and the permit is released.
        val authenticationRequest = try {
            val servicePreAuthResponse = when (val response = getAuthRequest(inParams)) {
                is Success -> response
                // If service failed to respond as expected then fail login
                is Failure -> return handleFailure(response)
            }
            // Copies the service reply into the result, leaving out the raw UAF request and its
            // request id.
            putAllExcept(outParams, servicePreAuthResponse.params, AUTH_REQUEST, REQUEST_ID)
            // Saves the appID from the request. A non-null result means AUTH_REQUEST was missing;
            // the permit has already been released and a protocol error is in outParams.
            val operationFail = handleSuccess(servicePreAuthResponse, inParams, outParams, Operation.Auth)
            if (operationFail != null) {
                return operationFail
            }
            // The later service calls get the caller's inputs plus everything the
            // pre-authentication reply returned, and the reply wins on duplicate keys.
            serviceParams.putAll(inParams)
            serviceParams.putAll(servicePreAuthResponse.params)
            // Cannot be null here: handleSuccess returned null, which it does only when this same
            // key holds a string.
            servicePreAuthResponse.params.getString(AUTH_REQUEST)!!
        } catch (e: CancellationException) {
            LogUtils.logError(context, TAG, "authenticate CancellationException ")
            return handleCancellationException()
        }

        // cancellable() makes collection check for cancellation between events, so
        // cancelCurrentOperation stops it promptly.
        val authenticateWithFidoFlowResponse = authenticateWithFidoFlow(authenticationRequest, inParams).cancellable()

        return processAuthFlowResponse(authenticateWithFidoFlowResponse, inParams, serviceParams, outParams)
    }

    /**
     * params is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun processAuthFlowResponse(
        flowResponse: Flow<Event2>,
        params: Bundle,
        serviceAuthenticateParams: Bundle,
        outParams: Bundle
    ): Response {
        // Assigned only when a Complete event arrives. The when at the end reads it, so every path
        // that reaches it without a failure or cancellation flag must have seen Complete.
        lateinit var servAuthResponse: Response
        var fidoFailed = false
        var serverDataFailed = false
        var errorCode = 0
        var jsonResponse = ""
        var notifyParams: String? = null
        var cancelled = false

        try {
            // Collects on Main because the events drive UI listeners. The service calls made
            // inside switch to IO themselves.
            withContext(Dispatchers.Main) {
                flowResponse.collect { event ->
                    when (event) {
                        is Complete -> {
                            // A missing response becomes an empty string, which is still sent to
                            // the service.
                            jsonResponse = event.params.getString(AUTH_RESPONSE) ?: ""
                            notifyParams = jsonResponse
                            serviceAuthenticateParams.putString(AUTH_RESPONSE, jsonResponse)
                            servAuthResponse = serviceAuthenticate(serviceAuthenticateParams)
                        }
                        is Failed -> {
                            errorCode = event.code
                            outParams.putInt(ERROR_CODE, errorCode)
                            outParams.putString(ERROR_MESSAGE, event.message)
                            fidoFailed = true
                        }
                        is FailedAttempt -> {
                            // Adds the attempt's own parameters before reporting it, so the
                            // service sees them along with the earlier request data.
                            event.params?.let { serviceAuthenticateParams.putAll(it) }
                            submitFailedAttempt(event.authenticator, serviceAuthenticateParams)
                        }
                        is ServerData -> {
                            serviceAuthenticateParams.putAll(event.params)
                            val serverDataResponse = submitServerData(serviceAuthenticateParams)
                            // A server-data failure does not stop collection. It sets a flag, and
                            // the final result becomes this Failure.
                            if (serverDataResponse is Failure) {
                                outParams.putAll(serverDataResponse.params)
                                serverDataFailed = true
                            }
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Dismisses any authenticator UI still on screen once collection has been cancelled.
            mAuthenticationOperation?.cancelAuthenticationUI()
            cancelled = true
        }

        // Every failure path releases the permit here, because notifySuccess and notifyFailure are
        // not reached. A FIDO or server-data error takes priority over cancellation: the
        // user-cancelled code is written only when neither flag is set.
        if (fidoFailed || serverDataFailed || cancelled) {
            releaseSemaphore()
            if (!fidoFailed && !serverDataFailed) {
                outParams.putInt(ERROR_CODE, ErrorFactory.USER_CANCELLED_CODE)
                outParams.putString(
                    ERROR_MESSAGE,
                    ErrorFactory.getErrorMessage(context, ErrorFactory.USER_CANCELLED_CODE)
                )
                return Failure(outParams)
            }
            return Failure(outParams)
        }
        // Casts are needed because servAuthResponse is a local var, so Kotlin cannot smart-cast
        // it.
        return when (servAuthResponse) {
            is Success -> {
                val authParams = (servAuthResponse as Success).params
                // The confirmation and response code stay out of the caller's result.
                // notifySuccess reads them from authParams and releases the permit when the notify
                // completes.
                putAllExcept(outParams, authParams, AUTH_CONFIRMATION, RESPONSE_CODE, RESPONSE_MESSAGE)
                notifySuccess(authParams, outParams)
            }
            is Failure -> {
                putAllExcept(outParams, (servAuthResponse as Failure).params, AUTH_CONFIRMATION, RESPONSE_CODE, RESPONSE_MESSAGE)
                // A service rejection is still reported to the FIDO client, with
                // INTERNAL_SERVER_ERROR, before this Failure is returned.
                notifyFailure(notifyParams, outParams)
            }
        }
    }

    /**
     * Copies each entry with its typed putter, skipping the listed keys. A key mapped to null, or
     * a value of a type not listed, throws IllegalArgumentException. Branch order matters: String
     * is tested before CharSequence, and Bundle before Parcelable.
     */
    internal fun putAllExcept(target: Bundle, source: Bundle, vararg keysToExclude: String) {
        // Turned into a set so each key check is a single lookup.
        val keysToExcludeSet = keysToExclude.toSet()
        for (key in source.keySet()) {
            if (key !in keysToExcludeSet) {
                @Suppress("DEPRECATION")
                val value = source.get(key)
                when (value) {
                    is String -> target.putString(key, value)
                    is Int -> target.putInt(key, value)
                    is Boolean -> target.putBoolean(key, value)
                    is Float -> target.putFloat(key, value)
                    is Double -> target.putDouble(key, value)
                    is Long -> target.putLong(key, value)
                    is Short -> target.putShort(key, value)
                    is Char -> target.putChar(key, value)
                    is Byte -> target.putByte(key, value)
                    is Bundle -> target.putBundle(key, value)
                    is CharSequence -> target.putCharSequence(key, value)
                    is Parcelable -> target.putParcelable(key, value)
                    is Serializable -> target.putSerializable(key, value)
                    is Array<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        when {
                            value.isArrayOf<String>() -> target.putStringArray(key, value as Array<String>)
                            value.isArrayOf<Parcelable>() -> target.putParcelableArray(key, value as Array<Parcelable>)
                            value.isArrayOf<CharSequence>() -> target.putCharSequenceArray(key, value as Array<CharSequence>)
                            else -> throw IllegalArgumentException("Unsupported array type for key: $key")
                        }
                    }
                    is IntArray -> target.putIntArray(key, value)
                    is BooleanArray -> target.putBooleanArray(key, value)
                    is FloatArray -> target.putFloatArray(key, value)
                    is DoubleArray -> target.putDoubleArray(key, value)
                    is LongArray -> target.putLongArray(key, value)
                    is ShortArray -> target.putShortArray(key, value)
                    is CharArray -> target.putCharArray(key, value)
                    is ByteArray -> target.putByteArray(key, value)
                    else -> throw IllegalArgumentException("Unsupported type for key: $key")
                }
            }
        }
    }


    /**
     * The user registers.
     * <p>
     * This method takes a Bundle containing required registration
     * parameters.
     * @param inParams Bundle containing parameters passed to the service
     * methods on the IXUAFService.
     * @return Success or failure.
     */
    suspend fun register(inParams: Bundle): Response {

        // Waits for the permit on IO. Every return path below must release it, either directly or
        // through the helpers and notify callbacks.
        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }
        currentOperation = coroutineContext.job
        fido.setAuthenticatorChoiceUI(IFidoSdk.AuthenticatorChoiceUI.Paged)

        var notifyParams: String? = null
        lateinit var servRegResponse: Response
        var fidoFailed = false
        var serverDataFailed = false
        var errorCode = 0
        var jsonResponse = ""
        val outParams = Bundle()
        val serviceParams = Bundle()
        var cancelled = false
        lateinit var registrationRequest: String

        try {
            val servicePreRegResponse = when (val response = getRegRequest(inParams)) {
                is Success -> response
                // If application failed to respond as expected then fail registration
                is Failure -> return handleFailure(response)
            }
            // Leaves the raw registration and authentication requests and the request id out of
            // the caller's result.
            putAllExcept(outParams, servicePreRegResponse.params, REG_REQUEST, AUTH_REQUEST, REQUEST_ID)
            val operationFail = handleSuccess(servicePreRegResponse, inParams, outParams, Operation.Reg)
            if (operationFail != null) {
                return operationFail
            }
            serviceParams.putAll(inParams)
            serviceParams.putAll(servicePreRegResponse.params)
            // Not null, for the same reason as in authenticate: handleSuccess only passes when
            // REG_REQUEST holds a string.
            registrationRequest = servicePreRegResponse.params.getString(REG_REQUEST)!!
        } catch (e: CancellationException) {
            return handleCancellationException()
        }

        val registerWithFidoFlowResponse = registerWithFidoFlow(registrationRequest, inParams).cancellable()

        try {
            withContext(Dispatchers.Main) {
                registerWithFidoFlowResponse.collect { event ->
                    when (event) {
                        is Complete -> {
                            jsonResponse = event.params.getString(REG_RESPONSE) ?: ""
                            notifyParams = jsonResponse
                            serviceParams.putString(REG_RESPONSE, jsonResponse)
                            // The service call takes a copy of the bundle as it stands now,
                            // including the response under REG_RESPONSE.
                            servRegResponse = serviceRegister(serviceParams)
                        }
                        is Failed -> {
                            errorCode = event.code
                            outParams.putInt(ERROR_CODE, errorCode)
                            outParams.putString(ERROR_MESSAGE, event.message)
                            fidoFailed = true
                        }
                        is ServerData -> {
                            serviceParams.putAll(event.params)
                            val serverDataResponse = submitServerData(serviceParams)
                            if (serverDataResponse is Failure) {
                                outParams.putAll(serverDataResponse.params)
                                serverDataFailed = true
                            }
                        }
                        is FailedAttempt -> {
                            LogUtils.logVerbose(context, TAG, "FailedAttempt ")
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            mAuthenticationOperation?.cancelAuthenticationUI()
            LogUtils.logVerbose(context, TAG, "registerWithFido CancellationException ")
            cancelled = true
        }
        LogUtils.logVerbose(context, TAG, "Exiting callbackFlow collect")

        // If FIDO or the server-data call failed, return that error. If the user cancelled, return
        // user-cancelled. Only when the registration was kept at the client is notifyFailure
        // called, which releases the permit and clears the flag, and its result is returned.
        if (fidoFailed || serverDataFailed || cancelled) {
            if (fidoFailed || serverDataFailed) {
                releaseSemaphore()
                return Failure(outParams)
            }
            outParams.putInt(ERROR_CODE, ErrorFactory.USER_CANCELLED_CODE)
            outParams.putString(
                ERROR_MESSAGE,
                ErrorFactory.getErrorMessage(context, ErrorFactory.USER_CANCELLED_CODE)
            )
            if (!registeredAtClientOnly) {
                releaseSemaphore()
                return Failure(outParams)
            }
            return notifyFailure(notifyParams, outParams)
        }
        return when (servRegResponse) {
            is Success -> {
                val regParams = (servRegResponse as Success).params
                putAllExcept(outParams, regParams, REG_CONFIRMATION, RESPONSE_CODE, RESPONSE_MESSAGE)
                notifySuccess(regParams, outParams)
            }
            is Failure -> {
                putAllExcept(outParams, (servRegResponse as Failure).params, REG_CONFIRMATION, RESPONSE_CODE, RESPONSE_MESSAGE)
                notifyFailure(notifyParams, outParams)
            }
        }
    }

    /**
    * A user deregisters.
    * @param aaid String. The AAID of the authenticator to deregister.
    * @param username String. The username to deregister.
    * @param inParams Bundle containing parameters passed to the service
    * methods on the IXUAFService.
    * @return Success or failure.
    */
    suspend fun deregister(aaid: String, username: String, inParams: Bundle? = null): Response {
        // Same blocking acquire as in authenticate. Each branch below releases the permit, or
        // passes it to deregisterWithFido, which releases it in its callbacks.
        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }

        // Abort this operation if the authenticator is locked
        if (fido.getLockStatus(context, aaid) == IFidoSdk.LockStatus.Locked) {
            releaseSemaphore()
            val errorCode = ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE
            val outParams = Bundle()
            outParams.putInt(ERROR_CODE, errorCode)
            outParams.putString(ERROR_MESSAGE, ErrorFactory.getErrorMessage(context, errorCode))
            outParams.putString(ERROR_MESSAGE, ErrorFactory.getErrorMessage(context, errorCode))
            return Failure(outParams)
        }

        val servicePreDeregResponse = withContext(Dispatchers.IO) {
            DeregisterRequestCoroutine(username, aaid, this@IXUAF, inParams).request()
        }

        when (servicePreDeregResponse) {
            is Success -> {
                // The service's Success must carry DEREG_REQUEST. Without it, the call fails with
                // code 255.
                val deregistrationRequest = servicePreDeregResponse.params.getString(DEREG_REQUEST)

                if (deregistrationRequest != null) {
                    return deregisterWithFido(deregistrationRequest)
                } else {
                    releaseSemaphore()
                    val error = Bundle()
                    val code = 255
                    error.putInt(ERROR_CODE, code)
                    error.putString(ERROR_MESSAGE, "deregistrationRequest null from RPSAService")
                    return Failure(error)
                }
            }
            is Failure -> {
                releaseSemaphore()
                return Failure(servicePreDeregResponse.params)
            }
        }
    }

    /**
     * Caller must hold the permit. Both callbacks release it before resuming, so each
     * deregistration gives back exactly one permit.
     */
    private suspend fun deregisterWithFido(deregistrationRequest: String): Response {
        return suspendCoroutine {
            fido.deregister(context, deregistrationRequest, object : IUafDeregistrationCallback {
                override fun onUafDeregistrationComplete() {
                    releaseSemaphore()
                    LogUtils.logVerbose(context, TAG, "onUafDeregistrationComplete")
                    it.resume(Success(Bundle()))
                }

                override fun onUafDeregistrationFailed(code: Int, message: String?) {
                    releaseSemaphore()
                    LogUtils.logError(context, TAG, "onUafDeregistrationFailed code : $code message : $message")
                    val bundle = Bundle()
                    bundle.putInt(ERROR_CODE, code)
                    bundle.putString(ERROR_MESSAGE, message ?: "deregistration failed")
                    it.resume(Failure(bundle))
                }
            })
        }
    }

    /**
     * Delete a user.
     * This method takes the username to delete and a Bundle containing required parameters.
     * @param username String. The username to delete.
     * @param parameters Bundle containing parameters passed to the service methods on the IXUAFService.
     * @return Success or failure.
     */
    suspend fun deleteUser(username: String, parameters: Bundle?): Response {
        // Copies the caller's bundle, or starts an empty one when parameters is null, and then
        // adds USERNAME. Takes no permit.
        val authParams = if (parameters != null) Bundle(parameters) else Bundle()
        authParams.putString(USERNAME, username)
        return withContext(Dispatchers.IO) {
            service.serviceDeleteUser(authParams)
        }
    }

    /**
     * Remove the registration of a user with an authenticator.
     * @param aaid String. The aaid of the authenticator to remove.
     * @param username String. The username to remove.
     * @return Success or failure.
     */
    suspend fun remove(aaid: String, username: String): Response {

        withContext(Dispatchers.IO) {
            acquireSemaphore()
        }

        // Builds the deregistration request locally from the stored appID, with no service call.
        // getAppID can be null when no request has been saved yet.
        val deregisterRequest =
            SingleShotDeregistrationRequest.createWithAuthenticatorForSingleAccount(
                context,
                appID,
                username,
                aaid
            )

        // Unlocks before deregistering. The Result is ignored, so an unlock failure does not stop
        // the removal.
        unlockToRemove(aaid, username)

        return deregisterWithFido(deregisterRequest.toString())
    }

    /**
     * Request access to a service.
     * This method takes the username to request access and a Bundle containing required parameters.
     * @param username String. The username to request access.
     * @param parameters Bundle containing parameters passed to the service methods on the IXUAFService.
     * @return Success or failure.
     */
    suspend fun requestServiceAccess(username: String, parameters: Bundle?): Response {
        val authParams = if (parameters != null) Bundle(parameters) else Bundle()
        authParams.putString(USERNAME, username)
        return withContext(Dispatchers.IO) {
            service.serviceRequestAccess(authParams)
        }
    }

    /**
     * Revoke access to a service.
     * @param parameters Bundle containing parameters passed to the service methods on the IXUAFService.
     * @return Success or failure.
     */
    suspend fun revokeServiceAccess(parameters: Bundle?): Response {
        val authParams = if (parameters != null) Bundle(parameters) else Bundle()
        return withContext(Dispatchers.IO) {
            service.serviceRevokeAccess(authParams)
        }
    }

    /**
     * Set the push notification service registration token.
     * @param token String. The token.
     */
    fun setPushNotificationServiceToken(token: String) {
        fido.setPushNotificationServiceToken(token)
    }

    /**
     * Start the locator.
     * @param listener ILocationListener?. The location listener.
     * @return True, if the SDK's locator is started.
     */
    fun startLocator(listener: ILocationListener?): Boolean {
        return fido.startLocator(context, listener)
    }

    /**
     * Set the DataStore that the SDK uses for stored preferences.
     * @param dataStore DataStore<Preferences>. The DataStore to be used for preferences.
     */
    fun setDataStore(dataStore: DataStore<Preferences>) {
        fido.setDataStore(dataStore)
    }

    /**
     * Stop the locator.
     */
    fun stopLocator() {
        fido.stopLocator(context)
    }

    /**
     * Set Logging.
     * @param enabled Boolean. True to enable logging
     * @param level LogUtils.LogLevel. The desired log level.
     * @param persist Boolean. True to put log data to the log file.
     */
    fun setLogging(enabled: Boolean, level: LogUtils.LogLevel, persist: Boolean) {
        LogUtils.isLoggingEnabled = enabled
        LogUtils.logLevel = level
        LogUtils.persistLogs = persist
    }

    /**
     * Add a Listener for Confirmation OTP.
     * The listener receives the confirmation OTP text, if one is returned
     * when the UAF result is notified.
     * @param listener ConfirmationOTPListener. The listener.
     */
    fun addConfirmationOTPListener(listener: ConfirmationOTPListener): IXUAF {
        confirmationOTPListener = listener
        return this
    }

    /**
     * Add a Listener for Expiry Warning.
     * This listener provides access to an array of ExpiryWarning instances.
     * @param listener ExpiryWarningListener. The listener.
     */
    fun addExpiryWarningListener(listener: ExpiryWarningListener): IXUAF {
        expiryWarningListener = listener
        return this
    }

    /**
     * Get the controller for the paged UI.
     * Returns the controller of the paged UI authenticator whose authenticator
     * set matches the group, if any.
     * @return CaptureControllerProtocol?. The capture controller.
     */
    fun getController(context: Context, group: Group): CaptureControllerProtocol? {

        // Returns the controller of the first paged authenticator whose set equals the group's
        // set; null when nothing matches.
        pagedUIAuthenticators?.let { pagedAuthenticators ->
            if (pagedAuthenticators.pagedUIAuthenticators.isNotEmpty()) {
                pagedAuthenticators.pagedUIAuthenticators.forEach { pagedUIAuthenticator ->
                    if (pagedUIAuthenticator.authenticatorSet == group.authenticatorSet) {
                        return pagedUIAuthenticator.getController(context)
                    }
                }
            }
        }
        return null
    }

    /**
     * Add a Listener for Choose Account.
     * @param listener AccountListListener. The listener.
     */
    fun addAccountListListener(listener: AccountListListener): IXUAF {
        accountListListener = listener
        return this
    }

    /**
     * Remove a Listener for Account.
     */
    fun removeAccountListListener() {
        accountListListener = null
    }

    /**
     * Add a Listener for Display Transactions.
     * @param listener DisplayTransactionListener. The method called when a transaction needs to be displayed.
     */
    fun addDisplayTransactionListener(listener : DisplayTransactionListener): IXUAF {
        displayTransactionListener = listener
        return this
    }

    /**
     * Remove a Listener for Display Transactions.
     */
    fun removeDisplayTransactionListener() {
        displayTransactionListener = null
    }

    /**
     * Add a Listener for Choose Authenticator.
     * @param listener ChooseAuthenticatorListener. The listener.
     */
    fun addChooseAuthenticatorListener(listener : ChooseAuthenticatorListener): IXUAF {
        chooseAuthenticatorListener = listener
        return this
    }

    /**
     * Remove a Listener for Choose Authenticator.
     */
    fun removeChooseAuthenticatorListener() {
        chooseAuthenticatorListener = null
    }

    /**
     * Remove a Listener for Confirmation OTP.
     */
    fun removeConfirmationOTPListener() {
        confirmationOTPListener = null
    }

    /**
     * Remove a Listener for Expiry Warning.
     */
    fun removeExpiryWarningListener() {
        expiryWarningListener = null
    }

    /**
     * Remove a Listener for User Lock Warning.
     */
    fun removeUserLockWarningListener() {
        userLockWarningListener = null
    }

    /**
     * Add a Listener for User Lock Warning.
     * The listener is called when one authentication attempt remains
     * before the user becomes locked.
     * @param listener UserLockWarningListener. The listener.
     */
    fun addUserLockWarningListener(listener: UserLockWarningListener): IXUAF {
        userLockWarningListener = listener
        return this
    }

    /**
     * Cancel the current operation.
     * Cancels the current authentication or registration operation.
     */
    suspend fun cancelCurrentOperation() {
        // Cancels the running authenticate or register and waits for its coroutine to finish,
        // including the failure result and permit release on its cancel path.
        currentOperation?.cancelAndJoin()
    }

    /**
     * Check for unsupported authenticators.
     * @param knownAuthenticatorIds Array<String>. Authenticators known to the service.
     * @return The unsupported authenticators or an error.
     */
    fun checkForUnsupportedAuthenticators(knownAuthenticatorIds: Array<String>) =
        runCatching { fido.checkForUnsupportedAuthenticators(context, knownAuthenticatorIds) }

    /**
     * Delete the SDK log file.
     * @param context Context. The host activity context.
     * @param fileName String. The file name.
     */
    fun delete(context: Context, fileName: String) = LogUtils.delete(context, fileName)


    /**
     * Discover UAF Authenticators.
     * @return Authenticators information or an error.
     */
    fun discover() = runCatching { fido.discover(context) }

    /**
     * Get registered accounts.
     * @return A list of accounts or an error.
     */
    fun getAccounts() : Result<List<String>> {

        return try {
            Result.success(fido.getAccounts().toList())
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Get the current SDK appID.
     * The appID is persisted when a registration or authentication request
     * is processed.
     * @return String?. AppID or null.
     */
    val appID: String? get() {
        // Written by saveAppID when a single-message request is processed. Null until then.
        return SDKPreferences.instance().getString(context, KEY_APP_ID)
    }

    /**
     * Get the current FIDO operation.
     * @return IUafClientOperation?. The operation, or null.
     */
    fun getCurrentFidoOperation() : IUafClientOperation? {
        return mAuthenticationOperation
    }
    /**
     * Get device info.
     * @return Device info or an error.
     */
    fun getDeviceInfo() = runCatching { fido.getDeviceInfo(context) }

    /**
     * Get registered keys by appId.
     * @param appId The appId for selecting matching authenticators.
     * @return The registered keys or an error.
     */
    fun getKeys(appId: String?) : Result<Keys> {
        return try {
            Result.success(fido.getKeys(context, appId))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Get registered keys by appId and username.
     * @param appId The appId for selecting matching authenticators.
     * @param username The username for selecting matching authenticators.
     * @return The registered keys or an error.
     */
    fun getKeys(appId: String, username: String) : Result<Keys> {
        return try {
            Result.success(fido.getKeys(context, appId, username))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Get lock status.
     * Returns the locked status of an authenticator.
     * @param aaid String. AAID for the authenticator to get the lock status.
     * @return The lock status or an error.
     */
    fun getLockStatus(aaid: String) : Result<IFidoSdk.LockStatus> {
        return try {
            Result.success(fido.getLockStatus(context, aaid))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Get OOTP aware authenticators time to live.
     * @return Authenticator time to live or an error.
     */
    fun getOOTPTimeToLive() : Result<Long> {
        return try {
            Result.success(fido.getOOTPTimeToLive(context).toLong())
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Get the SDK status.
     * @return Status of the SDK or an error.
     */
    fun getStatus() = runCatching { fido.getStatus(context) }

    /**
     * Query authenticator registration.
     * @param aaid String. The AAID of the authenticator.
     * @param username String. The username filter.
     * @param appId String?. The appID filter.
     * @return True if the AAID is registered or an error.
     */
    fun isRegistered(aaid: String, username: String, appId: String?) : Result<Boolean> {
        return try {
            Result.success(fido.isRegistered(context, aaid, username, appId))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /** Checks whether it is an SDK authenticator
     * @param aaid String. The AAID of the authenticator.
     * @return True, is SDK authenticator or false, not SDK authenticator, or an error.
     */
    fun isSdkAuthenticator(aaid: String) : Result<Boolean> {

        return try {
            Result.success(fido.isSdkAuthenticator(context, aaid))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Notify the SDK of a UAF result.
     * @param uafResponseMessage String. The UAF message to be notified.
     * @param responseCode Int. Response code to be notified.
     * @return Nothing on success or an error.
     */
    suspend fun notify(uafResponseMessage : String, responseCode : Int) : Result<Unit> {
        // Unlike authenticate and register, this takes no permit.
        return suspendCoroutine {
            // toShort keeps only the low 16 bits: 70000 becomes 4464, and 1200 stays 1200.
            fido.notifyUafResult(context, uafResponseMessage, responseCode.toShort(), object :
                NotifyResultCallback() {

                override fun onExpiryWarning(expiryWarnings: Array<INotifyUafResultCallback.ExpiryWarning>) {
                    this@IXUAF.expiryWarningListener?.expiryWarning(expiryWarnings)
                }

                override fun onNotifyUafResultComplete(error: Error?) {
                    if (error != null) {
                        it.resume(Result.failure(UafProcessingException(Error(error.code, error.message))))
                    } else {
                        it.resume(Result.success(Unit))
                    }
                }
            })
        }
    }

    /**
     * Process a UAF authentication request.
     * @param uafAuthenticationMessage String. The authentication request.
     * @return UAF response or an error.
     */
    suspend fun authenticationResponse(uafAuthenticationMessage : String) : Result<String> {

        // Takes no permit and no service call: the request goes straight to the FIDO client, and
        // its appID is saved first.
        saveAppID(uafAuthenticationMessage, Operation.Auth)
        val processAuthResponse = authenticateWithFidoFlow(uafAuthenticationMessage, Bundle()).cancellable()
        try {
            var authRes: Result<String>? = null

            // If several terminal events arrive, the last one wins. ServerData and FailedAttempt
            // are ignored.
            processAuthResponse.collect { event ->
                when (event) {
                    is Complete -> {
                        authRes = Result.success(event.params.getString(AUTH_RESPONSE) ?: "")
                    }
                    is Failed -> {
                        authRes = Result.failure(UafProcessingException(Error(event.code, event.message)))
                    }
                    else -> {
                    }
                }
            }
            // A flow that ends without Complete or Failed reaches the fallback below and is
            // reported as cancelled, code -1.
            authRes?.let { return it }
        } catch (_: CancellationException) {
            return Result.failure(UafProcessingException(Error(-1, "Operation cancelled")))
        }
        return Result.failure(UafProcessingException(Error(-1, "Operation cancelled")))
    }

    /**
     * Process a UAF registration request.
     * @param uafRegistrationMessage String. The registration request.
     * @return UAF response or an error.
     */
    suspend fun registrationResponse(uafRegistrationMessage: String): Result<String> {

        // Same pattern as authenticationResponse: no permit, no service, and the appID is saved
        // first.
        saveAppID(uafRegistrationMessage, Operation.Reg)
        val fidoResponse = registerWithFidoFlow(uafRegistrationMessage, Bundle()).cancellable()
        try {
            var regRes: Result<String>? = null
            fidoResponse.collect { event ->
                when (event) {
                    is Complete -> {
                        regRes = Result.success(event.params.getString(REG_RESPONSE) ?: "")
                    }
                    is Failed -> {
                        regRes = Result.failure(UafProcessingException(Error(event.code, event.message)))
                    }
                    else -> {
                    }
                }
            }
            // A flow closed with no Complete or Failed falls through to the cancelled result, code
            // -1.
            regRes?.let { return it }
        } catch (_: CancellationException) {
            return Result.failure(UafProcessingException(Error(-1, "Operation cancelled")))
        }
        return Result.failure(UafProcessingException(Error(-1, "Operation cancelled")))
    }

    /**
     * Rotate the SDK log file.
     * @param context Context. The host activity context.
     * @param fileName String. The file name.
     */
    fun rotate(context: Context, fileName: String) = LogUtils.rotate(context, fileName)

    /**
     * For internal SDK use only.
     * @param accountInfo AccountInfo. The account selected by the user.
     * @suppress
     */
    fun submitUserSelectedAccount(accountInfo: AccountInfo) {
        chooseAccountCallback?.onChooseAccountComplete(accountInfo)
    }

    /**
     * For internal SDK use only.
     * @param resultCode Int. The result code.
     * @param errorMessage String. The error message on failure.
     * @suppress
     */
    fun submitDisplayTransactionResult(resultCode: Int, errorMessage: String) {
        // The codes match Activity results: 0 cancelled, -1 OK, 1 error. Any other value is
        // ignored. OK hands back the transaction saved by onDisplayTransactionComplete.
        if (null != displayTransactionCallback) {
            when (resultCode) {
                DISPLAY_TRANSACTION_RESULT_CANCELLED -> {
                    displayTransactionCallback!!.onDisplayTransactionComplete(null)
                }
                DISPLAY_TRANSACTION_RESULT_ERROR -> {
                    displayTransactionCallback!!.onDisplayTransactionFailed(errorMessage)
                }
                DISPLAY_TRANSACTION_RESULT_OK -> {
                    displayTransactionCallback!!.onDisplayTransactionComplete(transaction)
                }
            }
        }
    }

    /**
     * Returns a Result instead of throwing. remove ignores it.
     */
    private fun unlockToRemove(
        aaid: String?,
        username: String?
    ): Result<Unit> {
        return try {
            fido.unlock(context, aaid, username, appID)
            Result.success(Unit)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    private suspend fun getAuthRequest(c: Bundle): Response {
        return withContext(Dispatchers.IO) {
            service.serviceRequestAuthentication(c)
        }
    }

    /**
     * The filter name must match an IFidoSdk.AuthenticatorFilter constant exactly. An unknown name
     * makes valueOf throw IllegalArgumentException; an absent key falls back to "Unregistered".
     */
    private fun getAuthenticationFilter(params: Bundle): IFidoSdk.AuthenticatorFilter {
        val authFilter = params.getString(
            IXUAF_PARAM_AUTH_FILTER,
            IXUAF_AUTH_FILTER_UNREGISTERED
        )
        return IFidoSdk.AuthenticatorFilter.valueOf(authFilter!!)
    }

    internal suspend fun serviceAuthenticate(c: Bundle): Response {
        return withContext(Dispatchers.IO) {
            service.serviceAuthenticate(c)
        }
    }

    /**
     * Turns the FIDO callbacks into a flow. It ends with Complete or Failed followed by close, or
     * with cancel, which the collector sees as a CancellationException.
     */
    private fun authenticateWithFidoFlow(d: String, e: Bundle): Flow<Event2> {
        return callbackFlow {
            mAuthenticationOperation = fido.authenticate(
                context,
                d, e,
                getAuthenticationFilter(e),
                AuthenticationCallback2(this@IXUAF, this)) as IUafCancellableClientOperation
            // Runs when the channel closes or the collector is cancelled. The authenticator UI is
            // always dismissed when the flow ends.
            awaitClose { this@IXUAF.mAuthenticationOperation!!.cancelAuthenticationUI() }
        }
    }

    private suspend fun getRegRequest(c: Bundle): Response {
        return withContext(Dispatchers.IO) {
            service.serviceRequestRegistration(c)
        }
    }

    /**
     * Same callback-to-flow bridge as authentication. Registration may also emit ServerData and
     * can end through serverDataAuthenticated.
     */
    private fun registerWithFidoFlow(d: String, e: Bundle): Flow<Event2> {
        return callbackFlow {
            mAuthenticationOperation = fido.register(context, d, e, RegistrationCallback(this@IXUAF, this)) as IUafCancellableClientOperation
            awaitClose {
                mAuthenticationOperation!!.cancelAuthenticationUI()
            }
        }
    }

    internal suspend fun serviceRegister(c: Bundle): Response {
        return withContext(Dispatchers.IO) {
            service.serviceRegister(c)
        }
    }

    internal suspend fun submitServerData(c: Bundle): Response {
        val serviceServerDataResponse = withContext(Dispatchers.IO) {
            service.serviceUpdate(c)
        }
        when (serviceServerDataResponse) {
            is Success -> return try {
                // The confirmation is looked up under REG_CONFIRMATION first, then
                // AUTH_CONFIRMATION, and may be null.
                var regResponse = serviceServerDataResponse.params.getString(REG_CONFIRMATION)
                if (regResponse == null) {
                    regResponse = serviceServerDataResponse.params.getString(AUTH_CONFIRMATION)
                }
                val userRetriesRemaining = getUserRetries(regResponse)
                // Exactly one remaining retry triggers the lock warning, before the server-data
                // callback runs.
                if (userRetriesRemaining == 1) {
                    userLockWarningListener?.userLockWarning()
                }
                // A missing RESPONSE_CODE reads as 0.
                serverDataAuthenticated?.onServerAuthenticateComplete(regResponse,
                    serviceServerDataResponse.params.getShort(RESPONSE_CODE))
                Success(serviceServerDataResponse.params)
            } catch (exception: UafProcessingException) {
                // When processing throws, the waiting server-data callback is still completed,
                // with the error's message and code.
                serverDataAuthenticated?.onServerAuthenticateComplete(exception.error.message, exception.error.code.toShort())
                val error = Bundle()
                error.putInt(ERROR_CODE, exception.error.code)
                error.putString(ERROR_MESSAGE, exception.error.message)
                Failure(error)
            }
            is Failure -> {
                // The service failure is forwarded to the server-data callback. A missing
                // ERROR_CODE becomes 0.
                serverDataAuthenticated?.onServerAuthenticateComplete(serviceServerDataResponse.params.getString(ERROR_MESSAGE),
                    serviceServerDataResponse.params.getInt(ERROR_CODE).toShort())
                return Failure(serviceServerDataResponse.params)
            }
        }
    }

    /**
     * authenticator is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun submitFailedAttempt(authenticator: Authenticator?, c: Bundle): Response {
        val serviceUpdateAttemptResponse = withContext(Dispatchers.IO) {
            service.serviceUpdateAttempt(c)
        }
        when (serviceUpdateAttemptResponse) {
            is Success -> try {
                val response = serviceUpdateAttemptResponse.params.getString(RESPONSE)
                val resultCode = serviceUpdateAttemptResponse.params.getShort(RESPONSE_CODE)

                val userRetriesRemaining = getUserRetries(response)
                // Warns once one retry remains, unless userLockWarningDone is set.
                if (userRetriesRemaining == 1 && !userLockWarningDone) {
                    userLockWarningListener?.userLockWarning()
                }
                // The service's reply is passed to the FIDO client. The notify result is not
                // waited for, and its error is ignored.
                fido.notifyUafResult(context, response, resultCode, object : NotifyResultCallback() {
                    override fun onNotifyUafResultComplete(error: Error?) {
                    }
                })
                val outParams = Bundle()
                outParams.putInt(RESPONSE_CODE, resultCode.toInt())
                return Success(outParams)
            } catch (exception: UafProcessingException) {
                val error = Bundle()
                error.putInt(ERROR_CODE, exception.error.code)
                error.putString(ERROR_MESSAGE, exception.error.message)
                return Failure(error)
            }
            is Failure -> {
                return Failure(serviceUpdateAttemptResponse.params)
            }
        }
    }

    /**
     * Reads the retriesRemaining header extension from the UAF message. A null or empty message,
     * no extensions, or no such key all give USER_RETRIES_REMAINING_NONE. A non-numeric value
     * throws NumberFormatException, which the UafProcessingException handlers in the callers do
     * not catch.
     */
    private fun getUserRetries(response: String?): Int {
        if (response != null && response.isNotEmpty()) {
            val headerExtensions = UafMessageUtils.getHeaderExtensions(context, response)
            if (headerExtensions != null) {
                headerExtensions.getString("com.qualevik.user.retriesRemaining")?.let {
                    return Integer.parseInt(it)
                } ?: let {
                    return UserAuthRetryAttemptManager.USER_RETRIES_REMAINING_NONE
                }
            } else {
                return UserAuthRetryAttemptManager.USER_RETRIES_REMAINING_NONE
            }
        } else {
            return UserAuthRetryAttemptManager.USER_RETRIES_REMAINING_NONE
        }
    }

    /**
     * Releases the permit, so only call this while it is held.
     */
    private fun handleCancellationException(): Response {
        val errorCode = ErrorFactory.USER_CANCELLED_CODE
        val serviceParams = Bundle()
        serviceParams.putInt(ERROR_CODE, errorCode)
        serviceParams.putString(
            ERROR_MESSAGE,
            ErrorFactory.getErrorMessage(context, errorCode)
        )
        releaseSemaphore()
        return Failure(serviceParams)
    }

    private fun handleFailure(response: Failure): Response {
        releaseSemaphore()
        return response
    }

    /**
     * inParams is not read. Returns null when the request is present, after saving its appID. When
     * the request is missing, it releases the permit and returns a protocol-error Failure.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleSuccess(response: Success, inParams: Bundle, outParams: Bundle, operation: Operation): Response? {
        val errorCode: Int
        var operationFailed: Response? = null
        val message: String?
        if (operation == Operation.Reg) {
            message = response.params.getString(REG_REQUEST)
        } else {
            message = response.params.getString(AUTH_REQUEST)
        }
        if (message != null) {
            if (operation == Operation.Reg) {
                saveAppID(message, Operation.Reg)
            } else {
                saveAppID(message, Operation.Auth)
            }
        } else {
            releaseSemaphore()
            errorCode = ErrorFactory.PROTOCOL_ERROR_CODE
            outParams.putInt(ERROR_CODE, errorCode)
            outParams.putString(
                ERROR_MESSAGE,
                ErrorFactory.getErrorMessage(context, errorCode)
            )
            operationFailed = Failure(outParams)
        }
        return operationFailed
    }

    /**
     * Only a request that validates to exactly one UAF message is saved. When the header has no
     * appID, the facet id is stored. Errors are only logged, and the previous value stays.
     */
    private fun saveAppID(uafMessage: String, operation: Operation) {
        try {
            val uafMsgs = UafMessageUtils.validateUafMessage(
                context, uafMessage,
                UafMessageUtils.OpDirection.Request, operation
            )
            if (uafMsgs.size == 1) {
                val gson = Gson()
                val uafRequestWithPolicy = gson.fromJson(uafMessage, Array<UafRequestWithPolicy>::class.java)
                uafRequestWithPolicy[0].policy.disallowed = null
                val appID = uafRequestWithPolicy[0].header.appID
                if (appID != null) {
                    SDKPreferences.instance().putString(
                        context,
                        KEY_APP_ID,
                        appID
                    )
                } else {
                    SDKPreferences.instance().putString(
                        context,
                        KEY_APP_ID,
                        UafMessageUtils.getFacetId(context)
                    )
                }
            }
        } catch (exception: UafProcessingException) {
            LogUtils.logVerbose(context, TAG, "saveAppID error " + exception.message)
        } catch (exception: Exception) {
            LogUtils.logVerbose(context, TAG, "Unexpected error in saveAppID: " + exception.message)
        }
    }

    /**
     * Reports the response as INTERNAL_SERVER_ERROR. The completion callback releases the permit
     * and clears registeredAtClientOnly, and the result is always Failure, whatever the notify
     * error.
     */
    private suspend fun notifyFailure(regResponse: String?, c: Bundle): Response {
        return suspendCoroutine {
            fido.notifyUafResult(context, regResponse, INTERNAL_SERVER_ERROR, object :
                NotifyResultCallback() {
                override fun onExpiryWarning(expiryWarnings: Array<INotifyUafResultCallback.ExpiryWarning>) {
                    this@IXUAF.expiryWarningListener?.expiryWarning(expiryWarnings)
                }

                override fun onNotifyUafResultComplete(error: Error?) {
                    releaseSemaphore()
                    this@IXUAF.registeredAtClientOnly = false
                    LogUtils.logVerbose(context, TAG, "notifyFailure onNotifyUafResultComplete")
                    it.resume(Failure(c))
                }
            })
        }
    }

    /**
     * c is the service reply and e is the caller's result bundle. The completion callback releases
     * the permit and clears registeredAtClientOnly whatever the outcome.
     */
    private suspend fun notifySuccess(c: Bundle, e: Bundle): Response {
        return suspendCoroutine {
            // A missing RESPONSE_CODE reads as 0. Only 1200 (OPERATION_COMPLETED) gives Success,
            // so 0 or 1500 gives Failure, with that code and the service message, or "Internal
            // server error" when there is none.
            val resultcode: Short = c.getShort(RESPONSE_CODE)
            var message = c.getString(RESPONSE_MESSAGE)
            // The confirmation under REG_CONFIRMATION takes precedence over AUTH_CONFIRMATION.
            val resultData = c.getString(REG_CONFIRMATION) ?: c.getString(
                AUTH_CONFIRMATION
            )
            fido.notifyUafResult(context, resultData, resultcode, object :
                NotifyResultCallback() {

                override fun onConfirmationOTP(confirmationOTP: String?) {
                    if (confirmationOTP != null) {
                        this@IXUAF.confirmationOTPListener?.confirmationOTP(confirmationOTP)
                    }
                }

                override fun onExpiryWarning(expiryWarnings: Array<INotifyUafResultCallback.ExpiryWarning>) {
                    LogUtils.logWarn(context, TAG, " onExpiryWarning")
                    this@IXUAF.expiryWarningListener?.expiryWarning(expiryWarnings)
                }

                override fun onNotifyUafResultComplete(error: Error?) {
                    releaseSemaphore()
                    this@IXUAF.registeredAtClientOnly = false
                    if (error == null) {
                        when (resultcode) {
                            OPERATION_COMPLETED -> {
                                LogUtils.logVerbose(context, TAG, " onNotifyUafResultComplete notifySuccess OPERATION_COMPLETED ${c.toString()}")
                                it.resume(Success(e))
                            }
                            else -> {
                                LogUtils.logVerbose(context, TAG, " onNotifyUafResultComplete notifySuccess Failure")
                                if (message == null) {
                                    message = "Internal server error"
                                }
                                e.putInt(ERROR_CODE, resultcode.toInt())
                                e.putString(ERROR_MESSAGE, message)
                                e.putString(ERROR_MESSAGE, message)
                                it.resume(Failure(e))
                            }
                        }
                    } else {
                        LogUtils.logVerbose(context, TAG, " onNotifyUafResultComplete Error")
                        e.putInt(ERROR_CODE, error.code)
                        e.putString(ERROR_MESSAGE, error.message)
                        it.resume(Failure(e))
                    }
                }
            })
        }
    }

    /**
     * Blocks the calling thread, not just the coroutine, until the permit is free.
     */
    private fun acquireSemaphore() {
        semaphore.acquire()
    }

    /**
     * Releases only when the permit is taken, so a second release on the same path cannot raise
     * the count above one.
     */
    internal fun releaseSemaphore() {
        if (semaphore.availablePermits() == 0) {
            semaphore.release()
        }
    }

    /** Events emitted by the FIDO registration and authentication flows. */
    internal sealed class Event2

    /**
     * Carries the UAF response under AUTH_RESPONSE or REG_RESPONSE.
     */
    internal data class Complete(val params: Bundle) : Event2()

    internal data class Failed(val code: Int, val message: String) : Event2()

    /**
     * Emitted per failed user attempt. Authentication reports it to the service; registration only
     * logs it.
     */
    internal data class FailedAttempt(val authenticator: Authenticator?, val params: Bundle?) : Event2()

    /**
     * Carries the server data that must be sent to the service before registration can finish.
     */
    internal data class ServerData(val params: Bundle) : Event2()


}
