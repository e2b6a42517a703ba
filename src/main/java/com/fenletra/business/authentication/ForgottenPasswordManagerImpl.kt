/*
 * Runs the recovery flows for a user who is not logged in: card and PIN verification, net code
 * request and check, client number retrieval, and password reset with or without login. Methods
 * that take a card, PIN or new password validate it first. On invalid input they return an
 * already-completed Single holding a failure with an error code and empty reason messages, and the
 * repository is never called. Otherwise they call the repository and turn the service response
 * into a Result, which fails when the response detail reports errors. Each step sends the context
 * token from the UnauthenticatedSessionContext. The registered-client reset also pushes login
 * stages to the shared PublishSubject.
 */
package com.fenletra.business.authentication

import com.fenletra.business.authentication.dto.ChangePasswordResult
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.ForgottenFlowType
import com.fenletra.business.authentication.dto.RetrieveClientNumberResult
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardErrorType
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardResult
import com.fenletra.business.authentication.dto.VerifyNetCodeForUnauthenticatedClientResult
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.business.validators.CardValidationCodes
import com.fenletra.business.validators.CardValidator
import com.fenletra.business.validators.PasswordValidationCodes
import com.fenletra.business.validators.PasswordValidator
import com.fenletra.business.validators.Validator
import com.fenletra.helix.services.authentication.dto.ForgottenFlowType as CommonFlowType
import com.fenletra.repository.authentication.ForgottenPasswordRepository
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Handles responsibility of managing forgotten password.
 */
