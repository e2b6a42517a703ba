package com.fenletra.merchants.merchanttransactions.business.mapper

/**
 * A lambda can serve as a mapper; neither input nor output may be null.
 */
fun interface Mapper<I : Any, O : Any> {
    operator fun invoke(data: I): O
}
