/*
 * Runs a payee bank-details form. It loads the destination country's field definitions and remote
 * text, stores each typed value, and validates fields one at a time or all together. When Next is
 * pressed, it asks a pre-validation service whether the account is acceptable before choosing
 * where to navigate. UI events enter through onUiEvent, and each handler builds a new
 * PayeeBankDetails copy and pushes it into the view state. allUiElements and aemContent are shared
 * state written during loading and read by every validation and error-text lookup; until loading
 * sets allUiElements, field validation finds no elements and counts the form as valid. Navigation
 * is published as pendingNavigation and stays set until ClearNavigation resets it.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.BottomSheetAemContent
import com.fenletra.overseaspayments.business.model.CommonError
import com.fenletra.overseaspayments.business.model.FieldContent
import com.fenletra.overseaspayments.business.model.InlineErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.PreValidationStatus
import com.fenletra.overseaspayments.business.model.RecipientDetailsAemContent
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountDropdown
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountFormatDropDown
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountNumber
import com.fenletra.overseaspayments.ui.bankdetails.model.BranchNumber
import com.fenletra.overseaspayments.ui.bankdetails.model.FirstName
import com.fenletra.overseaspayments.ui.bankdetails.model.IBAN
import com.fenletra.overseaspayments.ui.bankdetails.model.LastName
import com.fenletra.overseaspayments.ui.bankdetails.model.MiddleName
import com.fenletra.overseaspayments.ui.bankdetails.model.NickName
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetails
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.PendingNavigation
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValErrorMessageContent
import com.fenletra.overseaspayments.ui.bankdetails.model.RecipientError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankName
import com.fenletra.overseaspayments.ui.bankdetails.model.Title
import com.fenletra.overseaspayments.ui.bankdetails.model.UiElement
import com.fenletra.overseaspayments.ui.bankdetails.model.preValError
import com.fenletra.overseaspayments.ui.bankdetails.model.getPreValErrorMessageWithAemData
import com.fenletra.overseaspayments.ui.bankdetails.model.mapToRecipientDetailsUiElements
import com.fenletra.overseaspayments.ui.bankdetails.model.toPreValRequestDto
import com.fenletra.overseaspayments.ui.common.model.ValidationUtils
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation
import com.fenletra.overseaspayments.ui.utils.validateInput
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Context supplies string resources and backs ValidationUtils; the model supplies page data,
 * remote text and the pre-validation call.
 */
class BankDetailsViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<PayeeBankDetailsViewState, PayeeBankDetailsViewEvent>(PayeeBankDetailsViewState()) {

