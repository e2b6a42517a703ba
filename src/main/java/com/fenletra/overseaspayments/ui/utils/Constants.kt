/*
 * Gathers fixed strings and two Long delays as compile-time constants in one object, grouped under
 * section comments into UI tags, brace-wrapped keys, miscellaneous values, messages, mapper keys
 * and error codes. Each value is a literal; nothing here is computed.
 */
package com.fenletra.overseaspayments.ui.utils

/**
 * Every member is a const val, so Kotlin inlines its value at each use site, and a changed value
 * takes effect only in code recompiled against it.
 */
object Constants {

    //UI Editable
    const val TAG_SPINNER = "spinner"
    const val TAG_PICKER_FIELD = "pickerField"
    const val TAG_PICKER_FIELD_LIST = "pickerFieldList"
    const val TAG_COUNTRY_LIST = "countryList"
    /**
     * This value ends with an underscore, unlike every other tag in the group, so anything
     * matching it must keep that trailing character.
     */
    const val TAG_COUNTRY_ITEM_HEADER = "countryItemHeader_"
    const val TAG_ACCOUNT_LIST = "accountList"
    const val TAG_ACCOUNT_ITEM = "accountItem"
    const val TAG_CURRENCY_ITEM = "currencyItem"
    const val TAG_CURRENCY_LIST = "currencyList"
    /**
     * The value is "deliveryDropDownIconClick", which differs from the constant's name, so code
     * matching on the string must use the value itself.
     */
    const val TAG_DELIVERY_OPTION_ICON_CLICK = "deliveryDropDownIconClick"
    const val TAG_DELIVERY_OPTION_ITEM = "deliveryOptionItem"
    const val TAG_SEARCH_STATES_LIST = "searchStatesList"
    const val TAG_SEARCH_CITIES_LIST = "searchCitiesList"
    const val TAG_SEARCH_BANKS_LIST = "searchBanksList"
    const val TAG_BUTTON_TEXT = "buttonText"
    const val TAG_SEARCH_BRANCHES_LIST = "searchBranchesList"

    //Account Tile
    const val TAG_ACCOUNT_TILE = "accountTile"
    const val TAG_ACCOUNT_NUMBER = "accountNumber"
    const val TAG_ACCOUNT_NUMBER_TEXT = "accountNumberText"
    const val TAG_BANK_NAME = "bankName"
    const val TAG_BRANCH_NUMBER = "branchNumber"
    const val TAG_SWIFT_ROUTE_TEXT = "swiftRouteText"

    //Currency Tile
    const val TAG_CURRENCY_ICON = "currencyIcon"
    const val TAG_RECIPIENT_CURRENCY = "recipientCurrency"
    const val TAG_RECIPIENT_GET_TEXT = "recipientGetText"

    // Don't convert Tile
    const val TAG_DON_NOT_CONVERT_TEXT = "doNotConvertText"
    const val TAG_DON_NOT_CONVERT_MESSAGE = "doNotConvertMessage"

    //Recipient Details Item Form
    const val TAG_AMOUNT_TO_SEND = "amountToSend"
    /**
     * Values in this group mix casing ("Description", "AddressLine1", "BenePhoneNo" against
     * "nickName", "firstName"), and string matches are case-sensitive, so each must be used
     * exactly as written.
     */
    const val TAG_REASON_FOR_TRANSFER_DESCRIPTION = "Description"
    const val TAG_NICK_NAME = "nickName"
    const val TAG_FIRST_NAME = "firstName"
    const val TAG_MIDDLE_NAME = "middleName"
    const val TAG_LAST_NAME = "lastName"
    const val TAG_ADDRESS_LINE_1 = "AddressLine1"
    const val TAG_ADDRESS_LINE_2 = "AddressLine2"
    const val TAG_PHONE_NUMBER = "BenePhoneNo"
    const val TAG_STATE = "State"
    const val TAG_COUNTRY = "Country"
    const val TAG_CITY = "City"
    const val TAG_POSTCODE = "Postcode"
    const val TAG_NEXT_BUTTON = "nextButton"

    //Keys Used within the Compose
    const val DELIVERY_OPTION_TEXT = "deliveryOption"
    /**
     * Each KEY_ value here is a word wrapped in curly braces, such as "{country}"; the braces
     * belong to the string, so any text searched for it must contain them too.
     */
    const val KEY_COUNTRY_TO_REPLACE_WITH_VALUE = "{country}"
    const val KEY_FIRST_NAME_TO_REPLACE_WITH_VALUE = "{firstName}"
    const val KEY_RECIPIENT_NAME_TO_REPLACE_WITH_VALUE = "{recipientName}"
    const val KEY_TO_COUNTRY_TO_REPLACE_WITH_VALUE = "{toCountry}"
    const val KEY_AUD_AMOUNT_TO_REPLACE_WITH_VALUE = "{audAmount}"
    const val KEY_TO_CURRENCY_AMOUNT_TO_REPLACE_WITH_VALUE = "{toCurrencyAmount}"
    const val KEY_TO_CURRENCY_TO_REPLACE_WITH_VALUE = "{toCurrency}"
    const val KEY_ERROR_MSG_LENGTH_VARIABLE = "{length}"

    //Miscellaneous
    const val DELAY_TO_SCROLL_LIST = 100L
    const val DELAY_TO_CURRENCY_SELECTION = 300L
    const val SPACE_SEPARATOR = " "
    /**
     * This separator carries a trailing space, so joining "Sydney" and "NSW" with it gives
     * "Sydney, NSW".
     */
    const val COMMA_SEPARATOR = ", "
    const val COUNTRY_CODE_AU = "AU"
    const val COUNTRY_CODE_AUD = "AUD"

    //View model errors
    const val DANDELION_ID_ERROR_MSG = "Couldn't get dandelion id."
    const val RATE_ERROR_MSG = "Couldn't get rate."

    //Compose Mapper keys
    const val KEY_RECIPIENT_ID_TYPE_PICKER_FIELD_LIST = "keyRecipientIdTypePickerFieldList"
    const val KEY_RECIPIENT_RELATIONSHIP_PICKER_FIELD_LIST = "keyRecipientRelationshipPickerFieldList"
    const val KEY_REASON_FOR_TRANSFER_PICKER_FIELD_LIST = "keyReasonForTransferPickerFieldList"

    const val KEY_CITY = "city"
    const val KEY_ADDRESS_LINE = "addressLine"
    const val KEY_STATE = "state"
    const val KEY_POST_CODE = "postCode"

    //Close Session validation
    const val ERROR_CODE_VALIDATION_FAILED = "VALIDATION_FAILED"
    const val ERROR_CODE_RECEIVER_NAME_MISMATCH = "RECEIVER_NAME_MISMATCH"
    const val ERROR_CODE_ACCOUNT_BLOCKED = "ACCOUNT_BLOCKED"
    const val ERROR_CODE_ACCOUNT_NO_KYC = "ACCOUNT_NO_KYC"
    const val ERROR_CODE_ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND"
    const val ERROR_CODE_ACCOUNT_NOT_AVAILABLE = "ACCOUNT_NOT_AVAILABLE"
    const val ERROR_CODE_SERVICE_UNAVAILABLE_TEMPORARILY = "SERVICE_UNAVAILABLE_TEMPORARILY"
}
