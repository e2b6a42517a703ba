/*
 * Makes Hilt supply StatementsSwitchImpl wherever StatementsSwitch is injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.StatementsSwitchImpl
import com.fenletra.statements.data.switches.StatementsSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StatementsSwitchModule {
    @Singleton
    @Binds
    abstract fun bindStatementsSwitch(impl: StatementsSwitchImpl): StatementsSwitch
}
