package com.fenletra.businessoverdraft.business.api.model

/**
 * Container holding the overdraft [Feature] of a business transaction account's detail screen.
 */
data class BusinessOverdraftDetailContainer(val feature: Feature)
