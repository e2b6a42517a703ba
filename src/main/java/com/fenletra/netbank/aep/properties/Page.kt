/*
 * Maps raw page context data into a typed Page and back into camelCase keys for sending. pageInfo
 * reads lowercase keys; serializePage writes the camelCase map and returns
 * Utils.filterAndMaskEdgeData's result.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

data class Page(
  val channel: String? = null,
  val elementInteraction: String? = null,
  val page: String? = null,
  val pageType: String? = null,
  val previousPageName: String? = null,
  val section: String? = null,
  val site: String? = null,
  val subSection: String? = null,
  val subSubSection: String? = null,
  val subSubSubsection: String? = null,
  val virtualPath: String? = null,
)

/**
 * Falls back to "previouspage" only when "previouspagename" is missing or null; a non-string value
 * such as 5 still wins here, then the caller's cast turns it into null.
 */
private fun getPreviousPageName(contextData: Map<String, Any?>): Any? =
  contextData["previouspagename"] ?: contextData["previouspage"]

/**
 * Arguments are positional, so their order must follow the Page constructor; any value that is not
 * a String becomes null.
 */
fun pageInfo(contextData: Map<String, Any?>): Page =
  Page(
    contextData["channel"] as? String,
    contextData["elementinteraction"] as? String,
    contextData["page"] as? String,
    contextData["pagetype"] as? String,
    getPreviousPageName(contextData) as? String,
    contextData["section"] as? String,
    contextData["site"] as? String,
    contextData["subsection"] as? String,
    contextData["subsubsection"] as? String,
    contextData["subsubsubsection"] as? String,
    contextData["virtualpath"] as? String
  )

fun Page.serializePage(): Map<String, Any?>? {
  // Every field gets an entry here, even when its value is null.
  val pageData = mutableMapOf<String, Any?>()
  pageData["channel"] = channel
  pageData["elementInteraction"] = elementInteraction
  pageData["page"] = page
  pageData["pageType"] = pageType
  pageData["previousPageName"] = previousPageName
  pageData["site"] = site
  pageData["section"] = section
  pageData["subSection"] = subSection
  pageData["subSubSection"] = subSubSection
  pageData["subSubSubsection"] = subSubSubsection
  pageData["virtualPath"] = virtualPath
  return Utils.filterAndMaskEdgeData(pageData)
}
