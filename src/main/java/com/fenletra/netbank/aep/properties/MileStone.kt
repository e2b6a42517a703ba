/*
 * Wraps one nullable CbaEvents, which has no default and must be passed.
 */
package com.fenletra.netbank.aep.properties

data class MileStone(
    val cbaEvents: CbaEvents?
)
