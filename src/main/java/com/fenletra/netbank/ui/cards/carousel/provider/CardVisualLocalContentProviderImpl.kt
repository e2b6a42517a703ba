/*
 * Supplies the card visual map from a JSON raw resource bundled with the app, parsing it with Gson
 * on the IO dispatcher.
 */
package com.fenletra.netbank.ui.cards.carousel.provider

import android.content.Context

import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.cards.R
import com.google.gson.Gson

import javax.inject.Inject
import kotlinx.coroutines.withContext

class CardVisualLocalContentProviderImpl @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CardVisualLocalContentProvider {
    /**
     * Reads and parses the whole resource again on every call, with no caching. `use` closes the
     * reader even when reading throws.
     */
    override suspend fun getLocalCardVisualMap(): CardVisualMapResponse = withContext(
        dispatcherProvider.IO
    ) {
        Gson().fromJson(
            context.resources.openRawResource(R.raw.cards_visuals)
                .bufferedReader().use { it.readText() }, CardVisualMapResponse::class.java
        )
    }
}
