package com.fenletra.universalsearch.service

import Jg.a_2
import Jg.o

import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.model.PreSearchResponse

interface PreSearchService {

  /**
   * Posts the request as the body and suspends until the suggestions come back.
   */
  @o("/xapi/homepage-and-navigation/simple-banking/aisearch/v1/presearch/suggestions")
  suspend fun fetchPreSearchSuggestion(
    @a_2 request: PreSearchRequest,
  ): PreSearchResponse
}
