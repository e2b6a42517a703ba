/*
 * Builds the dry-run check request for an overseas payment from the shared payment view state.
 * User-entered values are first gathered into one map of input fields keyed by field id. Each
 * required field the model asks for is then resolved by its id, either from a dedicated view-state
 * property, the transfer details, a fixed value or that map. Only non-null results are sent. The
 * request also carries the quote, rate, routing data and device details.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.helix.UserAgentAppId
import com.fenletra.overseaspayments.business.model.DryRunCheckRequest
import com.fenletra.overseaspayments.business.model.DryRunDeviceInfo
import com.fenletra.overseaspayments.business.model.DryRunRequiredField
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.PageItem
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.utils.getTransferDetailsItem

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * A null value is only logged, so that field is left out of the request; a repeated field id
 * replaces the earlier entry because the map is keyed by id.
 */
private fun addRequiredField(
    field: PageItem,
    value: String?,
    requiredFieldsMap: MutableMap<String, DryRunRequiredField>
) {
    if (value != null) {
        requiredFieldsMap[field.id] = DryRunRequiredField(field.id, value)
        Timber.i("Adding ${field.id} with value:$value")
    } else {
        Timber.i("Required ${field.id} is null")
    }
}

/**
 * The maps are joined with plus, so on a shared key the later map wins: address inputs override
 * bank and personal inputs, and transfer-reason entries override all others.
 */
private fun collectAllInputs(viewState: SharedViewModelViewState): Map<String, CommonContract.Input.InputField> {
    val inputs =
        getRecipientBankAndPersonalInputs(viewState) +
            (viewState.recipientAddressDetails?.inputs ?: emptyMap()) +
            getRecipientIdInputs(viewState) +
            getTransferReasonInput(viewState).mapValues { it.value.second }

    // Only plain input fields are kept; other entry types are dropped.
    return inputs.mapNotNull { (key, value) -> (value as? CommonContract.Input.InputField)?.let { key to it } }
        .toMap()
}

private fun createInputField(
    id: String,
    value: String
): Pair<String, CommonContract.Input.InputField> {
    return id to CommonContract.Input.InputField(id, value)
}

private fun getBankId(viewState: SharedViewModelViewState): String? = viewState.bank?.id

/**
 * Produces a JSON string with postCode, city, state and a two-slot addressLine array, e.g. only
 * City "Perth" set gives city "Perth" and JSON null for the other four values.
 */
private fun getBeneAddress(inputs: Map<String, CommonContract.Input>): String {
    val json = JSONObject().apply {
        put("postCode", getJSONInputValue(inputs, "Postcode"))
        put("city", getJSONInputValue(inputs, "City"))
        put("state", getJSONInputValue(inputs, "State"))
        put(
            "addressLine",
            JSONArray().apply {
                put(getJSONInputValue(inputs, "AddressLine1"))
                put(getJSONInputValue(inputs, "AddressLine2"))
            }
        )
    }
    return json.toString()
}

private fun getCountryTo(viewState: SharedViewModelViewState): String? = viewState.country?.code

private fun getCustBankAccountNumber(viewState: SharedViewModelViewState): String? =
    viewState.args?.accountSelectorItem?.accountNumber

/**
 * toString on a missing args or id yields the text "null" instead of a Kotlin null, so
 * DeliveryMethod is always added.
 */
private fun getDeliveryMethodId(viewState: SharedViewModelViewState): String =
    viewState.args?.deliveryMethodId.toString()

/**
 * App id and platform name are constants; the other values come from the registration handler and
 * its Android info resolver.
 */
private fun getDeviceInfo(deviceRegistrationHandler: DeviceRegistrationHandler) = DryRunDeviceInfo(
    deviceRegistrationHandler.appVersion,
    deviceRegistrationHandler.deviceId,
    UserAgentAppId.FENLETRA_MOBILE.text,
    deviceRegistrationHandler.androidInfoResolver.getManufacturer(),
    deviceRegistrationHandler.androidInfoResolver.getDeviceModel(),
    deviceRegistrationHandler.androidInfoResolver.getReleaseVersion(),
    "Android"
).also {
     Timber.i("DryRunCheck device info created: $it")
}

/**
 * Reads the id of the first listed value; a missing fieldDetails or values list gives null.
 */
private fun getFieldDetailsValueId(field: PageItem): String? =
    field.fieldDetails?.values?.get(0)?.id

/**
 * Chooses where each required field's value comes from by its id, e.g. "CountryFrom" is always
 * "AU", while an id with no case here, such as "Postcode", is looked up in allInputs.
 */
private fun getFieldValue(
    field: PageItem,
    viewState: SharedViewModelViewState,
    allInputs: Map<String, CommonContract.Input.InputField>
): String? =
    when (field.id) {
        "BeneTypeID",
        "CustPaymentMethodId",
        "CustTypeID",
        "ProductID" -> getFieldDetailsValueId(field)

        "BankAccountType" -> getIdForBankAccountType(viewState)
        "BankID" -> getBankId(viewState)
        "BeneAddress" -> getBeneAddress(viewState.recipientAddressDetails?.inputs ?: emptyMap())
        "BeneAmount",
        "BeneCurrency",
        "PaymentAmount",
        "PaymentCurrency" -> getTransferDetails(field.id, viewState, allInputs)

        "BeneIDType" -> getIdForBeneIdType(viewState)
        "CountryFrom" -> "AU"
        "CountryTo" -> getCountryTo(viewState)
        "CustBankAccountNo" -> getCustBankAccountNumber(viewState)
        "DeliveryMethod" -> getDeliveryMethodId(viewState)
        "TransferReason" -> getIdForTransferReason(viewState)
        else -> allInputs[field.id]?.value
    }

