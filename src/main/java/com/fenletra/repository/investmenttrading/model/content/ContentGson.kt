/*
 * Builds, on first access, one shared Gson that reads and writes every String through
 * ContentTypeAdapter.
 */
package com.fenletra.repository.investmenttrading.model.content

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object ContentGson {
    val gson: Gson by lazy {
        GsonBuilder()
            .apply {
                registerTypeAdapter(String::class.java, ContentTypeAdapter())
            }
            .create()
    }
}
