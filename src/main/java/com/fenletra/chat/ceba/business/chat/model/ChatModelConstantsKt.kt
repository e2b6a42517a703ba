/*
 * Shared string constants for the chat model. Most are short camelCase keys for product, account,
 * balance, transaction, card and PIN fields. The rest are a few labels, onboarding image names and
 * activity or type names. Changing a value changes the string used wherever the constant appears;
 * renaming a constant does not.
 */
@file:JvmName("ChatModelConstantsKt")

package com.fenletra.chat.ceba.business.chat.model

const val PRODUCT_CODE = "productCode"
const val PRODUCT_NAME = "productName"
const val MAGIC_ID = "magicId"
const val JUMP_ID = "jumpId"
const val ENTRY_POINT = "entryPoint"
const val TRANSACTION = "transaction"
/**
 * The backslash stops Kotlin string templating, so the value is the literal text $typeFullName.
 * ChatLiveAgentModel uses it as the payload type key.
 */
const val TYPE_FULL_NAME = "\$typeFullName"
const val FROM_DATE = "selectedFromDate"
const val TO_DATE = "selectedToDate"
const val RECORD_ID = "recordId"
const val ACCOUNT_NUMBER = "accountNumber"
const val AVAILABLE_BALANCE = "availableBalance"
const val ACCOUNT_BALANCE = "accountBalance"
const val STATUS = "status"
const val CHAT_TAG = "Chat"
const val PHONE_NUMBER = "phoneNumber"
const val AUTH_DATA = "authData"
const val AVAILABLE_BALANCE_CURRENCY_CODE = "availableBalanceCurrencyCode"
const val ACCOUNT_BALANCE_CURRENCY_CODE = "accountBalanceCurrencyCode"
const val DISPLAY_ACCOUNT_NAME = "displayAccountName"
const val FORMATTED_ACCOUNT_NUMBER = "formattedAccountNumber"
const val WATERMARK = "waterMark"
const val TRANSACTION_TYPE = "transactionType"
const val DESCRIPTION = "description"
/**
 * The name and value differ: SELECTED_ID is the plain key "id".
 */
const val SELECTED_ID = "id"
const val SELECTED_TEXT = "selectedText"
const val DETAILS = "details"
const val LAST_FOUR_DIGITS = "last4Digits"
const val REPAYMENT_AMOUNT = "repaymentAmount"
const val CARD_NUMBER = "cardNumber"
const val PRODUCT_SYSTEM_CODE = "productSystemCode"
/**
 * The value is "productSubCode", without "System", unlike the constant's name.
 */
const val PRODUCT_SYSTEM_SUB_CODE = "productSubCode"
const val ENCRYPTED_PIN = "encryptedPin"
const val PHONE_PIN = "pin"
const val TRANSACTION_DETAILS = "transactionDetails"
/**
 * Unlike its neighbours, this is a full model type name rather than a field key.
 */
const val TRANSACTION_DETAILS_CONTEXT = "Chat.Models.Invokes.Transactions.InitializeTransaction"
const val TRANSACTION_CURRENCY = "currency"
const val TRANSACTION_AMOUNT = "amount"
const val TRANSACTION_DATE = "transactionDate"
const val TRANSACTION_ID = "transactionId"
const val CHAT_BOT = "Ceba"
const val CREATE_CONVERSATION = "CreateConversation"
const val DATE = "date"
const val RETRY_INFO = "Retry Info"
const val TRY_AGAIN = "Try again"
const val CANCEL = "Cancel"
const val CUSTOMER_NAME = "customerName"
const val ONBOARDING_IMAGE_HELP_BANKING = "HelpBanking"
const val ONBOARDING_IMAGE_MAKE_PAYMENT = "MakePayment"
const val ONBOARDING_IMAGE_USE_APP = "UseApp"
const val ONBOARDING_IMAGE_MANAGE_CARDS = "ManageCards"
const val ONBOARDING_IMAGE_MAKE_OVERSEAS_TRAVEL = "OverseasTravel"
const val ACTIVITY_NAME_UPGRADE = "unableToProcessResponseActivity"
