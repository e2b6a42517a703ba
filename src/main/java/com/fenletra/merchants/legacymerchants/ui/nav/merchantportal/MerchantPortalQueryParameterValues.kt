/*
 * Lists merchant portal action values; each value holds the exact string used, which differs from
 * its constant name.
 */
package com.fenletra.merchants.legacymerchants.ui.nav.merchantportal

enum class MerchantPortalQueryParameterValues(val value: String) {
  CARD_SCHEMES("AmexAndDiner"),
  REVIEW_ACCOUNTS("SettlementAndBillingAccount"),
  CHANGE_BUSINESS_NAME("BusinessNameChange"),
}
