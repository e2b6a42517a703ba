package com.fenletra.customercrs.ui.nav

/**
 * Constants for component navigation
 */
const val ARG_COUNTRY_CODE_KEY: String = "CountryCodeKey"

const val ARG_IS_EDIT_TAX_DETAILS_KEY: String = "IsEditTaxDetailsKey"

const val ARG_IS_COUNTRY_LIST_ERROR_KEY: String = "IsCountryListErrorKey"

const val ARG_PAGE_NAME_KEY: String = "PageNameKey"

/**
 * The value string differs from the constant name; navigation only needs both sides to use this
 * constant.
 */
const val ARG_IS_AEM_ERROR_KEY: String = "IsAemErrorErrorKey"

private const val IS_SELF_CERTIFIED: String = "isSelfCertified"

private const val SHOULD_DISMISS_KEY: String = "shouldDismissKey"

/**
 * Page names for analytics tracking
 */
private const val PAGE_ADD_TIN_ERROR: String = "crs-add-tin-error"
private const val PAGE_ADD_COUNTRY_ERROR: String = "crs-add-country-error"
private const val PAGE_SUBMIT_TAX_RESIDENCY_ERROR: String = "crs-submit-error"

/**
 *  Routes for CRS component navigation
 */
private const val ROUTE_CRS_ADD_COUNTRY: String = "CrsAddCountry"

/**
 * The country code is a required path segment; the edit flag is an optional query argument.
 */
private const val ROUTE_CRS_ADD_TIN_DETAILS: String =
    "CrsAddTinDetails/{$ARG_COUNTRY_CODE_KEY}/?$ARG_IS_EDIT_TAX_DETAILS_KEY={$ARG_IS_EDIT_TAX_DETAILS_KEY}"

private const val ROUTE_CRS_SUCCESS: String = "CrsSuccess"

/**
 * The page name is a path segment, so it must be non-empty for this route to match; both flags are
 * optional query arguments.
 */
private const val ROUTE_CRS_ERROR: String = "CrsError/?$ARG_IS_COUNTRY_LIST_ERROR_KEY={$ARG_IS_COUNTRY_LIST_ERROR_KEY}/{$ARG_PAGE_NAME_KEY}/?$ARG_IS_AEM_ERROR_KEY={$ARG_IS_AEM_ERROR_KEY}"

private const val ROUTE_CRS_SELECT_COUNTRY: String = "CrsSelectCountry"

private const val ROUTE_CRS_WELCOME: String = "CrsWelcome"

private const val ROUTE_CRS_GROUP: String = "CrsGroup"
