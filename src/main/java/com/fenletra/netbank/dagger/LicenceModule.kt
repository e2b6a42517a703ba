/*
 * Reads two licence strings from the app's bundled assets and exposes them as app-wide Hilt String
 * bindings, which consumers tell apart only by their @Named qualifier.
 */
package com.fenletra.netbank.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class LicenceModule {

    @Provides
    @Named("DaonLicence")
    fun provideDaonLicence(context: Context): String {
        return context.assets.open("licence/daon.json").bufferedReader().use { it.readText() }
    }

    @Provides
    @Named("DaonDocumentLicence")
    fun provideDaonDocumentLicence(context: Context): String {
        // Unlike the JSON licence above, this text is trimmed, so surrounding whitespace or a
        // trailing newline in the asset file never reaches the consumer.
        return context.assets.open("licence/daon_document.txt")
            .bufferedReader()
            .use { it.readText() }
            .trim()
    }
}
