/*
 * Supplies the document central feature flag to the singleton graph in two steps: a constant
 * Boolean flag registered under the "CreditCardDocumentCentral" name, then a
 * CreditCardDocumentCentralFlag that delegates every Flag member to that named flag. The matching
 * name qualifier on both providers is what connects them.
 */
package com.fenletra.managecreditcard.doccentral.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardDocumentCentralModule {
    /**
     * Provides the [CreditCardDocumentCentralFlag]
     */
    companion object {
        /**
         * Provides the core Document Central Flag
         */
        @Provides
        @NamedConstantFlag(name = "CreditCardDocumentCentral")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> {
            // The flag is built from the constant false, so the document central feature starts
            // switched off wherever this module supplies it.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        /**
         * Provides the CreditCardDocumentCentral Flag
         */
        @Provides
        fun provideCreditCardDocumentCentralFlag(
            @NamedConstantFlag(name = "CreditCardDocumentCentral")
            flag: Flag<Boolean>
        ): CreditCardDocumentCentralFlag =
            object : CreditCardDocumentCentralFlag, Flag<Boolean> by flag {}
    }
}
