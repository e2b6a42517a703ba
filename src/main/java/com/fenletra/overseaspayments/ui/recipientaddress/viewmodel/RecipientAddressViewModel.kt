/*
 * Drives the recipient address form: it loads page components and error content from
 * OverseasPaymentsModel, keeps the user's inputs in the view state keyed by id, and checks them
 * against each component's rules. GetUiComponents fills allComponents. InputUpdate stores a value,
 * or validates the whole form when the input is a button. ValidateInput checks one field.
 * UpdateCountry records the country code and stores the country name as an input. When the whole
 * form has no errors, a NavigateNext pending navigation is set, carrying the inputs and a
 * destination looked up from the country code.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.InlineErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.business.util.Text
import com.fenletra.overseaspayments.business.util.UserInputValidationComponent
import com.fenletra.overseaspayments.ui.common.model.CommonContract.Input
import com.fenletra.overseaspayments.ui.common.model.CommonContract.Input.InputField
import com.fenletra.overseaspayments.ui.common.model.ValidationUtils
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation
import com.fenletra.overseaspayments.ui.recipientaddress.model.PendingNavigation
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressError
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressUiEvent
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressViewState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class RecipientAddressViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel,
) : BaseStateViewModel<RecipientAddressViewState, RecipientAddressUiEvent>(RecipientAddressViewState()) {

    /**
     * Set by getUiComponents from the page data; both validation paths read it, so they only find
     * errors among components loaded here.
     */
    private var allComponents: List<Component> = listOf()
    /**
     * Filled asynchronously by getRecipientAddressAemContent and passed to ValidationUtils when
     * building error messages; empty until that load succeeds.
     */
    private var inlineErrorsAemContent: List<InlineErrorAemContent> = emptyList()
    /**
     * Stays empty until UpdateCountry supplies a country; used only for the next-page lookup.
     */
    private var countryCodeTo: String = ""

    /**
     * Created on first validation, the first place it is used.
     */
    private val validationUtils: ValidationUtils by lazy {
        ValidationUtils(context)
    }

    /**
     * Handles failures in coroutines launched with it: an IOException sets NoInternetError, and
     * any other throwable sets GenericError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState {
            if (throwable is IOException) {
                it.copy(error = RecipientAddressError.NoInternetError)
            } else {
                it.copy(error = RecipientAddressError.GenericError)
            }
        }
    }

    override fun onUiEvent(uiEvent: RecipientAddressUiEvent) {
        when (uiEvent) {
            is RecipientAddressUiEvent.GetUiComponents -> getUiComponents()
            is RecipientAddressUiEvent.InputUpdate -> updateRecipientAddressInputs(uiEvent)
            is RecipientAddressUiEvent.ValidateInput -> validateUserInput(uiEvent.recipientAddressInput)
            RecipientAddressUiEvent.ClearNavigation -> updateViewState { it.copy(pendingNavigation = null) }
            is RecipientAddressUiEvent.UpdateCountry -> updateCountryData(uiEvent.country)
        }
    }

    /**
     * Runs in its own coroutine that the caller does not wait for; failures are only logged and
     * leave the previous inline error content in place.
     */
    private fun getRecipientAddressAemContent() {
        viewModelScope.launch {
            try {
                val content = overseasPaymentsModel.getRecipientAddressAemContent()
                inlineErrorsAemContent = content?.inlineErrorsAemContent ?: emptyList()
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    private fun getUiComponents() {
        viewModelScope.launch(exceptionHandler) {
            // Local error content is shown while loading and is the fallback if no remote common
            // error content is returned.
            val recipientAddressCommonErrorAemContent = commonErrorLocalContent(context)

            // Clears any earlier error and shows loading before the remote calls, so a retry
            // starts from a clean state.
            updateViewState {
                it.copy(
                    error = null,
                    commonErrorAemContent = recipientAddressCommonErrorAemContent,
                    isLoading = true
                )
            }

            val pageData = overseasPaymentsModel.getPageData(PageType.AddressDetails)

            val commonErrorAemContent =
                overseasPaymentsModel.getCommonErrorsAemContent()
                    ?: recipientAddressCommonErrorAemContent

            getRecipientAddressAemContent()

            // Without page data, the screen shows a generic error and stops loading; allComponents
            // keeps its earlier value.
            if (pageData == null) {
                updateViewState {
                    it.copy(
                        error = RecipientAddressError.GenericError,
                        commonErrorAemContent = commonErrorAemContent,
                        isLoading = false
                    )
                }
                return@launch
            }

            allComponents = pageData.components

            // The title is the component with id "Title" when it is a Text; otherwise the title
            // becomes "".
            val title = allComponents.firstOrNull { it.id == "Title" } as? Text
            // The full component list, including the title component, goes to the view state.
            val buttons = pageData.components.toImmutableList()

            updateViewState {
                it.copy(
                    title = title?.text ?: "",
                    components = buttons,
                    commonErrorAemContent = commonErrorAemContent,
                    isLoading = false
                )
            }
        }
    }

    private suspend fun nextPageToNavigate(countryCodeTo: String): OverseasPaymentsNavigation.Destination {
        val nextNavigationPage =
            overseasPaymentsModel.getPageNavigationDetails(
                countryCodeTo = countryCodeTo
            )

        // Only the two additional-info page types get their own screens; any other result,
        // including null, leads to ReasonForTransfer.
        return when (nextNavigationPage) {
            PageType.RelationshipAdditionalInfo -> {
                OverseasPaymentsNavigation.Destination.RecipientRelationship
            }

            PageType.IdDetailsAdditionalInfo -> {
                OverseasPaymentsNavigation.Destination.RecipientIdDetails
            }

            else -> {
                OverseasPaymentsNavigation.Destination.ReasonForTransfer
            }
        }
    }

    private fun updateCountryData(country: Country) {
        // The code is kept for navigation, while the name is routed through InputUpdate under id
        // "Country", so it is stored and validated like a typed value.
        countryCodeTo = country.code
        onUiEvent(
            RecipientAddressUiEvent.InputUpdate(
                id = "Country",
                recipientAddressInput = InputField(
                    id = "Country",
                    value = country.name
                )
            )
        )
    }

    private fun updateRecipientAddressInputs(
        input: RecipientAddressUiEvent.InputUpdate
    ) {
        // A button input is not stored; it triggers validation of the whole form instead.
        if (input.recipientAddressInput is Input.Button) {
            validateRecipientAddressInputs()
        } else {
            updateViewState {
                // A copied map is put into the state, so the previous state's inputs are not
                // changed.
                it.copy(inputs = it.inputs.toMutableMap().apply {
                    val newInput = input.recipientAddressInput
                    put(input.id, newInput)
                })
            }
        }
    }

    private fun validateRecipientAddressInputs() {
        val errors = validateUserInputComponents(allComponents, viewState.value.inputs)

        if (errors.isNotEmpty()) {
            updateViewState {
                // Each failing field is replaced by an InputField with its value and error
                // message; fields that passed keep their current entries.
                it.copy(inputs = it.inputs.toMutableMap().apply { putAll(errors) })
            }
        } else {
            viewModelScope.launch(exceptionHandler) {
                // The destination lookup suspends; if it throws, the handler sets an error and no
                // navigation is set.
                val nextDestination = nextPageToNavigate(countryCodeTo)
                updateViewState {
                    // Inputs are read inside the state update after the lookup, so the navigation
                    // data holds the latest inputs.
                    val recipientAddressDetailsNavData = RecipientAddressDetails(it.inputs)
                    it.copy(
                        pendingNavigation =
                            PendingNavigation.NavigateNext(
                                recipientAddressDetails = recipientAddressDetailsNavData,
                                nextDestination = nextDestination
                            )
                    )
                }
            }
        }
    }

    private fun validateUserInput(input: Input) {
        // Only components whose id matches the input's uiElementId are checked, so errors on other
        // fields are left unchanged.
        val validatedComponents =
            allComponents.filter { it.id == input.uiElementId }
        val errors = validateUserInputComponents(
            validatedComponents,
            viewState.value.inputs
        )

        if (errors.isNotEmpty()) {
            updateViewState {
                it.copy(inputs = it.inputs.toMutableMap().apply { putAll(errors) })
            }
        }
    }

    /**
     * Returns a map from component id to an InputField carrying an error, for each failing
     * UserInputValidationComponent; other component types are ignored.
     */
    private fun validateUserInputComponents(
        components: List<Component>,
        inputs: Map<String, Input>
    ): Map<String, InputField> = components
        .filterIsInstance<UserInputValidationComponent>()
        .mapNotNull {
            // A missing input, or one that is not an InputField, counts as null and is validated
            // as "".
            val inputField = inputs[it.id] as? InputField
            // Optional fields left empty are not validated.
            val error = if (it.isOptional && inputField?.value.isNullOrEmpty()) {
                null
            } else {
                validationUtils.getValidationErrorMessage(
                    inlineErrorsAemContent = inlineErrorsAemContent,
                    elementId = it.id,
                    value = inputField?.value ?: "",
                    minLength = it.minLength,
                    maxLength = it.maxLength,
                    regex = it.validationRegex,
                )
            }
            // Fields with no error message are dropped by mapNotNull, so an all-valid form yields
            // an empty map and allows navigation.
            error?.let { msg ->
                it.id to InputField(it.id, inputField?.value ?: "", error = msg)
            }
        }.associateBy({ it.first }, { it.second })
}
