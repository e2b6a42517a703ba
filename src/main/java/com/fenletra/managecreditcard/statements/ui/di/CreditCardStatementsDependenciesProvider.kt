/*
 * Gives code that Hilt does not inject a way to reach CreditCardStatementsOutbound, by looking up
 * the nested entry point in the singleton component once and delegating outbound() to it.
 */
package com.fenletra.managecreditcard.statements.ui.di

import android.content.Context
import androidx.annotation.Keep
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Keep
class CreditCardStatementsDependenciesProvider(appContext: Context) {

    /**
     * Resolved once, at construction; the context passed in must belong to an application whose
     * Hilt singleton component exists.
     */
    private val accountsEntryPoint: CreditCardStatementsUiDependencies = EntryPoints.get(
        appContext,
        CreditCardStatementsUiDependencies::class.java
    )

    fun outbound(): CreditCardStatementsOutbound = accountsEntryPoint.outbound()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CreditCardStatementsUiDependencies {
        fun outbound(): CreditCardStatementsOutbound
    }
}
