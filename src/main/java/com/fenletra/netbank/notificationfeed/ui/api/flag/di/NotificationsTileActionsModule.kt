/*
 * Provides NotificationsTileActionsFlag from a constant built by ConstantFlagFactory, wrapped by
 * delegation. Unlike the sibling modules it has no @InstallIn, so it takes effect only where a
 * component or another module lists it in its includes.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsTileActionsFlag
import dagger.Module
import dagger.Provides

@Module
public abstract class NotificationsTileActionsModule {
    public companion object {
        @Provides
        @NamedConstantFlag("NotificationsTileActions")
        public fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        /**
         * The qualifier must match provideConstantFlag's name, or Dagger cannot resolve the
         * Flag<Boolean> parameter.
         */
        @Provides
        public fun provideNotificationsTileActionsFlag(
            @NamedConstantFlag("NotificationsTileActions")
            flag: Flag<Boolean>
        ): NotificationsTileActionsFlag = object : NotificationsTileActionsFlag,
            Flag<Boolean> by flag {}
    }
}
