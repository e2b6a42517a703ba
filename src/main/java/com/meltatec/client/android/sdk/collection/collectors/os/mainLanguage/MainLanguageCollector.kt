/*
 * Reads the default locale from the injected Locale and stores its string form in a
 * MainLanguageModel. The collector reports itself as MAIN_LANGUAGE, gated by
 * enableMainLanguageFeature, with friendly name "main_lang".
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.Locale

class MainLanguageCollector(private val locale: Locale) : ModelCollector<MainLanguageModel>() {
    override fun runCollection(): MainLanguageModel {
        // The value is whatever toString returns for the default locale, and it is not trimmed or
        // normalised.
        val language = locale.default.toString()
        return MainLanguageModel(language)
    }

    override val collectorID: CollectorID get() = CollectorID.MAIN_LANGUAGE

    override val configKey: ConfigKeys get() = ConfigKeys.enableMainLanguageFeature

    override val friendlyName: String get() = "main_lang"
}
