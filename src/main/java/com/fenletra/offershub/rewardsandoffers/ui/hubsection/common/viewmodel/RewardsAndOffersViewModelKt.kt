/*
 * Declares a file-private default label for an offer's call-to-action button.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel

private const val OFFER_CTA_DEFAULT_TEXT = "View details"
