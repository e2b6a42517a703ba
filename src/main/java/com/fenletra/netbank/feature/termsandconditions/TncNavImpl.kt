/*
 * Builds the Intent that opens TnCSectionViewActivity, copying the section, subsection, page,
 * popup flag and auth flag into extras under fixed keys that the activity must read with the same
 * spellings.
 */
package com.fenletra.netbank.feature.termsandconditions

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity
import com.fenletra.netbank.navigation.TncNav

class TncNavImpl(private val appContext: Context) : TncNav {
    override fun createTncIntent(section: String, subSection: String?, page: String, isPopup: Boolean, needsAuth: Boolean): Intent {
        return Intent(appContext, TnCSectionViewActivity::class.java).apply {
            putExtra("section", section)
            putExtra("subSection", subSection)
            putExtra("page", page)
            putExtra("IsPopup", isPopup)
            putExtra("EXTRA_REQUIRES_AUTH", needsAuth)
        }
    }
}
