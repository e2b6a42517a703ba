package com.fenletra.netbank.feature.search

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.SearchNav
import javax.inject.Inject

/**
 * Implementation of search navigation providing a way to use the Intent to launch the search activity.
 */
class SearchNavImpl @Inject constructor(private val context: Context) : SearchNav {
    /**
     * The intent is explicit to SearchActivity and carries no extras, so callers add any flags or
     * data they need.
     */
    override fun createSearchIntent(): Intent = Intent(context, SearchActivity::class.java)
}
