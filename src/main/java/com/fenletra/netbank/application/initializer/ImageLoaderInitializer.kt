/*
 * Installs the injected Picasso and Coil loaders as each library's process-wide default at
 * startup, after AnalyticsInitializer has run.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.squareup.picasso.Picasso
import dagger.hilt.android.EntryPointAccessors

class ImageLoaderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        // Picasso throws if a singleton instance already exists, so this must run before any code
        // calls Picasso.get or sets another instance.
        Picasso.setSingletonInstance(entryPoint.picasso)
        Coil.setImageLoader(entryPoint.imageLoader)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AnalyticsInitializer::class.java)
    }

    interface EntryPoint {

        val imageLoader: ImageLoader
        val picasso: Picasso
    }
}
