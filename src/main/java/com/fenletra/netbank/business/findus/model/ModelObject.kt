/*
 * Base model contract: a status string, a count, and keyed string assignment.
 */
package com.fenletra.netbank.business.findus.model

interface ModelObject {
	var status: String
	var count: Int
	operator fun set(key: String, value: String)
}
