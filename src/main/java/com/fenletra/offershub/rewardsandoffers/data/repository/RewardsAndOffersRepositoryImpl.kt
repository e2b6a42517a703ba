package com.fenletra.offershub.rewardsandoffers.data.repository

/**
 * Both content paths are relative and resolved by the content service.
 */
private const val AEM_CONTENT_PATH = "fenletra-app/shopping-deals/v2-0/content.js"
private const val OFFERS_SHARED_CONTENT = "content/api/app/rewards-hub/offers.jsoncnt.json"
