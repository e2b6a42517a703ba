/*
 * Bundles a card's overlimit details with the content shown alongside them; content may stay null.
 */
package com.fenletra.promisetopay.business.model

import com.fenletra.helix.services.content.CreditCardOverlimitContentDto

data class CreditCardOverlimitDataContentDto(val ovetlimitData: CreditCardOverlimitDto?,
                                                      var content: CreditCardOverlimitContentDto? = null)
