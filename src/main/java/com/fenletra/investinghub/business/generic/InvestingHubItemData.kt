package com.fenletra.investinghub.business.generic

/**
 * Marker for items shown in the investing hub.
 */
interface InvestingHubItemData
