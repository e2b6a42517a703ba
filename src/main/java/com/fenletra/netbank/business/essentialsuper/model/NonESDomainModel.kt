/*
 * Root model that wraps a single HomeDomain value and nothing else.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class NonESDomainModel(val home: HomeDomain)
