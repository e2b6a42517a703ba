/*
 * Pairs a page name with the full mapped content set.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitData(val pageName: String, val kitContent: KitContent)
