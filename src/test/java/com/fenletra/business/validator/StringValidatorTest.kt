/*
 * This test checks that rules chained from StringValidator.isExactly run in order and return the
 * first failing rule's error, and that isInteger turns the text into an Int for the rules after
 * it.
 */
package com.fenletra.business.validator

import org.junit.Assert.assertEquals
import org.junit.Test

class StringValidatorTest {

    @Test
    fun chainStopsAtTheFirstFailedRuleAndKeepsItsError() {
        val pin = StringValidator.isExactly(4) { "length" }.isInteger { "digits" }.isAtLeast(1000) { "range" }

        // "12a" fails on length (3). "12a4" has the right length but fails isInteger. "0999"
        // parses to 999, which is below 1000.
        assertEquals(Success<Int, String>(1234), pin("1234"))
        assertEquals(Failed<Int, String>("length"), pin("12a"))
        assertEquals(Failed<Int, String>("digits"), pin("12a4"))
        assertEquals(Failed<Int, String>("range"), pin("0999"))
    }
}
