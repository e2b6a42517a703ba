/*
 * Holds two required strings, one named light and one named dark.
 */
package com.fenletra.partnerships.business.servicesummary

data class ProviderLogo(val light: String, val dark: String)
