package com.fenletra.netbank.mapper

/**
 * A interface for a functional transformation between TYPE A and TYPE B.
 */
interface Mapper<INPUT, OUTPUT> {

    fun map(input: INPUT): OUTPUT

    /**
     * A null collection maps to an empty list rather than null.
     */
    fun map(input: Collection<INPUT>?): List<OUTPUT> = input?.map { map(it) } ?: emptyList()
}
