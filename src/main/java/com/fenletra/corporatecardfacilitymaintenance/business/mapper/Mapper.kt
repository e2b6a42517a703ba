package com.fenletra.corporatecardfacilitymaintenance.business.mapper

/**
 * Maps an input model to an output model by implementing [invoke]
 */
internal fun interface Mapper<in I, out O> {
    /**
     * A fun interface, so each mapper can be written as a lambda and called like a function.
     */
    operator fun invoke(data: I): O
}
