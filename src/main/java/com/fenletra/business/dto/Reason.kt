/*
 * Base type for reasons; none() hands out one shared, lazily created None instance.
 */
package com.fenletra.business.dto

abstract class Reason {

    class None internal constructor() : Reason()

    companion object {
        @JvmStatic
        fun none(): None {
            return EMPTY_REASON
        }

        private val EMPTY_REASON: None by lazy {
            None()
        }
    }

}
