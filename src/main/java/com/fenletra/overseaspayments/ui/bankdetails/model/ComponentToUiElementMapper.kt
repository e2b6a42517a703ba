/*
 * Turns a list of server-described screen components into the bank-details screen's UiElement
 * models, and resolves a chosen account format. The public list mapper sends each component, by
 * its runtime type, to one private per-type mapper. Each of those then switches on the component
 * id, so only known type and id pairs yield an element and all others are dropped. Dividers are
 * the exception and are mapped whatever their id. The string constants are the keys for those id
 * switches, plus two field-value ids that getAccountFormatType compares against. No state is
 * shared between calls.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import com.fenletra.overseaspayments.business.model.FieldValue
import com.fenletra.overseaspayments.business.util.Button
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.Divider
import com.fenletra.overseaspayments.business.util.InputField
import com.fenletra.overseaspayments.business.util.LumenDropdown
import com.fenletra.overseaspayments.business.util.SearchField
import com.fenletra.overseaspayments.business.util.Text

/**
 * Id of the account format dropdown; getDropdownUiElement matches it to build an
 * AccountFormatDropDown.
 */
const val ID_ACCOUNT_FORMAT_DROPDOWN = "AccountFormat"

const val ID_ACCOUNT_NUMBER = "BankAccountNo"

/**
 * Holds the same string as ID_BANK_ACCOUNT_TYPE, so both constants match the same component id.
 */
const val ID_ACCOUNT_TYPES = "BankAccountType"

const val ID_ADDRESS_LINE_1 = "AddressLine1"

const val ID_ADDRESS_LINE_2 = "AddressLine2"

/**
 * getDropdownUiElement matches this id to build an AccountDropdown.
 */
const val ID_BANK_ACCOUNT_TYPE = "BankAccountType"

const val ID_BANK_ID = "BankID"

const val ID_BANK_NAME = "BeneBankName"

const val ID_BENE_ADDRESS = "BeneAddress"

const val ID_BENE_AMOUNT = "BeneAmount"

const val ID_BENE_CELL_NO = "BeneCellNo"

const val ID_BENE_CURRENCY = "BeneCurrency"

const val ID_BENE_ID_TYPE = "BeneIDType"

const val ID_BENE_TYPE_ID = "BeneTypeID"

const val ID_BOTTOM_CTA = "BottomCTA"

const val ID_BRANCH_NUMBER = "BankBranchNo"

const val ID_BRANCH_NUMBER_MESSAGE = "BranchNumberMessage"

const val ID_CITY = "City"

const val ID_COUNTRY_FROM = "CountryFrom"

const val ID_COUNTRY_TO = "CountryTo"

const val ID_CUST_BANK_ACCOUNT_NUMBER = "CustBankAccountNo"

const val ID_CUST_PAYMENT_METHOD_ID = "CustPaymentMethodId"

const val ID_CUST_TYPE_ID = "CustTypeID"

const val ID_DELIVERY_METHOD_ID = "DeliveryMethod"

const val ID_DESCRIPTION = "Description"

const val ID_FIRST_NAME = "BeneFirstName"

/**
 * Compared with the id of the selected FieldValue, not with a component id; a match gives
 * AccountFormat.IBAN.
 */
const val ID_IBAN_FIELD_VALUE = "11"

const val ID_IBAN_INFO_BUTTON = "IbanInfoButton"

const val ID_IBAN_INPUT = "UnitaryBankAccountNo"

const val ID_LAST_NAME = "BeneLastName"

/**
 * Compared with the selected FieldValue id in getAccountFormatType; a match gives
 * AccountFormat.LocalBankAccount.
 */
const val ID_LOCAL_BANK_ACCOUNT_FIELD_VALUE = "22"

const val ID_MIDDLE_NAME = "MiddleName"

const val ID_NEXT_BUTTON = "NextButton"

const val ID_NICK_NAME = "NickName"

const val ID_PAYMENT_AMOUNT = "PaymentAmount"

