/*
 * Supplies the date picker flag to the singleton Hilt graph as a constant. A Boolean flag built
 * from the value true is bound under a name qualifier. A second provider then wraps it, so callers
 * can inject it by its own interface type.
 */
package com.fenletra.assistant.business.api.flag.di

import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DisputeAssistantDatePickerModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "DisputeAssistantDatePicker")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(value = true)
        }

        @Provides
        fun provideDisputeAssistantDatePickerFlag(
            @NamedConstantFlag(name = "DisputeAssistantDatePicker") constantFlag: Flag<Boolean>
        ): DisputeAssistantDatePickerFlag {
            // Kotlin delegation forwards every Flag member to the named constant flag.
            return object : DisputeAssistantDatePickerFlag, Flag<Boolean> by constantFlag {}
        }
    }
}
