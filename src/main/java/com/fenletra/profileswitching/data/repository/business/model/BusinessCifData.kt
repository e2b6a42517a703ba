/*
 * Wraps one cif string as a value type with data-class equality.
 */
package com.fenletra.profileswitching.data.repository.business.model

data class BusinessCifData(val cif: String)
