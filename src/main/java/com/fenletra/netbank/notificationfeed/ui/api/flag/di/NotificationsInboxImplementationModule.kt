/*
 * Hilt module in the singleton component that backs NotificationsInboxImplementationFlag with a
 * fixed value from ConstantFlagFactory rather than a switch key. No SwitchKey is contributed to
 * the shared set for this flag, and the second provider wraps the named constant flag in the
 * feature interface by delegation.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsInboxImplementationFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public abstract class NotificationsInboxImplementationModule {
    public companion object {
        @Provides
        @NamedConstantFlag("NotificationsInboxImplementation")
        public fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // The value is fixed when the object is built, so changing it here is the only way to
            // change what this flag is built with.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        public fun provideNotificationsInboxImplementationFlag(
            @NamedConstantFlag("NotificationsInboxImplementation")
            flag: Flag<Boolean>
        ): NotificationsInboxImplementationFlag = object : NotificationsInboxImplementationFlag,
            Flag<Boolean> by flag {}
    }
}
