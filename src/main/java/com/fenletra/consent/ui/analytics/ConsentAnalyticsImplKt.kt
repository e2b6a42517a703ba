/*
 * Converts a claim list into the context-data map attached to page-load analytics.
 */
package com.fenletra.consent.ui.analytics

import com.fenletra.consent.business.model.Claim
import com.fenletra.netbank.analytics.ContextDataKey

internal fun getContextData(
  consentClaim: List<Claim>?
): Map<ContextDataKey, String> {
  // Null and empty lists both give an empty map; claims named "a" and "b" give one entry, consents
  // = "a-b".
  return if (consentClaim != null && consentClaim.isNotEmpty()) {
    val consents: String =
      consentClaim
        .joinToString(separator = "-") { claim ->
          claim.name
        }
    mapOf(
      ContextDataKey(CONTEXT_KEY_CONSENT) to consents
    )
  } else {
    emptyMap()
  }
}

private const val CONTEXT_KEY_CONSENT = "consents"
