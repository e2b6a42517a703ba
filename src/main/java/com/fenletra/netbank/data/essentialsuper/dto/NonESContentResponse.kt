/*
 * Wraps a single required Home value as the whole response.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class NonESContentResponse(val home: Home)
