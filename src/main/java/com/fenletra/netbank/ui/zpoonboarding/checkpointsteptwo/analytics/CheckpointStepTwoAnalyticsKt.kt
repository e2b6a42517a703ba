/*
 * A private page-name constant holding the same text that is passed to the analytics base.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics

private const val PAGE_CHECKPOINT_TWO = "personal-details-complete"
