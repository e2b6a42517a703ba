package com.fenletra.assistant.business

import com.fenletra.assistant.business.sanitize.CreditCardSanitizer
import com.fenletra.assistant.business.sanitize.DataSanitizer
import com.fenletra.assistant.business.sanitize.TFNSanitizer

internal class DomainModule {

    /**
     * Sanitizers are listed in order, tax file numbers first and then card numbers.
     */
    fun providesDataSanitizer(): DataSanitizer {
        return DataSanitizer(
            listOf(
                TFNSanitizer(),
                CreditCardSanitizer()
            )
        )
    }
}
