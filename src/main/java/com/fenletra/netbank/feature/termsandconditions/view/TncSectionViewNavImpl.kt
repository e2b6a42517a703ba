/*
 * Builds the section screen's intent through TnCSectionViewActivity.createIntent, using the
 * application context it was constructed with.
 */
package com.fenletra.netbank.feature.termsandconditions.view

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.TncSectionViewNav

/**
 * Implementation of [TncSectionViewNav] using the [TnCSectionViewActivity].
 */
class TncSectionViewNavImpl(
    private val appContext: Context
) : TncSectionViewNav {

    /**
     * subSection is non-null here even though createIntent accepts null. A null needsAuth keeps
     * the authentication requirement.
     */
    override fun createTncSectionViewIntent(
        section: String,
        subSection: String,
        page: String,
        isPopup: Boolean,
        needsAuth: Boolean?
    ): Intent = TnCSectionViewActivity.createIntent(appContext, section, subSection, page, isPopup, needsAuth)
}
