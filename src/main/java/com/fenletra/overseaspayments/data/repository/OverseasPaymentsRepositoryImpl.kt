package com.fenletra.overseaspayments.data.repository

/**
 * Relative AEM content paths; each DTO getter below reads one of these JSON documents.
 */
private const val AEM_PATH_COUNTRY_LIST =
    "content/api/app/overseaspayment/countrylist.jsoncnt.json"
private const val AEM_PATH_ACCOUNT_SELECTOR =
    "content/api/app/overseaspayment/accountselector.jsoncnt.json"
private const val AEM_PATH_CURRENCY_SELECTOR =
    "content/api/app/overseaspayment/currency-selector.jsoncnt.json"
private const val AEM_PATH_ALL_REQUIRED_INFO =
    "content/api/app/overseaspayment/what-you-will-need-info.jsoncnt.json"
private const val AEM_PATH_RECIPIENT_DETAILS =
    "content/api/app/overseaspayment/recipient-bank-personal-details.jsoncnt.json"

private const val AEM_PATH_RECIPIENT_ADDRESS =
    "content/api/app/overseaspayment/recipient-address-details.jsoncnt.json"

private const val AEM_PATH_RECIPIENT_ADDITIONAL_TRANSFER_DETAILS =
    "content/api/app/overseaspayment/recipient-additional-transfer-details.jsoncnt.json"

private const val AEM_PATH_TRANSFER_REVIEW_DETAILS =
    "content/api/app/overseaspayment/transfer-review-details.jsoncnt.json"

/**
 * Every path shares the overseaspayment folder and the jsoncnt.json suffix, so a new page should
 * follow the same pattern.
 */
private const val AEM_PATH_FX_CALCULATOR =
    "content/api/app/overseaspayment/fx-calculator.jsoncnt.json"
