/*
 * Contract for suspending retrieval of a current version as a string.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

interface HomeBuyingAem {
    suspend fun getCurrentVersion(): String
}
