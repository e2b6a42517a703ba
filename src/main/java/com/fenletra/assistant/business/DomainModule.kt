/*
 * Hilt module in the singleton component that supplies the DataSanitizer, built from a fixed list
 * with TFN and credit-card sanitizers.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.business.sanitize.CreditCardSanitizer
import com.fenletra.assistant.business.sanitize.DataSanitizer
import com.fenletra.assistant.business.sanitize.TFNSanitizer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class DomainModule {

    @Provides
    fun providesDataSanitizer(): DataSanitizer {
        // The method has no scope annotation, so Dagger builds a new DataSanitizer, with new
        // sanitizer instances, for each injection.
        return DataSanitizer(
            listOf(
                TFNSanitizer(),
                CreditCardSanitizer()
            )
        )
    }
}
