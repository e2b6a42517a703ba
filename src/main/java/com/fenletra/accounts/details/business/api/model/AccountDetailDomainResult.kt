/*
 * Declares an empty marker interface that result types can implement.
 */
package com.fenletra.accounts.details.business.api.model

interface AccountDetailDomainResult
