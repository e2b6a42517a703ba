/*
 * Holds the web host as a single compile-time constant.
 */
package com.fenletra.netbank

object EnvironmentSettings {
    const val environmentHost = "https://www.lender.example"
}
