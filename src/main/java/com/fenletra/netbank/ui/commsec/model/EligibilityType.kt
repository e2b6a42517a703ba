/*
 * Holds two eligibility kinds, without the age case that EligibilityPictogram carries.
 */
package com.fenletra.netbank.ui.commsec.model

enum class EligibilityType { RESIDENCE, ACCOUNT }