internal class ForgottenPasswordManagerImpl @Inject constructor(
    private val forgottenPasswordRepository: ForgottenPasswordRepository,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val helixDataAdapter: HelixDataAdapter,
    private val helixAuthAdapter: HelixAuthAdapter,
    private val cardValidator: CardValidator,
    private val passwordValidator: PasswordValidator,
    private val loginResponseHandler: LoginResponseHandler,
    private val initialiseApplicationHandler: InitialiseApplicationHandler,
    private val loginStagePublisher: PublishSubject<LoginStage>
) : ForgottenPasswordManager {

    /**
     * Delegates to the shared path with isPrimaryCardHolder set to null, which is forwarded to the
     * repository unchanged.
     */
    override fun verifyCustomerByCreditCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        isEncrypted: Boolean
    ): Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>> {
        return validateAndVerifyCustomerByCreditCard(forgottenFlowType, cardNumber, pin, null, isEncrypted)
    }

    /**
     * Same path as the overload above, but the caller's primary-cardholder flag is forwarded to
     * the repository.
     */
    override fun verifyCustomerByCreditCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        isPrimaryCardHolder: Boolean,
        isEncrypted: Boolean
    ): Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>> {
        return validateAndVerifyCustomerByCreditCard(
            forgottenFlowType, cardNumber, pin, isPrimaryCardHolder, isEncrypted
        )
    }

    /**
     * Only called after validation has failed. Any card code not listed here falls to
     * ERROR_TYPE_UNKNOWN_ERROR, and so does a null errorType.
     */
    private fun convertCardValidationToResultValidationCode(
        validationResult: Validator.ValidationResult<CardValidationCodes>
    ) =
        when (validationResult.errorType) {
            CardValidationCodes.EMPTY_CARD -> VerifyCustomerByCreditCardErrorType.ERROR_EMPTY_CARD_NUMBER
            CardValidationCodes.EMPTY_PIN -> VerifyCustomerByCreditCardErrorType.ERROR_EMPTY_PIN
            CardValidationCodes.CARD_NUMBER_TOO_SHORT ->
                VerifyCustomerByCreditCardErrorType.ERROR_CARD_NUMBER_TOO_SHORT
            CardValidationCodes.CARD_PIN_TOO_SHORT -> VerifyCustomerByCreditCardErrorType.ERROR_CARD_PIN_TOO_SHORT
            else -> VerifyCustomerByCreditCardErrorType.ERROR_TYPE_UNKNOWN_ERROR
        }

    // Maps password validation errors to result codes; -1 means no known error.
    private fun convertPasswordValidationToResultValidationCode(
        validationResult: Validator.ValidationResult<PasswordValidationCodes>
    ): Int {
        if (validationResult.valid) {
            return -1
        }
        // Codes 1 to 6 follow the listed validator codes in order. For example, PASSWORD_TOO_SHORT
        // gives 2, and a code not listed gives -1.
        return when (validationResult.errorType) {
            PasswordValidationCodes.EMPTY_PASSWORD -> 1
            PasswordValidationCodes.PASSWORD_TOO_SHORT -> 2
            PasswordValidationCodes.INVALID_CHARACTERS -> 3
            PasswordValidationCodes.OTHER_INVALID_CHARACTERS -> 4
            PasswordValidationCodes.NOT_CONTAINING_NUMBERS_AND_LETTERS -> 5
            PasswordValidationCodes.CONTAINS_CLIENT_NUMBER -> 6
            else -> -1
        }
    }

    /**
     * Shared body of both verifyCustomerByCreditCard overloads. Everything before the repository's
     * Single runs at call time, not on subscription.
     */
    private fun validateAndVerifyCustomerByCreditCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        isPrimaryCardHolder: Boolean?,
        isEncrypted: Boolean
    ): Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>> {
        // Validation happens synchronously when the method is called. A failure is wrapped in
        // Single.just, so no network request is made for bad input.
        val validationResult = cardValidator.validateCardNumberAndPin(cardNumber, pin)
        if (!validationResult.valid) {
            val validationResultType = convertCardValidationToResultValidationCode(validationResult)
            return Single.just(
                Result.failure(
                    VerifyCustomerByCreditCardResult(validationResultType),
                    ReasonMessages.empty()
                )
            )
        } else {

            // This when is used as an expression over an enum, so it must be exhaustive. A new
            // ForgottenFlowType value will not compile until it is mapped to a service flow type.
            val flowType: CommonFlowType = when (forgottenFlowType) {
                ForgottenFlowType.PASSWORD -> CommonFlowType.FORGOTTEN_PASSWORD
                ForgottenFlowType.CLIENT -> CommonFlowType.FORGOTTEN_CLIENT_NUMBER
                ForgottenFlowType.PASSWORD_AND_CLIENT -> CommonFlowType.FORGOTTEN_PASSWORD_AND_CLIENT_NUMBER
            }
            // magicId and deviceId are read from the registration handler when this method runs.
            // They are not reread when the Single is subscribed.
            return forgottenPasswordRepository.identifyAndVerifyCustomerByCard(
                forgottenFlowType = flowType,
                cardNumber = cardNumber,
                pin = pin,
                magicId = deviceRegistrationHandler.magicId,
                deviceId = deviceRegistrationHandler.deviceId,
                isPrimaryCardHolder = isPrimaryCardHolder,
                isEncrypted = isEncrypted
            ).map { serviceResponse ->
                val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
                // Any error in the response detail gives a failure with no data. Warnings alone
                // still count as success here, unlike in verifyNetCodeForUnauthenticatedClient.
                if (responseDetail.hasErrors()) {
                    Result.failure(responseDetail)
                } else {
                    Result.success(helixDataAdapter.toModel(serviceResponse), responseDetail)
                }
            }
        }
    }

    override fun requestNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext
    ): Single<Result<Unit, ReasonMessages>> {
        // defer postpones the repository call until subscription, so each subscriber triggers its
        // own request.
        return Single.defer {
            forgottenPasswordRepository.requestNetCodeForUnauthenticatedClient(
                unauthenticatedSessionContext.contextToken
            ).map { serviceResponse ->
                val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
                if (responseDetail.hasErrors()) {
                    Result.failure(responseDetail)
                } else {
                    Result.success(responseDetail)
                }
            }
        }
    }

    override fun resetForgottenPasswordAndLoginRegisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        newPassword: String
    ): Single<Result<ForceChangePasswordAndLoginResult, ReasonMessages>> {
        // Validates with null as the client number, whereas both unregistered-client methods pass
        // the caller's client number.
        val validationResult = passwordValidator.validate(newPassword, null)
        if (!validationResult.valid) {
            val validationResultType = convertPasswordValidationToResultValidationCode(validationResult)
            return Single.just(
                Result.failure(
                    ForceChangePasswordAndLoginResult(validationResultType),
                    ReasonMessages.empty()
                )
            )
        } else {

            // The try covers only the synchronous work: preparing the rolling key and assembling
            // the chain. An InvalidRollingKeyStateException thrown there becomes an error Single
            // instead of escaping to the caller. Exceptions raised later inside the reactive chain
            // are not caught here.
            return try {
                // The rolling key is prepared at call time, before subscription, so it is computed
                // even if the returned Single is never subscribed.
                val rollingKey: String = deviceRegistrationHandler.prepareRollingKey()
                forgottenPasswordRepository.resetPasswordAndLogin(
                    unauthenticatedSessionContext.contextToken, newPassword, rollingKey
                ).flatMap { processedResult ->
                    loginResponseHandler.processLoginResponse(processedResult)
                }
                    .doOnSuccess { result ->
                        val loginResult = result.data
                        // LoginComplete is published after the login response is processed and
                        // before the application is initialised. isOnboarding falls back to false
                        // when the result carries no data.
                        val loginStage =
                            LoginStage.LoginComplete(
                                isSuccessful = result.isSuccessful,
                                isOnboarding =
                                loginResult?.isOnboarding ?: false
                            )
                        // The stage is emitted for both successful and unsuccessful logins.
                        // Observers tell them apart by isSuccessful.
                        loginStagePublisher.onNext(loginStage)
                    }
                    .flatMap { result ->
                        if (result.isSuccessful) {
                            // Application initialisation runs only after a successful login and
                            // produces the result the rest of the chain sees.
                            initialiseApplicationHandler.initialiseApplication(result)
                        } else {
                            // An unsuccessful login skips initialisation and passes through
                            // unchanged, so later steps still see its reason messages.
                            Single.just(result)
                        }
                    }
                    .map { result ->
                        if (result.reason.hasErrors() || result.reason.hasWarning()) {
                            // Errors and warnings alike turn the outcome into a failure carrying
                            // only the reason messages, with no ForceChangePasswordAndLoginResult.
                            Result.failure(result.reason)
                        } else {
                            val forceChangePasswordAndLoginResult = ForceChangePasswordAndLoginResult(
                                loginResult = result.data
                            )
                            // With no errors or warnings, isSuccessful decides between success and
                            // failure. Both carry the same wrapped login result.
                            if (result.isSuccessful) {
                                Result.success(
                                    forceChangePasswordAndLoginResult,
                                    result.reason
                                )
                            } else {
                                Result.failure(
                                    forceChangePasswordAndLoginResult,
                                    result.reason
                                )
                            }
                        }
                    }.doOnSuccess { result ->
                        loginStagePublisher.onNext(LoginStage.InitialiseAppComplete(isSuccessful = result.isSuccessful))
                    }
            } catch (e: InvalidRollingKeyStateException) {
                // The exception reaches subscribers through onError rather than being thrown to
                // the caller.
                Single.error(e)
            }
        }
    }

    override fun resetForgottenPasswordAndLoginUnregisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        clientNumber: String,
        newPassword: String
    ): Single<Result<ChangePasswordResult, ReasonMessages>> {
        // The client number is passed to the validator, so a CONTAINS_CLIENT_NUMBER finding maps
        // to code 6 in the failure result.
        val validationResult = passwordValidator.validate(newPassword, clientNumber)
        if (!validationResult.valid) {
            val validationResultType = convertPasswordValidationToResultValidationCode(validationResult)
            return Single.just(
                Result.failure(
                    ChangePasswordResult(validationResultType),
                    ReasonMessages.empty()
                )
            )
        } else {
            // Unlike the registered-client reset, this path uses no rolling key, publishes no
            // login stages and does no application initialisation. The auth adapter alone decides
            // the outcome.
            return forgottenPasswordRepository.resetPasswordAndLoginForUnregisteredUser(
                contextToken = unauthenticatedSessionContext.contextToken,
                newPassword = newPassword
            ).flatMap { response -> helixAuthAdapter.processAuthResponse(response) }
                .map { authenticationResult ->
                    if (authenticationResult.isSuccessful) {
                        // Success carries an empty ChangePasswordResult with the adapter's reason
                        // messages. Failure carries the reason messages only.
                        Result.success(ChangePasswordResult(), authenticationResult.reason)
                    } else {
                        Result.failure(authenticationResult.reason)
                    }
                }
        }
    }

    override fun resetForgottenPasswordUnregisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        clientNumber: String,
        newPassword: String
    ): Single<Result<ChangePasswordResult, ReasonMessages>> {
        val validationResult = passwordValidator.validate(newPassword, clientNumber)
        if (!validationResult.valid) {
            val validationResultType = convertPasswordValidationToResultValidationCode(validationResult)
            return Single.just(
                Result.failure(
                    ChangePasswordResult(validationResultType),
                    ReasonMessages.empty()
                )
            )
        } else {
            // Resets the password without logging in. Only errors in the response detail make the
            // result a failure.
            return forgottenPasswordRepository.resetPasswordForUnregisteredUser(
                unauthenticatedSessionContext = unauthenticatedSessionContext.contextToken,
                newPassword = newPassword
            ).map { serviceResponse ->
                val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
                if (responseDetail.hasErrors()) {
                    Result.failure(responseDetail)
                } else {
                    Result.success(ChangePasswordResult(), responseDetail)
                }
            }
        }
    }

    override fun retrieveClientNumber(
        unauthenticatedSessionContext: UnauthenticatedSessionContext
    ): Single<Result<RetrieveClientNumberResult, ReasonMessages>> {
        // Deferred like requestNetCodeForUnauthenticatedClient, so the request runs on each
        // subscription, not at call time.
        return Single.defer {
            forgottenPasswordRepository.retrieveClientNumber(
                unauthenticatedSessionContext.contextToken
            ).map { serviceResponse ->
                val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
                if (responseDetail.hasErrors()) {
                    Result.failure(responseDetail)
                } else {
                    // The client number comes from the response's netbankId field. The caller's
                    // session context is returned with it.
                    Result.success(
                        RetrieveClientNumberResult(
                            unauthenticatedSessionContext = unauthenticatedSessionContext,
                            clientNumber = serviceResponse.netbankId
                        ),
                        responseDetail
                    )
                }
            }
        }
    }

    override fun verifyNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        netCode: String
    ): Single<Result<VerifyNetCodeForUnauthenticatedClientResult, ReasonMessages>> {
        return Single.defer {
            forgottenPasswordRepository.verifyNetCodeForUnauthenticatedClient(
                unauthenticatedSessionContext.contextToken, netCode
            ).map { serviceResponse ->
                val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
                // Stricter than the other repository mappings in this class: a warning alone also
                // makes the net code check fail.
                if (responseDetail.hasErrors() || responseDetail.hasWarning()) {
                    Result.failure(responseDetail)
                } else {
                    // The context from the service response is wrapped unchanged in the success
                    // result, with the response detail kept as reason messages.
                    val context = serviceResponse.context
                    Result.success(
                        VerifyNetCodeForUnauthenticatedClientResult(context),
                        responseDetail
                    )
                }
            }
        }
    }
}
