/*
 * Plain holder of an optional result list beside a separately supplied count.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class MatchedAddressesContent(

    val result: List<ResultContent>?,

    val resultCount: Int

)
