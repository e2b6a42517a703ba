/*
 * Contract for looking up one Smart Access page's content by its page key.
 */
package com.fenletra.smartaccess.data.repository

import unnamed.SmartAccessContent

interface SmartAccessContentRepository {

    suspend fun getPageContent(pageKey: String): SmartAccessContent
}
