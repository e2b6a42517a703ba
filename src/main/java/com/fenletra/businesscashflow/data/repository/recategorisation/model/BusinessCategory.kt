/*
 * Domain category with a non-null id and name, compared by value.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation.model

data class BusinessCategory(val id: String, val name: String)
