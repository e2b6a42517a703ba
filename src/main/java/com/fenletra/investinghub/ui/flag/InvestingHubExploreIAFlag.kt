package com.fenletra.investinghub.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Flag interface for determining who can access ExploreIA
 */
interface InvestingHubExploreIAFlag : Flag<Boolean>
