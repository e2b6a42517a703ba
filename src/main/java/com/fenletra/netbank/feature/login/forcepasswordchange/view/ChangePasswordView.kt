/*
 * The calls ChangePasswordPresenter makes on its screen: fill in copy, advance to new password
 * info, show an error, or finish.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import com.fenletra.helix.services.content.ForcePasswordChangeCopy
import com.fenletra.netbank.base.BaseMvpView

interface ChangePasswordView : BaseMvpView {

    fun finish()

    fun updateCopy(passwordChangeCopy: ForcePasswordChangeCopy)

    fun showNewPasswordInfoPage()

    fun showGenericErrorAndFinish()
}
