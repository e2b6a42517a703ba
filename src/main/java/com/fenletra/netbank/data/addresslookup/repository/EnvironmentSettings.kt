/*
 * Maps the selected environment to the values address lookup requests need: an origination domain
 * key, an interceptor proxy URL and a shard URL. Prod and Staging each have their own constants.
 * Every other environment falls back to the Testing values.
 */
package com.fenletra.netbank.data.addresslookup.repository

import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import javax.inject.Inject

class EnvironmentSettings @Inject constructor(private val selectedEnvironment: SelectedEnvironment) {

    fun getOriginationDomainKey(): String = when (selectedEnvironment.environment) {
        Environment.Prod -> Production.ORIGINATION_DOMAIN_KEY
        Environment.Staging -> Staging.ORIGINATION_DOMAIN_KEY
        else -> Testing.ORIGINATION_DOMAIN_KEY
    }

    /**
     * Testing has no shard URL, so any environment other than Prod or Staging gets a blank string.
     */
    fun getSharedUrl(): String = when (selectedEnvironment.environment) {
        Environment.Prod -> Production.SHARD_URL
        Environment.Staging -> Staging.SHARD_URL
        else -> ""
    }

    fun getInterceptorProxy(): String = when (selectedEnvironment.environment) {
        Environment.Prod -> Production.INTERCEPTOR_PROXY
        Environment.Staging -> Staging.INTERCEPTOR_PROXY
        else -> Testing.INTERCEPTOR_PROXY
    }

    /**
     * Used for every environment that is neither Prod nor Staging; it defines no SHARD_URL.
     */
    private object Testing {
        const val INTERCEPTOR_PROXY = "https://www1.dev.bank.example/netbank"
        const val ORIGINATION_DOMAIN_KEY = "<TESTING_ORIGINATION_DOMAIN_KEY>"
    }

    private object Staging {
        const val INTERCEPTOR_PROXY = "https://www.staging.bank.example/netbank"

        const val SHARD_URL = "https://www1.staging.bank.example/testlogon/shardselect.aspx"
        const val ORIGINATION_DOMAIN_KEY = "<STAGING_ORIGINATION_DOMAIN_KEY>"
    }

    private object Production {
        const val INTERCEPTOR_PROXY = "https://www.bank.example/netbank"

        const val SHARD_URL = "https://www1.bank.example/testlogon/shardselect.aspx"
        const val ORIGINATION_DOMAIN_KEY = "<PRODUCTION_ORIGINATION_DOMAIN_KEY>"
    }
}
