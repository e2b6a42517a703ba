/*
 * Answers one yes-or-no question: whether Yello for Business is switched on.
 */
package com.fenletra.yello.business

interface YelloForBusinessSwitch {
    fun isYelloForBusinessEnabled(): Boolean
}