const val ID_PAYMENT_CURRENCY = "PaymentCurrency"

const val ID_PHONE_NUMBER = "BenePhoneNo"

const val ID_POST_CODE = "Postcode"

const val ID_PRODUCT_ID = "ProductID"

const val ID_REGULATORY_INFO = "RegulatoryInfo"

const val ID_STATE = "State"

const val ID_TITLE = "Title"

const val ID_TRANSFER_REASON = "TransferReason"

/**
 * Maps components in their input order and keeps only those with a mapped type and id, because
 * mapNotNull drops every null result; an empty or fully unknown input yields an empty immutable
 * list. For example, a Text with id Title, a Divider with any id and a Text with id Foo give a
 * list of Title then HorizontalDivider. Divider is the only type mapped without checking its id.
 */
fun List<Component>.mapToRecipientDetailsUiElements(): ImmutableList<UiElement> = (this.mapNotNull { component ->
    when (component) {
        is Text -> getTextUiElement(component)

        is InputField -> getInputFieldUiElement(component)

        is Button -> getButtonUiElement(component)

        is SearchField -> getSearchUiElement(component)

        is LumenDropdown -> getDropdownUiElement(component)

        is Divider ->
            HorizontalDivider(elementId = component.id)

        else -> null
    }
}).toImmutableList()

/**
 * Get the [Text]
 * @param component The [Text] object received
 * @return mapped text UiElement
 */
private fun getTextUiElement(component: Text): UiElement? = when (component.id) {
    ID_TITLE ->
        Title(
            elementId = component.id,
            text = component.text,
            accessibilityText = component.accessibilityText,
        )
    // BranchNumberMessage and BottomCTA are built without requiredToValidate, so they take its
    // default of false.
    ID_BRANCH_NUMBER_MESSAGE -> BranchNumberMessage(
        elementId = component.id,
        text = component.text,
        accessibilityText = component.accessibilityText,
    )
    ID_BOTTOM_CTA -> BottomCTA(
        elementId = component.id,
        text = component.text,
        accessibilityText = component.accessibilityText,
    )
    else -> null
}

/**
 * Get the [InputField]
 * @param component The [InputField] object received
 * @return mapped input field UiElement
 */
private fun getInputFieldUiElement(component: InputField): UiElement? = when (component.id) {
    // Only these seven ids produce an element; any other input field id returns null, and the
    // caller drops it.
    ID_FIRST_NAME -> createFirstNameUiElement(component = component)
    ID_MIDDLE_NAME -> createMiddleNameUiElement(component = component)
    ID_LAST_NAME -> createLastNameUiElement(component = component)
    ID_NICK_NAME -> createNickNameUiElement(component = component)
    ID_ACCOUNT_NUMBER -> createAccountNumberUiElement(component = component)
    ID_BRANCH_NUMBER -> createBranchNumberUiElement(component = component)
    ID_IBAN_INPUT -> createIbanUiElement(component = component)
    else -> null
}

/**
 * Each create function below copies the length limits and regex unchanged, so a null stays null.
 * It turns a null label or accessibility text into an empty string. It sets requiredToValidate to
 * the negation of isOptional, so an optional field is not required to validate.
 */
private fun createNickNameUiElement(component: InputField): NickName = NickName(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
)

private fun createFirstNameUiElement(component: InputField): FirstName = FirstName(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
)

private fun createMiddleNameUiElement(component: InputField): MiddleName = MiddleName(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
)

private fun createLastNameUiElement(component: InputField): LastName = LastName(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
)

private fun createAccountNumberUiElement(component: InputField): AccountNumber = AccountNumber(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
)

/**
 * Maps the field the same way as the name fields. In addition, a supporting button becomes a
 * SearchBranchButton carrying its id, text and accessibility text; with no supporting button,
 * searchBranchButton is null.
 */
private fun createBranchNumberUiElement(component: InputField): BranchNumber = BranchNumber(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
    searchBranchButton = component.supportingButton?.let { searchBranchButton ->
        SearchBranchButton(
            elementId = searchBranchButton.id,
            text = searchBranchButton.text,
            accessibilityText = searchBranchButton.accessibilityText,
        )
    },
)

