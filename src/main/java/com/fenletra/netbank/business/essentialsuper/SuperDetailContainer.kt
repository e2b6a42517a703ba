/*
 * Wraps one SuperannuationItem, which both Success and ServiceFailure of SuperDetailDomainResult
 * carry.
 */
package com.fenletra.netbank.business.essentialsuper

data class SuperDetailContainer(
    val superDetail: SuperannuationItem
)
