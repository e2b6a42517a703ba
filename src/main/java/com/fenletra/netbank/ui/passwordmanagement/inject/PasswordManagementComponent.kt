/*
 * Dagger component for the password change flow, built on top of UiAppComponent. All three getters
 * return component-scoped objects, so within one component instance repeated calls give the same
 * presenter or model.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.inject.UiAppComponent
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.passwordmanagement.CreateNewPasswordPresenter
import com.fenletra.netbank.ui.passwordmanagement.ReenterPasswordPresenter
import dagger.Component

/**
 * The password change flow's graph: one response model per component, shared by both presenters.
 */
@SingleInstanceIn(PasswordManagementComponent::class)
@Component(dependencies = [UiAppComponent::class], modules = [PasswordManagementModule::class])
interface PasswordManagementComponent {

    fun getCreateNewPasswordPresenter(): CreateNewPasswordPresenter

    /**
     * Returns the same instance that both presenters were given, so callers here see the model the
     * presenters work with.
     */
    fun getPasswordManagementResponseModel(): PasswordManagementResponseModel

    fun getReenterPasswordPresenter(): ReenterPasswordPresenter
}
