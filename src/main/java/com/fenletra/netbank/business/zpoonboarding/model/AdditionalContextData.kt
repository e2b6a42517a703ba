/*
 * Pairs a nullable key with a nullable value; either may be missing.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class AdditionalContextData(val key: String?, val value: String?)
