/*
 * Pairs reason codes with an optional template; DigitalIdentityErrorModel holds a list of these.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class Contents(val reasonCodes: List<String>, val template: Template?)
