package com.fenletra.merchants.merchantfacility.business.mapper

/**
 * This mapper convert data from one source to another based on {@param <I>}
 */
fun interface Mapper<in I, out O> {
    /**
     * Called like a function, so each mapper reads as mapToX(value).
     */
    operator fun invoke(data: I): O
}
