/*
 * Binds DeleteProfileModel to DeleteProfileModelImpl in the singleton component. The binding
 * itself adds no scope, so the object's lifetime follows whatever the Impl class declares.
 */
package com.fenletra.profileswitching.ui.onboarding.di

import com.fenletra.profileswitching.business.model.DeleteProfileModel
import com.fenletra.profileswitching.business.model.DeleteProfileModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeleteProfileBindings {

    @Binds
    abstract fun bindDeleteProfileModel(
        model: DeleteProfileModelImpl
    ): DeleteProfileModel
}
