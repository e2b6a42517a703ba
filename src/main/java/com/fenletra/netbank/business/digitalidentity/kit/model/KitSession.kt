/*
 * Holds three nullable identifiers; as a data class, equality compares all three.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitSession(val sessionID:String?,val flowID:String?,val pickupReferenceID:String?)