    /**
     * Field definitions mapped from the page data. Their order is the order validateAllFields
     * checks them, and each load replaces the whole list.
     */
    private var allUiElements = emptyList<UiElement>()
    /**
     * Remote text for inline errors, pre-validation messages and bottom sheets. It stays null if
     * the fetch failed or has not run, and each reader then falls back: getInlineErrorsAemContent
     * passes an empty list, and the pre-validation and IBAN lookups use local defaults.
     */
    private var aemContent: RecipientDetailsAemContent? = null
    /**
     * Built on first use, so the Context is not touched until a validation or error message is
     * needed.
     */
    private val validationUtils by lazy {
        ValidationUtils(context)
    }
    /**
     * Attached to both coroutines this class launches, so any uncaught throwable stops the spinner
     * and shows an error instead of crashing. An IOException from the page-data or pre-validation
     * call becomes NoInternetError; anything else, such as a failed cast, becomes GenericError.
     */
    private val exception = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        val error =
            when (throwable) {
                is IOException -> {
                    RecipientError.NoInternetError
                }

                else -> {
                    RecipientError.GenericError
                }
            }
        updateViewState {
            it.copy(
                isLoading = false,
                error = error
            )
        }
    }

    /**
     * Routes each UI event to its handler. Only LoadUiElements and NextClicked start coroutines;
     * the other events update state synchronously.
     */
    override fun onUiEvent(uiEvent: PayeeBankDetailsViewEvent) {
        when (uiEvent) {
            is PayeeBankDetailsViewEvent.LoadUiElements -> {
                loadRecipientDetailsUiElements(uiEvent.toCountryName)
            }

            is PayeeBankDetailsViewEvent.ValidateInput -> {
                validateUserInput(uiEvent.payeeBankDetailsInput)
            }

            is PayeeBankDetailsViewEvent.NextClicked -> {
                validateAllFieldsAndNavigateNext(uiEvent.countryCodeTo, uiEvent.deliveryMethodId)
            }

            is PayeeBankDetailsViewEvent.PayeeBankDetailsInputUpdate -> {
                updatePayeeBankDetailsInputField(uiEvent.payeeBankDetailsInput)
            }

            // Called after the screen has acted on pendingNavigation, so a later state emission no
            // longer carries the same navigation request.
            PayeeBankDetailsViewEvent.ClearNavigation -> updateViewState {
                it.copy(pendingNavigation = null)
            }
        }
    }

    /**
     * Sends the validated details to the pre-validation service and reduces the reply to a status
     * plus optional error list. A null reply sets GenericError itself and reports INVALID with no
     * errors. An INVALID reply passes the server errors through. Any other status returns with no
     * errors, because the caller only reads errors for INVALID.
     */
    private suspend fun validateAccountDetails(
        payeeBankDetails: PayeeBankDetails,
        countryCodeTo: String,
        deliveryMethodId: Int
    ): Pair<PreValidationStatus, List<CommonError>?> {
        val request =
            payeeBankDetails.toPreValRequestDto(
                countryCodeTo = countryCodeTo,
                deliveryMethodId = deliveryMethodId
            )
        val preValResponse =overseasPaymentsModel.getPreValResponse(request)
        // No response is treated as a failed check so the caller stops, but the error shown is the
        // generic one set here, not a pre-validation message.
        return if (preValResponse == null) {
            updateViewState {
                it.copy(
                    isLoading = false,
                    error = RecipientError.GenericError
                )
            }
            Pair(PreValidationStatus.INVALID, null)
        } else if (preValResponse.validationStatus == PreValidationStatus.INVALID) {
            Pair(PreValidationStatus.INVALID, preValResponse.errors)
        } else {
            Pair(preValResponse.validationStatus, null)
        }
    }

    /**
     * Fails only when no account type is selected. In that case the input is replaced by a fresh
     * AccountType keyed "BankAccountType" that holds just the empty-field message, so any other
     * data on the old input is dropped. A selected value passes with the details unchanged.
     */
    private fun validateAccountDropdown(payeeBankDetails: PayeeBankDetails): Pair<PayeeBankDetails, Boolean> =
        if (payeeBankDetails.accountTypeInput?.fieldValue == null) {
            val updatedState =
                payeeBankDetails.copy(
                    accountTypeInput =
                        PayeeBankDetailsInput.AccountType(
                            "BankAccountType",
                            null,
                            null,
                            validationUtils.getEmptyErrorMsg(
                                getInlineErrorsAemContent(),
                                "BankAccountType"
                            )
                        )
                )
            Pair(updatedState, false)
        } else {
            val updatedState = payeeBankDetails
            Pair(updatedState, true)
        }

    /**
     * Checks the account-format selection and then the field that the chosen format depends on.
     * The format is passed separately, but the only caller passes payeeBankDetails.accountFormat.
     * With no selection it builds an empty-field error the same way validateAccountDropdown does.
     */
    private fun validateAccountFormat(
        accountFormat: PayeeBankDetailsInput.AccountFormat?,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        if (accountFormat?.fieldValue == null) {
            val state =
                payeeBankDetails.copy(
                    accountFormat =
                        PayeeBankDetailsInput.AccountFormat(
                            "AccountFormat",
                            null,
                            null,
                            validationUtils.getEmptyErrorMsg(
                                getInlineErrorsAemContent(),
                                "AccountFormat"
                            )
                        )
                )
            return Pair(state, false)
        } else {
            // For format id "22", the local bank account only needs at least one character; the
            // error text is this fixed literal, not remote content. On success the details are
            // returned as given.
            if (accountFormat.fieldValue?.id == "22") {
                val isLocalBankAccountValid =
                    validateInput(payeeBankDetails.localBankAccountInput.value, 1, null, null)
                if (!isLocalBankAccountValid) {
                    val state =
                        payeeBankDetails.copy(
                            localBankAccountInput =
                                payeeBankDetails.localBankAccountInput.copy(
                                    errorMsg = "Invalid local bank account"
                                )
                        )
                    return Pair(state, false)
                }
                return Pair(payeeBankDetails, true)
            } else if (accountFormat.fieldValue?.id == "11") {
                val ibanErrorMessage =
                    getValidationErrorMessage(
                        elementId = "UnitaryBankAccountNo",
                        value = payeeBankDetails.iban.value,
                        minLength = 1,
                        maxLength = null,
                        regex = null
                    )
                val state =
                    payeeBankDetails.copy(
                        iban = payeeBankDetails.iban.copy(errorMsg = ibanErrorMessage)
                    )
                // The check passes when the message is null or empty. The same rule is used by
                // every text-field validator below.
                return Pair(state, ibanErrorMessage.isNullOrEmpty())
            } else {
                // Any other format id needs no dependent field, so the form stays valid here.
                return Pair(payeeBankDetails, true)
            }
        }
    }

    /**
     * Shape shared by the text-field validators: limits and regex come from the element
     * definition, the value comes from the matching input, and the input's errorMsg is always
     * replaced. A passing value therefore clears the message left by an earlier failure.
     */
    private fun validateAccountNumber(
        uiElement: AccountNumber,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.accountNumber.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )

        val updatedState =
            payeeBankDetails.copy(
                accountNumber = payeeBankDetails.accountNumber.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Folds every element over the details, and each validator sees the errors added by the ones
     * before it. Validation keeps going after a failure so every bad field gets its message. For
     * example, with three elements where only the second fails, the result holds the second
     * field's error and false. The view state is updated after each element, not just at the end.
     */
    private fun validateAllFields(): Pair<PayeeBankDetails, Boolean> {
        var currentState = viewState.value.payeeBankDetails
        var isFormValid = true
        allUiElements.forEach { element ->
            val (newState, isElementValid) = validateUiElement(element, currentState)

            updateViewState {
                it.copy(payeeBankDetails = newState)
            }

            if (!isElementValid) {
                isFormValid = false
            }

            currentState = newState
        }
        return Pair(currentState, isFormValid)
    }

    /**
     * Runs full field validation first and calls the pre-validation service only if every field
     * passes. It then turns the service outcome into a banner, an inline error or a navigation
     * request.
     */
    private fun validateAllFieldsAndNavigateNext(
        countryCodeTo: String,
        deliveryMethodId: Int
    ) {
        viewModelScope.launch(exception) {
            val (validatedState, isValid) = validateAllFields()

            // Invalid fields only publish their messages; no loading state is shown and no network
            // call is made.
            if (!isValid) {
                updateViewState { it.copy(payeeBankDetails = validatedState) }
                return@launch
            } else {
                // The spinner goes on and the previous pre-validation banner is cleared before the
                // request, so an old message is not shown next to the new outcome.
                updateViewState {
                    it.copy(
                        payeeBankDetails = validatedState,
                        isLoading = true,
                        preValErrorMessage = null
                    )
                }
                val (preValStatus, errors) =
                    validateAccountDetails(
                        payeeBankDetails = validatedState,
                        countryCodeTo = countryCodeTo,
                        deliveryMethodId = deliveryMethodId
                    )

                // INVALID also covers the null-response case. There the error list is null, so
                // onPreValApiValidationFailed only clears loading and the GenericError already set
                // stays visible.
                if (preValStatus == PreValidationStatus.INVALID) {
                    onPreValApiValidationFailed(errors, validatedState)
                    return@launch
                } else {
                    // VALID goes straight to the success result screen. Any other non-INVALID
                    // status sends the user on to the recipient address step.
                    val nextDestination =
                        if (preValStatus == PreValidationStatus.VALID) {
                            OverseasPaymentsNavigation.Destination.PreValResult(
                                isSuccess = true
                            )
                        } else {
                            OverseasPaymentsNavigation.Destination.RecipientAddress
                        }

                    // The validated details travel with the navigation request under the name
                    // payeePersonalDetails.
                    updateViewState {
                        it.copy(
                            isLoading = false,
                            pendingNavigation =
                                PendingNavigation.NavigateNext(
                                    payeePersonalDetails = validatedState,
                                    destination = nextDestination
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Same pattern as validateAccountNumber, applied to the branch number input with the
     * BranchNumber element's limits.
     */
    private fun validateBranchNumber(
        uiElement: BranchNumber,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.branchNumber.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )

        val updatedState =
            payeeBankDetails.copy(
                branchNumber =
                    payeeBankDetails.branchNumber.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Same pattern, applied to the first-name input.
     */
    private fun validateFirstName(
        uiElement: FirstName,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.firstName.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )
        val updatedState =
            payeeBankDetails.copy(
                firstName = payeeBankDetails.firstName.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Validates the IBAN against the IBAN element's own limits and regex. This differs from the
     * "11" format branch, which only requires a non-empty value.
     */
    private fun validateIban(
        uiElement: IBAN,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.iban.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )
        val updatedState =
            payeeBankDetails.copy(
                iban = payeeBankDetails.iban.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Same pattern, applied to the last-name input.
     */
    private fun validateLastName(
        uiElement: LastName,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.lastName.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )
        val updatedState =
            payeeBankDetails.copy(
                lastName = payeeBankDetails.lastName.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Same pattern, applied to the middle-name input. Whether an empty middle name passes depends
     * on the element's minLength.
     */
    private fun validateMiddleName(
        uiElement: MiddleName,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.middleName.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )
        val updatedState =
            payeeBankDetails.copy(
                middleName = payeeBankDetails.middleName.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Same pattern, applied to the nickname input.
     */
    private fun validateNickName(
        uiElement: NickName,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.nickName.value,
                minLength = uiElement.minLength,
                maxLength = uiElement.maxLength,
                regex = uiElement.validationRegex,
            )
        val updatedState =
            payeeBankDetails.copy(
                nickName = payeeBankDetails.nickName.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Ignores the element's limits and regex and only requires a non-empty bank name: minimum 1,
     * no maximum, no pattern. The resulting message is stored on the bankName input, not on the
     * nested bank.
     */
    private fun validateSearchBankName(
        uiElement: SearchBankName,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> {
        val errorMessage =
            getValidationErrorMessage(
                elementId = uiElement.elementId,
                value = payeeBankDetails.bankName.bank.name,
                minLength = 1,
                maxLength = null,
                regex = null
            )
        val updatedState =
            payeeBankDetails.copy(
                bankName = payeeBankDetails.bankName.copy(errorMsg = errorMessage)
            )
        return Pair(updatedState, errorMessage.isNullOrEmpty())
    }

    /**
     * Dispatches to the validator for the element's type. The two dropdown cases read the
     * selection from the details rather than from the element. Element types not listed here, such
     * as Title, pass with the details unchanged.
     */
    private fun validateUiElement(
        uiElement: UiElement,
        payeeBankDetails: PayeeBankDetails
    ): Pair<PayeeBankDetails, Boolean> =
        when (uiElement) {
            is AccountNumber -> {
                validateAccountNumber(uiElement, payeeBankDetails)
            }

            is FirstName -> {
                validateFirstName(uiElement, payeeBankDetails)
            }

            is LastName -> {
                validateLastName(uiElement, payeeBankDetails)
            }

            is MiddleName -> {
                validateMiddleName(uiElement, payeeBankDetails)
            }

            is NickName -> {
                validateNickName(uiElement, payeeBankDetails)
            }

            is BranchNumber -> {
                validateBranchNumber(uiElement, payeeBankDetails)
            }

            is SearchBankName -> {
                validateSearchBankName(uiElement, payeeBankDetails)
            }

            is AccountDropdown -> {
                validateAccountDropdown(payeeBankDetails)
            }

            is IBAN -> {
                validateIban(uiElement, payeeBankDetails)
            }

            is AccountFormatDropDown -> {
                validateAccountFormat(payeeBankDetails.accountFormat, payeeBankDetails)
            }

            else -> {
                Timber.d("No validation required for $uiElement")
                Pair(payeeBankDetails, true)
            }
        }

    /**
     * Re-validates only the field whose elementId matches the input's uiElementId, using the first
     * match. If nothing matches, the state is left alone. The pass flag is discarded because only
     * the field's message is shown while typing.
     */
    private fun validateUserInput(payeeBankDetailsInput: PayeeBankDetailsInput) {
        allUiElements
            .firstOrNull { uiElement ->
                uiElement.elementId == payeeBankDetailsInput.uiElementId
            }?.let { uiElement ->
                val (updatedState, _) =
                    validateUiElement(
                        uiElement,
                        viewState.value.payeeBankDetails
                    )
                updateViewState {
                    it.copy(payeeBankDetails = updatedState)
                }
            }
    }

    /**
     * Returns null when the loaded elements include no IBAN field. Otherwise it uses the remote
     * bottom sheet whose id equals the IBAN element id, or builds a default from string resources.
     * It then fills the message placeholders: for example, toCountryName "Spain" and maxLength 24
     * turn "{toCountry} IBANs have {length} characters" into "Spain IBANs have 24 characters". A
     * null maxLength is written as Int.MAX_VALUE. The title is not substituted.
     */
    private fun getIbanBottomSheetAemContent(toCountryName: String): BottomSheetAemContent? {
        val ibanElement =
            allUiElements
                .filterIsInstance<IBAN>()
                .firstOrNull()
                ?: run {
                    Timber.i("IBAN element not found in UI elements")
                    return null
                }
        val ibanBottomSheetAemContent =
            aemContent
                ?.bottomSheetsAemContent
                ?.firstOrNull { bottomSheetAemContent ->
                    bottomSheetAemContent.id == ibanElement.elementId
                }
                ?: BottomSheetAemContent(
                    id = "UnitaryBankAccountNo",
                    title =
                        FieldContent(
                            label = context.getString(R.string.iban_bottom_sheet_title),
                            accessibilityDescription = null,
                            accessibilityLabel = null
                        ),
                    message =
                        FieldContent(
                            label = context.getString(R.string.iban_bottom_sheet_message),
                            accessibilityDescription = null,
                            accessibilityLabel = null
                        )
                )
        return ibanBottomSheetAemContent.copy(
            message =
                ibanBottomSheetAemContent.message.copy(
                    label =
                        ibanBottomSheetAemContent.message.label
                            .replace("{toCountry}", toCountryName)
                            .replace("{length}", (ibanElement.maxLength ?: Int.MAX_VALUE).toString())
                )
        )
    }

    /**
     * Empty until remote text has loaded, or when the fetch failed.
     */
    private fun getInlineErrorsAemContent(): List<InlineErrorAemContent> =
        aemContent?.inlineErrorsAemContent ?: emptyList()

    /**
     * Failures are logged and swallowed, so loading continues and aemContent keeps its previous
     * value. Because Exception is caught here, an IOException from this call never reaches the
     * coroutine handler.
     */
    private suspend fun getRecipientDetailsAemContent() {
        try {
            aemContent = overseasPaymentsModel.getRecipientDetailsAemContent()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Runs the checks in a fixed order and the first one that matches decides the message: empty,
     * regex, fixed-length mismatch, below minimum, above maximum. A value that fails several
     * checks reports only the earliest. A missing minimum is passed as Int.MIN_VALUE and a missing
     * maximum as Int.MAX_VALUE. A null return means the value passed.
     */
    private fun getValidationErrorMessage(
        elementId: String,
        value: String,
        minLength: Int?,
        maxLength: Int?,
        regex: String?,
    ): String? =
        when {
            validationUtils.isEmptyField(
                minimumLength = minLength ?: Int.MIN_VALUE,
                value = value
            ) -> {
                validationUtils.getEmptyErrorMsg(getInlineErrorsAemContent(), elementId)
            }

            validationUtils.isInvalidRegex(
                regex = regex,
                value = value
            ) -> {
                validationUtils.getValidationRegexErrorMsg(getInlineErrorsAemContent(), elementId)
            }

            validationUtils.isFixedLengthMismatch(
                minimumLength = minLength ?: Int.MIN_VALUE,
                maximumLength = maxLength ?: Int.MAX_VALUE,
                value = value
            ) -> {
                validationUtils.getFixedLengthErrorMsg(
                    getInlineErrorsAemContent(),
                    elementId,
                    minLength ?: Int.MIN_VALUE
                )
            }

            validationUtils.isBelowMinLength(
                minimumLength = minLength ?: Int.MIN_VALUE,
                value = value
            ) -> {
                validationUtils.getMinLengthErrorMsg(
                    getInlineErrorsAemContent(),
                    elementId,
                    minLength ?: Int.MIN_VALUE
                )
            }

            validationUtils.isAboveMaxLength(
                maximumLength = maxLength ?: Int.MAX_VALUE,
                value = value
            ) -> {
                validationUtils.getMaxLengthErrorMsg(
                    getInlineErrorsAemContent(),
                    elementId,
                    maxLength ?: Int.MAX_VALUE
                )
            }

            else -> {
                null
            }
        }

    /**
     * Loads everything the screen needs, in an order that matters. Local common-error text is
     * published first, so an error screen has content even if later calls fail. Remote
     * common-error text replaces it when present. Remote recipient text is fetched before mapping
     * because getIbanBottomSheetAemContent reads aemContent. Missing page data ends loading with
     * GenericError.
     */
    private fun loadRecipientDetailsUiElements(toCountryName: String) {
        viewModelScope.launch(exception) {
            val commonErrorAemContent =commonErrorLocalContent(context)
            updateViewState { it.copy(commonErrorAemContent = commonErrorAemContent) }
            val regionElements =
                overseasPaymentsModel.getPageData(PageType.RecipientBankDetails)
            val commonErrorsAemContent =
                overseasPaymentsModel.getCommonErrorsAemContent() ?: commonErrorAemContent
            getRecipientDetailsAemContent()
            if (regionElements == null) {
                updateViewState {
                    it.copy(
                        error = RecipientError.GenericError,
                        commonErrorAemContent = commonErrorsAemContent
                    )
                }
                return@launch
            } else {
                val uiElements =
                    regionElements.components
                        .mapToRecipientDetailsUiElements()
                // Must be assigned before getIbanBottomSheetAemContent runs, because that method
                // searches allUiElements for the IBAN field.
                allUiElements = uiElements

                Timber.d("Ui elements loaded: $uiElements")

                updateViewState {
                    it.copy(
                        title = uiElements.first { it is Title } as Title,
                        uiElements = uiElements,
                        ibanBottomSheetContent = getIbanBottomSheetAemContent(toCountryName),
                        commonErrorAemContent = commonErrorsAemContent
                    )
                }
            }
        }
    }

    /**
     * Clears the spinner, then acts only on the first server error code; a null or empty list
     * changes nothing else. Only a temporary service outage leads to navigation, to the failure
     * result screen carrying the entered details. Every other known code stays on this screen with
     * a message.
     */
    private fun onPreValApiValidationFailed(
        preValErrors: List<CommonError>?,
        payeeBankDetails: PayeeBankDetails
    ) {
        updateViewState { it.copy(isLoading = false) }
        preValErrors?.firstOrNull()?.let {
            updateViewStateWithPreValError(it.code) {
                updateViewState {
                    it.copy(
                        pendingNavigation =
                            PendingNavigation.NavigateNext(
                                payeePersonalDetails = payeeBankDetails,
                                destination =
                                    OverseasPaymentsNavigation.Destination.PreValResult(
                                        isSuccess = false
                                    )
                            )
                    )
                }
            }
        }
    }

    /**
     * Stores the input exactly as the UI sent it, including its errorMsg, without validating;
     * validation happens on a separate ValidateInput event. The when has no else branch, so adding
     * a PayeeBankDetailsInput subtype requires a branch here.
     */
    private fun updatePayeeBankDetailsInputField(payeeBankDetailsInput: PayeeBankDetailsInput) {
        val payeeBankDetails = viewState.value.payeeBankDetails
        val updatedState =
            when (payeeBankDetailsInput) {
                is PayeeBankDetailsInput.AccountNumber ->
                    payeeBankDetails
                        .copy(accountNumber = payeeBankDetailsInput)

                is PayeeBankDetailsInput.BankName ->
                    payeeBankDetails
                        .copy(bankName = payeeBankDetailsInput)

                is PayeeBankDetailsInput.BranchNumber ->
                    payeeBankDetails
                        .copy(branchNumber = payeeBankDetailsInput)

                is PayeeBankDetailsInput.FirstName ->
                    payeeBankDetails
                        .copy(firstName = payeeBankDetailsInput)

                is PayeeBankDetailsInput.LastName ->
                    payeeBankDetails
                        .copy(lastName = payeeBankDetailsInput)

                is PayeeBankDetailsInput.MiddleName ->
                    payeeBankDetails
                        .copy(middleName = payeeBankDetailsInput)

                is PayeeBankDetailsInput.NickName ->
                    payeeBankDetails
                        .copy(nickName = payeeBankDetailsInput)

                is PayeeBankDetailsInput.AccountType ->
                    payeeBankDetails
                        .copy(accountTypeInput = payeeBankDetailsInput)

                is PayeeBankDetailsInput.IbanInput ->
                    payeeBankDetails
                        .copy(iban = payeeBankDetailsInput)

                is PayeeBankDetailsInput.AccountFormat ->
                    payeeBankDetails
                        .copy(accountFormat = payeeBankDetailsInput)

                is PayeeBankDetailsInput.LocalBankAccountInput ->
                    payeeBankDetails
                        .copy(
                            localBankAccountInput = payeeBankDetailsInput
                        )
            }

        updateViewState {
            it.copy(payeeBankDetails = updatedState)
        }
    }

    /**
     * Maps a pre-validation error code to feedback. Codes that concern the recipient's account or
     * name show a banner, preferring remote text and falling back to local defaults.
     * ACCOUNT_NOT_FOUND becomes an inline error on the account number instead. A temporary outage
     * is handed to the caller's callback.
     */
    private fun updateViewStateWithPreValError(
        errorCode: String,
        onServiceUnAvailableError: () -> Unit
    ) {
        when (errorCode) {
            "ACCOUNT_BLOCKED",
            "ACCOUNT_NOT_AVAILABLE",
            "ACCOUNT_NO_KYC" -> {
                // These three codes share one banner fallback, but the remote lookup uses the
                // specific code, so each code can have its own remote text.
                updateViewState {
                    it.copy(
                        preValErrorMessage =
                            getPreValErrorMessageWithAemData(
                                errorCode,
                                aemContent
                            )
                                ?: PreValErrorMessageContent.RecipientBankIssue.preValError
                    )
                }
            }

            "ACCOUNT_NOT_FOUND" -> {
                // Shown inline on the account number field. The remote message is looked up by the
                // account number input's id and falls back to a local message.
                updateViewState {
                    it.copy(
                        payeeBankDetails =
                            it.payeeBankDetails.copy(
                                accountNumber =
                                    it.payeeBankDetails.accountNumber.copy(
                                        errorMsg =
                                            aemContent
                                                ?.preValErrorMessagesAemContent
                                                ?.find {
                                                    it.id == viewState.value.payeeBankDetails.accountNumber.id
                                                }?.inlineErrorMessage
                                                ?: PreValErrorMessageContent.AccountNotFound.message
                                    )
                            )
                    )
                }
            }

            "RECEIVER_NAME_MISMATCH" -> {
                updateViewState {
                    it.copy(
                        preValErrorMessage =
                            getPreValErrorMessageWithAemData(errorCode, aemContent)
                                ?: PreValErrorMessageContent.ReceiverNameMismatch.preValError
                    )
                }
            }

            "SERVICE_UNAVAILABLE_TEMPORARILY" -> {
                // The caller decides what an outage means; onPreValApiValidationFailed navigates
                // to the failure result.
                onServiceUnAvailableError()
            }

            "VALIDATION_FAILED" -> {
                updateViewState {
                    it.copy(
                        preValErrorMessage =
                            getPreValErrorMessageWithAemData(errorCode, aemContent)
                                ?: PreValErrorMessageContent.ValidationFailed.preValError
                    )
                }
            }

            else -> {
                // Unknown codes are only logged, so the user stays on the form with loading
                // already cleared and no message.
                Timber.e("Unknown error code from accountValidation -preValApi : $errorCode")
            }
        }
    }
}
