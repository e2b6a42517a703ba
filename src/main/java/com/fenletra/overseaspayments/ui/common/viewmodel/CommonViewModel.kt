/*
 * Loads the component list for a page type, fills the country name into the regulatory text and
 * exposes the title and components in the view state. Input events are stored in the state's
 * inputs map, keyed by component id. Single-field and whole-form validation write InputField
 * entries carrying error messages back into that map. An error-free form sets a pending
 * navigation, and the transfer reason page runs a dry-run check first. GetUiComponents must come
 * before input or validation events, because it sets the page, shared state and components they
 * read; ClearNavigation resets the navigation once the UI has acted on it.
 */
package com.fenletra.overseaspayments.ui.common.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.InlineErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.Dropdown
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.business.util.Text
import com.fenletra.overseaspayments.business.util.UserInputValidationComponent
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.common.model.ValidationUtils
import com.fenletra.overseaspayments.ui.common.view.CommonError
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.toDryRunCheckRequestDto
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CommonViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel,
    private val deviceRegistrationHandler: DeviceRegistrationHandler
) : BaseStateViewModel<
        CommonContract.CommonViewState,
        CommonContract.CommonUiEvent>(
    CommonContract.CommonViewState()
) {
    /**
     * Set by getUiComponents and read by validateInputs to decide whether a dry-run check runs
     * before navigating.
     */
    private var page: PageType? = null
    /**
     * Only assigned by GetUiComponents; validateInputs calls requireNotNull on it for the transfer
     * reason page, which throws if that event never arrived.
     */
    private var sharedViewModelViewState: SharedViewModelViewState? = null
    /**
     * Stays empty until page data loads, so validation finds no components and an early button
     * press passes straight to navigation.
     */
    private var allComponents = listOf<Component>()

    private val validationUtils: ValidationUtils by lazy {
        ValidationUtils(context)
    }

    /**
     * Filled asynchronously; until that finishes, ValidationUtils receives an empty list when
     * building error messages.
     */
    private var inlineErrorsAemContent: List<InlineErrorAemContent> = emptyList()

    /**
     * Runs in its own coroutine without exceptionHandler, so a failure is only logged and the
     * previous list is kept.
     */
    private fun getRecipientAdditionalTransferDetailsAemContent() {
        viewModelScope.launch {
            try {
                val aemContent = overseasPaymentsModel.getRecipientAdditionalTransferDetailsAemContent()
                inlineErrorsAemContent = aemContent?.inlineErrorsAemContent ?: emptyList()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onUiEvent(uiEvent: CommonContract.CommonUiEvent) {
        when (uiEvent) {
            is CommonContract.CommonUiEvent.GetUiComponents -> {
                sharedViewModelViewState = uiEvent.sharedViewModelViewState
                getUiComponents(uiEvent.countryName, uiEvent.pageType)
            }

            is CommonContract.CommonUiEvent.InputUpdate -> updateInputs(uiEvent)

            is CommonContract.CommonUiEvent.ValidateInput -> {
                validateUserInput(uiEvent.input)
            }

            CommonContract.CommonUiEvent.ClearNavigation -> {
                updateViewState {
                    it.copy(pendingNavigation = null)
                }
            }
        }
    }

    /**
     * IOException becomes NoInternetError and anything else GenericError; it is installed on the
     * coroutines in getUiComponents and validateInputs, so failures there surface as state errors.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState {
            it.copy(
                error = if (throwable is IOException) {
                    CommonError.NoInternetError
                } else {
                    CommonError.GenericError

                }
            )
        }
    }

    private fun getUiComponents(countryName: String, pageType: PageType) {
        viewModelScope.launch(exceptionHandler) {
            page = pageType
            val localContent = commonErrorLocalContent(context)
            // Clears any earlier error and shows local error content before loading, so a retry
            // does not keep showing the old failure.
            updateViewState {
                it.copy(
                    commonErrorAemContent = localContent,
                    error = null
                )
            }

            val pageData = overseasPaymentsModel.getPageData(pageType)
            val aemContent =
                overseasPaymentsModel.getCommonErrorsAemContent() ?: commonErrorLocalContent(context)

            // Not awaited: the inline error content loads alongside the rest of this coroutine and
            // may arrive after the components are shown.
            getRecipientAdditionalTransferDetailsAemContent()

            if (pageData == null) {
                updateViewState {
                    it.copy(
                        commonErrorAemContent = aemContent,
                        error = CommonError.GenericError
                    )
                }
                return@launch
            }

            // Only a Text with id RegulatoryInfo is changed; for example "Sending money to
            // {country}" with countryName "Spain" becomes "Sending money to Spain", while every
            // other component is kept unchanged.
            allComponents = pageData.components.map {
                if (it is Text && it.id == "RegulatoryInfo") {
                    it.copy(text = (it.text.replace("{country}", countryName)))
                } else {
                    it
                }
            }

            // If no component has id Title, or it is not a Text, the title becomes an empty
            // string.
            val title = allComponents.firstOrNull { it.id == "Title" } as? Text
            val titleText = title?.text ?: ""

            updateViewState {
                it.copy(
                    commonErrorAemContent = aemContent,
                    title = titleText,
                    components = allComponents.toImmutableList()
                )
            }
        }
    }

    /**
     * Copies the inputs held at the moment of the state update into the navigation, so later edits
     * do not change what the next page receives.
     */
    private fun navigateToNextPage(dryRunPayload: String? = null) {
        updateViewState {
            it.copy(
                pendingNavigation = CommonContract.CommonPendingNavigation.NavigateNext(
                    commonInput = CommonContract.CommonInput(it.inputs),
                    dryRunPayload = dryRunPayload
                )
            )
        }
    }

    private fun updateInputs(uiEvent: CommonContract.CommonUiEvent.InputUpdate) {
        // A Button runs full-form validation and a PickerField opens the picker; neither of these
        // is stored. Any other input replaces the entry stored under its id.
        when (uiEvent.input) {
            is CommonContract.Input.Button -> validateInputs()
            is CommonContract.Input.PickerField -> {
                val dropdown = allComponents.filterIsInstance<Dropdown>()
                    .firstOrNull { it.id == uiEvent.id }

                // When no dropdown matches the id, the picker opens with no options and an empty
                // title.
                val dataList = dropdown?.fieldDetails?.values?.map {
                    CommonContract.PickerFieldData(
                        id = dropdown.id,
                        name = it.name,
                        fieldId = it.id
                    )
                } ?: emptyList()

                val placeholder = dropdown?.placeHolder ?: ""

                updateViewState {
                    it.copy(
                        pendingNavigation = CommonContract.CommonPendingNavigation.NavigatePickerOptions(
                            title = placeholder,
                            pickerOptions = dataList
                        )
                    )
                }
            }

            else -> {
                updateViewState {
                    val newInputs = it.inputs.toMutableMap()
                    newInputs[uiEvent.id] = uiEvent.input
                    it.copy(inputs = newInputs)
                }
            }
        }
    }

    /**
     * A required dropdown whose stored value is missing, empty or not an InputField gets the
     * empty-value message; optional dropdowns never produce an error.
     */
    private fun validateDropdownComponents(
        components: List<Component>,
        inputs: Map<String, CommonContract.Input>
    ): Map<String, CommonContract.Input.InputField> {
        val list = mutableMapOf<String, CommonContract.Input.InputField>()

        for (dropdown in components.filterIsInstance<Dropdown>()) {
            val currentInput = inputs[dropdown.id] as? CommonContract.Input.InputField

            val error = if (currentInput?.value.isNullOrEmpty() && dropdown.isOptional.not()) {
                validationUtils.getEmptyErrorMsg(inlineErrorsAemContent, dropdown.id)
            } else null

            if (error != null) {
                list[dropdown.id] = CommonContract.Input.InputField(
                    id = dropdown.id,
                    value = currentInput?.value ?: "",
                    error = error
                )
            }
        }
        return list
    }

    /**
     * Combines both error maps; if the same id appears in both, the dropdown entry wins because
     * the right-hand map of + takes precedence.
     */
    private fun validateInputs() {
        val error = validateUserInputComponents(allComponents, viewState.value.inputs) +
                validateDropdownComponents(allComponents, viewState.value.inputs)
        if (error.isNotEmpty()) {
            updateViewState {
                // Adding the error map replaces only the entries for failing ids; entries for
                // valid fields keep whatever they held, including any earlier error.
                it.copy(inputs = it.inputs + error)
            }
        } else {
            viewModelScope.launch(exceptionHandler) {
                // Pages other than the transfer reason page navigate at once, without a dry-run
                // payload.
                if (page != PageType.TransferReason) {
                    navigateToNextPage()
                } else {
                    val dryRunCheckResponse = overseasPaymentsModel.getDryRunCheckResponse(
                        overseasPaymentsModel
                            .toDryRunCheckRequestDto(
                                requireNotNull(sharedViewModelViewState),
                                deviceRegistrationHandler
                            )
                    )

                    // A null response or a false validationStatus still navigates, but without a
                    // payload; only a passing check forwards its payload.
                    if (dryRunCheckResponse == null || dryRunCheckResponse.validationStatus.not()) {
                        navigateToNextPage()
                    } else {
                        navigateToNextPage(
                            dryRunCheckResponse.payload
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks only components whose id matches the input's uiElementId. It only adds errors, so a
     * field that now passes keeps any error set earlier.
     */
    private fun validateUserInput(
        input: CommonContract.Input
    ) {
        val component = allComponents.filter { it.id == input.uiElementId }

        val error = validateUserInputComponents(component, viewState.value.inputs)
        if (error.isNotEmpty()) {
            updateViewState {
                it.copy(inputs = it.inputs + error)
            }
        }
    }

    /**
     * An optional component left empty is skipped; otherwise the value, or an empty string when
     * missing, is checked against minLength, maxLength and validationRegex, and a non-null message
     * marks the field as failed.
     */
    private fun validateUserInputComponents(
        components: List<Component>,
        inputs: Map<String, CommonContract.Input>
    ): Map<String, CommonContract.Input.InputField> {
        val list = mutableMapOf<String, CommonContract.Input.InputField>()

        for (component in components.filterIsInstance<UserInputValidationComponent>()) {
            val currentInput = inputs[component.id] as? CommonContract.Input.InputField
            val error = if (component.isOptional && currentInput?.value.isNullOrEmpty()) {
                null
            } else {
                validationUtils.getValidationErrorMessage(
                    inlineErrorsAemContent,
                    component.id,
                    currentInput?.value ?: "",
                    component.minLength,
                    component.maxLength,
                    component.validationRegex
                )
            }

            if (error != null) {
                list[component.id] =
                    CommonContract.Input.InputField(
                        id = component.id,
                        value = currentInput?.value ?: "",
                        error = error
                    )
            }
        }

        return list
    }
}
