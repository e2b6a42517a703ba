package com.fenletra.netbank.session

interface FeaturePage {
    /**
     * Used directly as the storage key, so two pages with equal keys share one count.
     */
    val key: String
}
