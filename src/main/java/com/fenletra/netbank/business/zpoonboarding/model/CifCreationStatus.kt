/*
 * Either one of three error singletons or a Success carrying a token; an exhaustive when over it
 * needs no else branch.
 */
package com.fenletra.netbank.business.zpoonboarding.model

sealed class CifCreationStatus {

    object ErrorGeneric : CifCreationStatus()

    object ErrorUns : CifCreationStatus()

    object ErrorVisitBranch : CifCreationStatus()

    data class Success(val idpToken: String) : CifCreationStatus()
}
