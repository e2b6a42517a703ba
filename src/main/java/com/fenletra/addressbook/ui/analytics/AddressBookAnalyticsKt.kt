/*
 * Defines the analytics vocabulary that AddressBookAnalytics sends: the section, milestone, page
 * names, interaction actions and product ids, all internal to the module.
 */
@file:JvmName("AddressBookAnalyticsKt")

package com.fenletra.addressbook.ui.analytics

internal const val SECTION = "payments"

/**
 * Attached only to the three select-payee interactions.
 */
internal const val START_SELF_SERVICE_MILESTONE = "start-selfservice"
/**
 * The main page name: search, chip, payee-selection and delete interactions are all reported
 * against it.
 */
internal const val PAGE_PAY_SOMEONE = "pay-someone-address-book"
internal const val PAGE_PAY_SOMEONE_EMPTY = "pay-someone-address-book-no-recipients"
internal const val PAGE_PAY_SOMEONE_ERROR = "pay-someone-address-book-error"
internal const val PAGE_FTP_NAMECHECK = "address-book-ftp-namecheck-alert"
internal const val PAGE_PAYID_NOT_FOUND = "address-book-payid-not-found"
internal const val PAGE_PAYID_NAME_CHANGE = "address-book-payid-name-change"

internal const val ACTION_SEARCH = "search"
internal const val ACTION_CANCEL_SEARCH = "cancel-search"
internal const val ACTION_SELECT_PAY_SOMEONE_NEW = "pay-someone-new"
internal const val ACTION_SELECT_PAYEE = "select-payee"
internal const val ACTION_ALL = "all"
internal const val ACTION_BANK_ACCOUNT = "bank-account"
internal const val ACTION_BPAY = "bpay"
internal const val ACTION_PAYID = "payid"
internal const val ACTION_OK_GOT_IT = "ok-got-it"
internal const val ACTION_CONTINUE = "continue"
internal const val ACTION_CANCEL = "cancel"
internal const val ACTION_OK = "ok"

internal const val DELETE_CONTACT = "delete-contact"
internal const val CANCEL_DELETE = "cancel-delete"
internal const val CONFIRM_DELETE = "confirm-delete"

/**
 * Product ids are sent verbatim as productId, leading semicolon included. The BSB id is also used
 * by the FTP name-check alert interactions.
 */
internal const val PRODUCT_ID_BPAY = ";SS944"
internal const val PRODUCT_ID_BSB = ";SS941"
internal const val PRODUCT_ID_PAYID = ";FE007"
