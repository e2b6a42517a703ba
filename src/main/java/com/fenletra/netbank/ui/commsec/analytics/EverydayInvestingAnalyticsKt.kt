/*
 * Holds the page names, interaction names, context-data keys and fixed values that
 * EverydayInvestingAnalytics puts into its DTOs. @file:JvmName fixes the Java facade class name as
 * EverydayInvestingAnalyticsKt, so Java code reads these as static fields of that class. Each
 * value is the exact string sent to analytics, so editing one renames the reported page or event,
 * not just a code symbol.
 */
@file:JvmName("EverydayInvestingAnalyticsKt")

package com.fenletra.netbank.ui.commsec.analytics

/**
 * Catch-all page name used for manage-screen errors and their "ok" taps.
 */
const val PAGE_MANAGE_ANY = "manage-any"

const val PAGE_ACCOUNT_DETAILS_HOLDINGS = "account-details-holdings"

const val PAGE_ACCOUNT_DETAILS_TRANSACTIONS = "account-details-transactions"

/**
 * Catch-all page name used for account-details errors, both full and partial, and their "ok" taps.
 */
const val PAGE_ACCOUNT_DETAILS_ANY = "account-details-any"

const val PAGE_MANAGE_UPDATED_LINKED_ACCOUNT = "manage-updated-linked-account"

const val PAGE_MANAGE_NO_ELIGIBLE_ACCOUNT = "manage-no-eligible-account"

const val PAGE_MANAGE_CHANGE_LINKED_ACCOUNT = "manage-change-linked-account"

const val PAGE_MANAGE_ACCOUNT = "manage-account"

const val PAGE_ASSET_DIRECTORY = "directory"

const val PAGE_ASSET_OVERVIEW = "asset-overview"

const val PAGE_ASSET_OVERVIEW_INFO = "asset-overview-about"

const val PAGE_MANAGE_NON_INDIVIDUAL_OWNER = "cant-manage-account"

const val PAGE_STATEMENTS = "statements"

const val PAGE_STATEMENTS_EMPTY_STATE = "statements-empty-state"

const val PAGE_CLOSED_ACCOUNT_STATEMENTS = "closed-account"

const val PAGE_CLOSED_ACCOUNT_STATEMENTS_EMPTY = "closed-accounts-empty-state"

/**
 * Same text as EVERYDAY_INVESTING_PRODUCT_ID in ExtensionsKt, and SUB_SECTION_EVERYDAY_INVESTING
 * matches EVERYDAY_INVESTING_SUB_SECTION there; events built from either file tag the product
 * alike only while each pair stays equal.
 */
const val PRODUCT_ID_EVERYDAY_INVESTING = ";FE114,;931868"

const val MILESTONE_ERROR = "error-occurred"

const val VALUE_NON_INDIVIDUAL_OWNER_ERROR = "non-individual-owner "

const val VALUE_SOMETHING_WENT_WRONG = "something-went-wrong"

const val VALUE_TRY_AGAIN_LATER = "try-again-later"

const val VALUE_CANT_MANAGE_ACCOUNT = "cant-manage-this-account"

const val VALUE_GENERIC_ERROR = "generic-error"

const val VALUE_PARTIAL_ERROR = "partial-error"

const val INTERACTION_TFN = "tfn"

const val PAGE_MANAGE_CLOSE_ACCOUNT = "manage-close-account"

const val INTERACTION_CLOSE_ACCOUNT = "close-account"

/**
 * EverydayInvestingAnalytics has a companion constant with the same name and value, which takes
 * precedence inside that class.
 */
const val INTERACTION_OK = "ok"

const val INTERACTION_LINK = "link"

const val INTERACTION_CHANGE_LINKED_ACCOUNT = "change-linked-account"

const val INTERACTION_CLOSED_ACCOUNT = "account"

const val PAGE_MANAGE_CANT_SEE_YOUR_ACCOUNT = "manage-cant-see-your-account"

const val PAGE_MANAGE_SHARED_TFN_SUCCESS = "manage-tfn-shared-success"

const val INTERACTION_VIEW_FUND_ITEM = "view-fund-item"

const val INTERACTION_CANT_SEE_ACCOUNT = "cant-see-account"

const val INTERACTION_MANAGE = "manage"

const val INTERACTION_DONT_SHARE = "dont-share"

const val KEY_ASSET_ITEM = "assetdetail"

const val KEY_DIRECTORY_DETAIL = "buttondetail"

const val PAGE_MANAGE_SHARE_TFN = "manage-sharing-tfn"

const val INTERACTION_SHARE = "share"

const val INTERACTION_INVEST_WITHDRAW = "invest-withdraw"

const val INTERACTION_CANCEL = "cancel"

const val INTERACTION_EXPLORE_BANK_ACCOUNT = "explore-bank"

const val INTERACTION_VIEW_STATEMENTS_HISTORY = "view-statement-history"

const val SECTION_INVESTING = "investing"

const val SUB_SECTION_EVERYDAY_INVESTING = "everyday-investing"

const val INTERACTION_ADD = "add"

const val INTERACTION_ASSET_DIRECTORY_ITEM = "fund-selected"

const val INTERACTION_LINK_ACCOUNT = "link-account"

const val INTERACTION_VIEW_STATEMENT = "view-statement"

const val PAGE_MANAGE_ADD_TFN_ACTION_SHEET = "manage-add-tfn-actionsheet"

const val KEY_ERROR_MESSAGE = "errormessage"

const val KEY_ERROR_TYPE = "errortype"

/**
 * A context-data key named milestone, separate from the DTO's milestone field; only the statements
 * and closed-account error pages send it.
 */
const val KEY_ERROR_MILESTONE = "milestone"

const val KEY_CREATION_DATE = "creationdate"

const val KEY_INTERACTION_DETAIL_NAME = "interactiondetailname"

const val KEY_INTERACTION_DETAIL_VALUE = "interactiondetailvalue"

const val VALUE_ERROR_MESSAGE = "theres-a-problem-on-our-end"

/**
 * Same text as VALUE_GENERIC_ERROR, and VALUE_ERROR_MILESTONE below matches MILESTONE_ERROR; the
 * statements and closed-account error pages use this set.
 */
const val VALUE_ERROR_TYPE = "generic-error"

const val VALUE_ERROR_MILESTONE = "error-occurred"

/**
 * Fixed name paired with a document type's value when a statement is viewed.
 */
const val VALUE_INTERACTION_DETAIL_NAME = "statement-option"
