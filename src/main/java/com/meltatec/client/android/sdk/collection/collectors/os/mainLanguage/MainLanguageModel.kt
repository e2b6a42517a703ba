/*
 * Carries the main language string and serialises it as a static item keyed by the MAIN_LANGUAGE
 * collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class MainLanguageModel(val mainLanguage: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.MAIN_LANGUAGE.id, mainLanguage)
}
