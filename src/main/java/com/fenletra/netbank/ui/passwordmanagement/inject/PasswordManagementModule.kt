package com.fenletra.netbank.ui.passwordmanagement.inject

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModelImpl
import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper
import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import dagger.Module
import dagger.Provides

/**
 * Provides the password management business layer: the content checker, the content mapper and the
 * response model built from them and the password management repository.
 */
@Module
class PasswordManagementModule {

    @Provides
    fun providesAemValidationChecker(): AemValidationChecker = AemValidationChecker()

    @Provides
    fun providesContentMapper(): ContentMapper = ContentMapper()

    @Provides
    fun providesPasswordManagementResponseModel(
        repository: PasswordManagementRepository,
        validationChecker: AemValidationChecker,
        contentMapper: ContentMapper
    ): PasswordManagementResponseModel = PasswordManagementResponseModelImpl(
        repository,
        validationChecker,
        contentMapper
    )
}
