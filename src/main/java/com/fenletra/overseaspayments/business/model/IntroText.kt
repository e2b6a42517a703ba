/*
 * Pairs an introductory message with its id.
 */
package com.fenletra.overseaspayments.business.model

data class IntroText(

        val id: String,
        val message: String

)
