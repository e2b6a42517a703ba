/*
 * Pairs an entity's cif with its name, visible only within the module.
 */
package com.fenletra.profileswitching.data.repository.business.model

internal data class BusinessEntityData(val cif: String, val name: String)
