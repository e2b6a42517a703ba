/*
 * Nullable account details plus isSelected, which defaults to false when omitted.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitYouthSaverAccount(val bsb:String?, val accountNumber:String?, val accountName:String?, val balance:Double?, val isConsentExists : Boolean?, val isSelected: Boolean = false)
