/*
 * Chooses which customisation fragment the view shows based on the current app profile. initialise
 * launches in presenterScope, stores the state returned by appProfilesModel, and then calls
 * showAppProfileAccountsSettingFragment for a BusinessProfile or showCustomisationFragment for any
 * other state. profileState starts as NoProfile, so isBusinessProfileSelected returns false until
 * that coroutine has stored a result.
 */
package com.fenletra.netbank.ui.accounts.customisation

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Presenter class for the Accounts Customisation activity.
 *
 */
class AccountsCustomisationPresenter @Inject constructor(
    private val coroutineSupport: CoroutineSupport,
    private val appProfilesModel: AppProfilesModel
) : BaseMvpPresenter<AccountsCustomisationView>(coroutineSupport) {
    private var profileState: ProfileState = ProfileState.NoProfile

    fun initialise() {
        presenterScope.launch {
            profileState = appProfilesModel.getCurrentProfileState()
            if (profileState is BusinessProfile) {
                view.showAppProfileAccountsSettingFragment()
            } else {
                view.showCustomisationFragment()
            }
        }
    }

    /**
     * Checks if a business profile is selected
     */
    fun isBusinessProfileSelected(): Boolean = profileState is BusinessProfile
}