private fun getIdForBankAccountType(viewState: SharedViewModelViewState): String? =
    viewState.payeeBankDetails?.accountTypeInput?.fieldValue?.id

private fun getIdForBeneIdType(viewState: SharedViewModelViewState): String? =
    viewState.recipientIdTypePickerFieldData?.fieldId

private fun getIdForTransferReason(viewState: SharedViewModelViewState): String? =
    viewState.reasonForTransferPickerFieldData?.fieldId

/**
 * Missing, non-text or blank inputs become JSONObject.NULL, so the key is still written, with a
 * JSON null value.
 */
private fun getJSONInputValue(inputs: Map<String, CommonContract.Input>, key: String): Any =
    (inputs[key] as? CommonContract.Input.InputField)?.value?.takeIf { it.isNotBlank() }
        ?: JSONObject.NULL

/**
 * Bank name comes from the selected bank object rather than typed text, and each entry is keyed by
 * that input's own id.
 */
private fun getRecipientBankAndPersonalInputs(viewState: SharedViewModelViewState) =
    mutableMapOf<String, CommonContract.Input>().apply {
        viewState.payeeBankDetails?.let { payeeBankDetails ->
            putAll(
                listOf(
                    createInputField(payeeBankDetails.firstName.id, payeeBankDetails.firstName.value),
                    createInputField(payeeBankDetails.lastName.id, payeeBankDetails.lastName.value),
                    createInputField(payeeBankDetails.middleName.id, payeeBankDetails.middleName.value),
                    createInputField(payeeBankDetails.nickName.id, payeeBankDetails.nickName.value),
                    createInputField(payeeBankDetails.bankName.id, payeeBankDetails.bankName.bank.name),
                    createInputField(payeeBankDetails.accountNumber.id, payeeBankDetails.accountNumber.value),
                    createInputField(payeeBankDetails.branchNumber.id, payeeBankDetails.branchNumber.value),
                    createInputField(payeeBankDetails.iban.id, payeeBankDetails.iban.value)
                )
            )
            // The account type's display name is stored here (empty if nothing is picked), whereas
            // the BankAccountType required field sends its id.
            payeeBankDetails.accountTypeInput?.let { accountType ->
                put(accountType.id, createInputField(accountType.id, accountType.fieldValue?.name ?: "").second)
            }
        }
    }

/**
 * On a key clash the entered ID inputs replace the ID type picker entry, since they are added
 * second.
 */
private fun getRecipientIdInputs(viewState: SharedViewModelViewState): Map<String, Any> {
    val idTypeInput = viewState.recipientIdTypePickerFieldData?.let {
        mapOf(it.id to createInputField(it.id, it.name))
    } ?: emptyMap()

    val recipientIdInputs = viewState.recipientIdInputs?.inputs ?: emptyMap()
    return idTypeInput + recipientIdInputs
}

/**
 * Maps the four amount and currency field ids onto the matching transfer details properties; the
 * else branch only falls back to the inputs map.
 */
private fun getTransferDetails(
    fieldId: String,
    viewState: SharedViewModelViewState,
    allInputs: Map<String, CommonContract.Input.InputField>
): String? {
    val transferDetails = getTransferDetailsItem(viewState)
    return when (fieldId) {
        "PaymentCurrency" -> transferDetails.currencyCode
        "BeneCurrency" -> transferDetails.toCurrency
        "PaymentAmount" -> transferDetails.fromAmount
        "BeneAmount" -> transferDetails.toAmount
        else -> allInputs[fieldId]?.value
    }
}

/**
 * Combines the picked reason, keyed by the picker's id, with any free-text description stored
 * under the fixed key "Description".
 */
private fun getTransferReasonInput(viewState: SharedViewModelViewState): Map<String, Pair<String, CommonContract.Input.InputField>> {
    val reasonInput = viewState.reasonForTransferPickerFieldData?.let {
        mapOf(it.id to createInputField(it.id, it.name))
    } ?: emptyMap()

    val reasonDescription = viewState.reasonForTransferDescription?.let {
        mapOf("Description" to createInputField("Description", it))
    } ?: emptyMap()

    return reasonInput + reasonDescription
}

/**
 * Turns this model's required-field list into a DryRunCheckRequest using the current view state
 * and device registration data.
 */
suspend fun OverseasPaymentsModel.toDryRunCheckRequestDto(
    viewState: SharedViewModelViewState,
    deviceRegistrationHandler: DeviceRegistrationHandler
): DryRunCheckRequest {
    val requiredFields = getRequiredFields()

    // Inputs are collected once before the loop so every required field reads the same snapshot.
    val allInputs = collectAllInputs(viewState)

    val requiredFieldsMap =
        mutableMapOf<String, DryRunRequiredField>().apply {
            // A null required-field list produces a request with no required fields.
            requiredFields?.forEach { requiredField ->
                val value = getFieldValue(requiredField, viewState, allInputs)
                addRequiredField(requiredField, value, this)
            }
        }

    // quoteId, fxRate, routing type and routing code must all be present; requireNotNull throws
    // IllegalArgumentException otherwise, so no request is returned without them.
    return DryRunCheckRequest(
        quoteId = requireNotNull(viewState.args?.quoteId),
        rate = requireNotNull(viewState.args?.amountInputData?.fxRate).toDouble(),
        routingType = requireNotNull(viewState.bank?.routingType),
        routingCode = requireNotNull(viewState.bank?.routingCode),
        requiredFields = requiredFieldsMap.values.toList(),
        deviceInfo = getDeviceInfo(deviceRegistrationHandler)
    ).also {
        Timber.i("DryRunCheckRequest created: $it")
    }
}
