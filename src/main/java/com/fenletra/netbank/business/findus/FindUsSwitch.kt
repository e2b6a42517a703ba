/*
 * Declares one parameterless Boolean query, and the implementing class alone decides its answer.
 */
package com.fenletra.netbank.business.findus

interface FindUsSwitch {

    fun isFindUsRetrofitEnabled(): Boolean
}
