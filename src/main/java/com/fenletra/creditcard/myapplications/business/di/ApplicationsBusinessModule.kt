/*
 * Tells Hilt, app-wide, which concrete classes to inject when code asks for the applications
 * mapper or model interfaces. With @Binds no instance is built here; Hilt constructs
 * ApplicationsMapperImpl and ApplicationsModelImpl itself and hands them out under their interface
 * types.
 */
package com.fenletra.creditcard.myapplications.business.di

import com.fenletra.creditcard.myapplications.business.ApplicationsMapper
import com.fenletra.creditcard.myapplications.business.ApplicationsMapperImpl
import com.fenletra.creditcard.myapplications.business.ApplicationsModel
import com.fenletra.creditcard.myapplications.business.ApplicationsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ApplicationsBusinessModule {

    @Binds
    fun bindApplicationsMapper(
        applicationsMapper: ApplicationsMapperImpl
    ): ApplicationsMapper

    @Binds
    fun bindApplicationsModel(
        applicationsModel: ApplicationsModelImpl
    ): ApplicationsModel
}
