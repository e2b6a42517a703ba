package com.fenletra.netbank.application

import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment

/**
 * A class containing the environment dependent settings that should be used throughout the app.
 */
internal class EnvironmentSettings(
    private val selectedEnvironment: SelectedEnvironment,
) {

    /**
     * The interceptor proxy that should be used based on the environment that was chosen.
     */
    val interceptorProxy: String
        get() {
            // Any environment other than Prod or Staging falls back to the testing proxy.
            return when (selectedEnvironment.environment) {
                Environment.Prod -> Production.INTERCEPTOR_PROXY
                Environment.Staging -> Staging.INTERCEPTOR_PROXY
                else -> Testing.INTERCEPTOR_PROXY
            }
        }

    /**
     * The shared URL that should be used based on the environment that was chosen. Empty for
     * environments other than production and staging.
     */
    val sharedUrl: String
        get() {
            // Callers must handle the empty string returned for non-production, non-staging
            // environments.
            return when (selectedEnvironment.environment) {
                Environment.Prod -> Production.SHARD_URL
                Environment.Staging -> Staging.SHARD_URL
                else -> ""
            }
        }

    val originationDomainKey: String
        get() {
            // Falls back to the testing key for any environment other than Prod or Staging.
            return when (selectedEnvironment.environment) {
                Environment.Prod -> Production.ORIGINATION_DOMAIN_KEY
                Environment.Staging -> Staging.ORIGINATION_DOMAIN_KEY
                else -> Testing.ORIGINATION_DOMAIN_KEY
            }
        }

    /**
     * Values for the production environment.
     */
    private object Production {
        const val INTERCEPTOR_PROXY = "https://www.my.bank.example/banking"
        const val ORIGINATION_DOMAIN_KEY = "<PRODUCTION_ORIGINATION_DOMAIN_KEY>"
        const val SHARD_URL = "https://www1.my.bank.example/testlogon/shardselect.aspx"
    }

    /**
     * Values for the staging environment.
     */
    private object Staging {
        const val INTERCEPTOR_PROXY = "https://www.staging.bank.example/banking"
        const val ORIGINATION_DOMAIN_KEY = "<STAGING_ORIGINATION_DOMAIN_KEY>"
        const val SHARD_URL = "https://www1.my.staging.bank.example/testlogon/shardselect.aspx"
    }

    /**
     * Values for any environment other than production or staging.
     */
    private object Testing {
        const val INTERCEPTOR_PROXY = "https://www1.my.dev0.test.example/banking"
        const val ORIGINATION_DOMAIN_KEY = "<TESTING_ORIGINATION_DOMAIN_KEY>"
    }
}
