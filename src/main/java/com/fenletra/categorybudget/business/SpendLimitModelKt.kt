/*
 * Declares a file-private error message about null expected values.
 */
package com.fenletra.categorybudget.business

private const val ERROR_MSG = "Expected values were null"
