package com.fenletra.netbank.data.file.document

import dagger.Binds
import dagger.Module

/**
 * Makes Base64ToFileProviderImpl the injected Base64ToFileProvider.
 */
@Module
abstract class DocumentModule {

    @Binds
    abstract fun bindBase64ToFileProvider(
        base64ToFileProvider: Base64ToFileProviderImpl
    ): Base64ToFileProvider
}
