/*
 * Names the merchant portal query parameter keys, each holding its literal key string.
 */
package com.fenletra.merchants.legacymerchants.ui.nav.merchantportal

enum class MerchantPortalQueryParameterKeys(val value: String) {
  ACCOUNT("account"),
  ACTION("action"),
}
