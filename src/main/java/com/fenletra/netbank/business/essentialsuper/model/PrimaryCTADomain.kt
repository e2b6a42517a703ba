/*
 * Groups a text, a link and an analytics tag into one value.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class PrimaryCTADomain(val text: String, val link: String, val analyticsTag: String)
