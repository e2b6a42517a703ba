/*
 * Wraps a list of language strings and serialises it as a static item under the LANGUAGES
 * collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.language

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class LanguageModel(val languagesList: List<String>) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray =
        buildStatic(CollectorID.LANGUAGES.id, JSONArray(languagesList))
}
