package com.fenletra.foundation.warnings

/**
 * Mandatory prefix for @Suppress Warnings
 *
 * ### Examples
 *
 * `@Suppress("suppressed warning:BadGrammar")`
 * `@Suppress("suppressed warning:Deprecated")`
 */
const val SUPPRESSED_WARNING_PREFIX = "suppressed warning:"
