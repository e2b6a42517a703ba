/*
 * An optional heading and an optional item list; either may be null.
 */
package com.fenletra.partnerships.business.servicesummary

data class LineItems (
	val heading: Heading?,
	val items: List<Item>?
)
