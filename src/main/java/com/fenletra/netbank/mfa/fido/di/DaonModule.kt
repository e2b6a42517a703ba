/*
 * Builds an IXUAF from the application context and the bound IXUAFService; the method has no scope
 * annotation, so each injection point gets a new instance.
 */
package com.fenletra.netbank.mfa.fido.di

import android.content.Context
import com.qualevik.fido.client.sdk.IXUAF
import com.qualevik.fido.client.sdk.IXUAFService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(SingletonComponent::class)
@Module class DaonModule {
    @Provides fun provideIXUAF(@ApplicationContext context: Context, service: IXUAFService): IXUAF = IXUAF(context, service)
}
