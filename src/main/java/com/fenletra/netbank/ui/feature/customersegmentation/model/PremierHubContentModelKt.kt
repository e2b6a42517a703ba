package com.fenletra.netbank.ui.feature.customersegmentation.model

/**
 * CMS path of the support priority opt-out confirmation content.
 */
const val PREMIER_HUB_OPTOUT_CONFIMRATION_AEM_PATH = "fenletra-app/support-priority/optout/v1-0/content.js"
