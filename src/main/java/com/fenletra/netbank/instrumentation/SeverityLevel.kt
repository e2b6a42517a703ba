/*
 * Severity levels that an error report can carry; the instrumentation maps each one to an integer.
 */
package com.fenletra.netbank.instrumentation

enum class SeverityLevel {
    INFO,
    WARNING,
    CRITICAL
}
