/*
 * Sealed root of the hub list items, letting when branches be exhaustive.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

sealed class InsuranceHubBaseItem {}
