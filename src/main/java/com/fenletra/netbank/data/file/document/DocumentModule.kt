/*
 * Hilt module in the singleton component that binds Base64ToFileProviderImpl wherever
 * Base64ToFileProvider is injected.
 */
package com.fenletra.netbank.data.file.document

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DocumentModule {

    @Binds
    abstract fun bindBase64ToFileProvider(
        base64ToFileProvider: Base64ToFileProviderImpl
    ): Base64ToFileProvider
}