/**
 * Builds the IBAN element the same way, with the supporting button becoming an IbanInfoButton, or
 * null when the component has none.
 */
private fun createIbanUiElement(component: InputField): IBAN = IBAN(
    elementId = component.id,
    label = component.label.orEmpty(),
    accessibilityText = component.accessibilityText.orEmpty(),
    maxLength = component.maxLength,
    minLength = component.minLength,
    validationRegex = component.validationRegex,
    requiredToValidate = !component.isOptional,
    ibanInfoButton = component.supportingButton?.let { ibanInfoButton ->
        IbanInfoButton(
            elementId = ibanInfoButton.id,
            text = ibanInfoButton.text,
            accessibilityText = ibanInfoButton.accessibilityText,
        )
    }
)

/**
 * Get the [Button]
 * @param component The [Button] object received
 * @return mapped button UiElement
 */
private fun getButtonUiElement(component: Button): UiElement? = when (component.id) {
    // Only the next button id is mapped; any other button returns null and is dropped.
    ID_NEXT_BUTTON ->
        NextButton(
            elementId = component.id,
            text = component.text,
            accessibilityText = component.accessibilityText,
        )
    else -> null
}

/**
 * Get the [SearchField]
 * @param component The [SearchField] object received
 * @return mapped search field UiElement
 */
private fun getSearchUiElement(component: SearchField): UiElement? = when (component.id) {
    // A bank name search field becomes SearchBankName, with a null label, placeholder or
    // accessibility text turned into an empty string; every other search field id is dropped.
    ID_BANK_NAME ->
        SearchBankName(
            elementId = component.id,
            label = component.label.orEmpty(),
            placeHolder = component.placeHolder.orEmpty(),
            accessibilityText = component.accessibilityText.orEmpty(),
            requiredToValidate = !component.isOptional,
        )
    else -> null
}
/**
 * Get the [LumenDropdown]
 * @param component The [LumenDropdown] object received
 * @return mapped dropdown UiElement
 */
private fun getDropdownUiElement(component: LumenDropdown): UiElement? = when (component.id) {
    // Unlike the input fields, the dropdowns keep a null accessibility text as null and pass
    // fieldDetails through unchanged; a null label or placeholder still becomes an empty string.
    ID_BANK_ACCOUNT_TYPE ->
        AccountDropdown(
            elementId = component.id,
            label = component.label.orEmpty(),
            placeHolder = component.placeHolder.orEmpty(),
            accessibilityText = component.accessibilityText,
            fieldDetails = component.fieldDetails,
            requiredToValidate = !component.isOptional,
        )
    ID_ACCOUNT_FORMAT_DROPDOWN ->
        AccountFormatDropDown(
            elementId = component.id,
            label = component.label.orEmpty(),
            placeHolder = component.placeHolder.orEmpty(),
            accessibilityText = component.accessibilityText,
            fieldDetails = component.fieldDetails,
            requiredToValidate = !component.isOptional,
        )
    else -> null
}

/**
 * Resolves the option at selectedPos to an AccountFormat by its FieldValue id, returning null when
 * there is no match.
 */
fun getAccountFormatType(options: List<FieldValue>, selectedPos: Int): AccountFormat? {
    // Rejects positions outside the list, such as -1, or 2 for a two-item list, so the index below
    // cannot throw; an empty list always returns null.
    if (selectedPos < 0 || selectedPos >= options.size) {
        return null
    }
    val selectedFieldValue = options[selectedPos]
    // If the option at position 1 has the local bank account field value id, LocalBankAccount is
    // returned; any id other than the two constants returns null.
    return when (selectedFieldValue.id) {
        ID_IBAN_FIELD_VALUE -> AccountFormat.IBAN
        ID_LOCAL_BANK_ACCOUNT_FIELD_VALUE -> AccountFormat.LocalBankAccount
        else -> null
    }
}
