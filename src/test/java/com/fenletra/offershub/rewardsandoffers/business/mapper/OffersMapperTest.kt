/*
 * Runs one OffersResponse, parsed with Gson, through OffersMapper. It checks which deals survive
 * based on their template, how error codes become BackendErrorCode values, and how an offer id is
 * looked up.
 */
package com.fenletra.offershub.rewardsandoffers.business.mapper

import com.fenletra.offershub.rewardsandoffers.business.model.BackendErrorCode
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OffersMapperTest {

  private val gson = Gson()
  private val mapper = OffersMapper(gson)
  private val response = gson.fromJson(
    """{"heroDeals":[{"template":"REWARDS","headline":"Hero","attributes":{"offerId":"o1"}},
                     {"template":"SOMETHING_NEW","headline":"Unknown"}],
        "nonHeroDeals":[{"template":"REWARDS","headline":"Later","attributes":{"offerId":"o1"}},
                        {"template":"COBRANDED","headline":"Brand"}],
        "errorInfo":{"errorOutputs":[{"errorCode":"E003","errorDesc":"busy"},{"errorCode":"E008","errorDesc":"other"}]}}""",
    OffersResponse::class.java,
  )

  @Test
  fun dealsOfUnknownTemplatesAreDroppedAndErrorsKeepOnlyTheCodesTheHubKnows() {
    val offers = mapper.mapToOffersResult(response)

    // SOMETHING_NEW isn't a template the mapper keeps, so only the REWARDS hero deal remains. In
    // the non-hero list, both REWARDS and COBRANDED are mapped.
    assertEquals(listOf("Hero"), offers.heroDeals!!.map { it.headline })
    assertEquals(listOf("Later", "Brand"), offers.nonHeroDeals!!.map { it.headline })
    // E003 maps to its enum value. E008 has no matching value and becomes null, but its entry is
    // kept, so the list still has two items.
    assertEquals(listOf(BackendErrorCode.E003, null), offers.errorInfo!!.errorOutputs!!.map { it.errorCode })
  }

  @Test
  fun anOfferIdFindsItsRewardsDealTheNonHeroListWinning() {
    // o1 appears in both lists, and the non-hero deal "Later" is the one returned.
    assertEquals("Later", mapper.mapOfferIdToRewardsOffer("o1", response)?.headline)
    assertNull(mapper.mapOfferIdToRewardsOffer("o2", response))
    // An unknown id and an empty id both give null.
    assertNull(mapper.mapOfferIdToRewardsOffer("", response))
  }
}
