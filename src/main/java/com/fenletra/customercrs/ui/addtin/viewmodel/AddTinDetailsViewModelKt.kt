/*
 * Fallback exemption reason code, with its readable description, for TIN details.
 */
package com.fenletra.customercrs.ui.addtin.viewmodel

private const val DEFAULT_EXEMPTION_REASON_CODE = "TIN_NOT_ISSU_BY_CNTY"

private const val DEFAULT_EXEMPTION_REASON_DESCRIPTION = "Customer has not been issued with a TIN by their country"
