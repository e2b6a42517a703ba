/*
 * Shows the security checkup entry point and acts as the view that its presenter drives. The
 * presenter first calls showRequestingView to show the spinner, then showZeroState or
 * showCompleteState to show the item. Each title and description comes from optional remote copy,
 * with string resources as the fallback. A tap goes to the presenter, which can call
 * showSecurityCheckup to open the checkup screen for a result. An OK result asks the presenter to
 * refresh the state.
 */
package com.fenletra.netbank.feature.securitycheckup.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentSecurityCheckupEntryBinding
import com.fenletra.netbank.feature.securitycheckup.activity.SecurityCheckupActivity
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupEntryPresenter
import com.fenletra.netbank.feature.securitycheckup.view.SecurityCheckupEntryView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


/**
 * Request code for launching the checkup activity. onActivityResult refreshes only for results
 * that carry this code.
 */
private const val SECURITY_CHECKUP_CODE = 1000
/**
 * Placeholder in the remote complete-state text that is replaced with the last check date, so
 * "Checked on <Date>" becomes "Checked on " followed by lastCheckDate.
 */
private const val DATE_MASK = "<Date>"

@AndroidEntryPoint
class SecurityCheckupEntryFragment : Hilt_SecurityCheckupEntryFragment<SecurityCheckupEntryView,
        SecurityCheckupEntryPresenter>(), SecurityCheckupEntryView {

    /**
     * Hilt injects this presenter, and createPresenter returns this same instance.
     */
    @Inject
    lateinit var securityCheckupEntryPresenter: SecurityCheckupEntryPresenter

    private var viewBinding: FragmentSecurityCheckupEntryBinding by viewBinding()

    override fun createPresenter() = securityCheckupEntryPresenter

    /**
     * GONE removes the whole entry from the layout. The loading toggles use INVISIBLE instead,
     * which keeps the space.
     */
    override fun hide() {
        viewBinding.entryViewRoot.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The state is left as is for any other request code, or for a cancelled or non-OK result.
        if (requestCode == SECURITY_CHECKUP_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.refreshState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        viewBinding = FragmentSecurityCheckupEntryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has set viewBinding, so presenter callbacks that touch
        // views find the binding ready.
        presenter.onViewCreated()
        viewBinding.securityCheckupItemView.setOnClickListener {
            presenter.onSecurityCheckupClicked()
        }
    }

    override fun showCompleteState(lastCheckDate: String, securityCheckupCopy: SecurityCheckupCopy?) {
        // INVISIBLE keeps the item's space, so switching between the spinner and the item does not
        // shift the layout.
        viewBinding.loadingProgressBar.visibility = View.INVISIBLE
        viewBinding.securityCheckupItemView.visibility = View.VISIBLE

        // The title falls back to the local string when the copy, its settingsEntryPointCopy or
        // the field itself is null.
        val titleCompleteState =
            securityCheckupCopy?.settingsEntryPointCopy?.titleCompleteState
                ?: getString(R.string.app_settings_security_checkup_complete_state_title)
        // Remote text has DATE_MASK replaced by the date. The local fallback takes lastCheckDate
        // as a format argument instead.
        val description: String =
            securityCheckupCopy?.settingsEntryPointCopy?.textCompleteState?.replace(
                DATE_MASK,
                lastCheckDate
            ) ?: getString(
                R.string.app_settings_security_checkup_complete_state_description,
                lastCheckDate
            )

        viewBinding.securityCheckupItemView.setTitle(titleCompleteState)
        viewBinding.securityCheckupItemView.setDescription(description)
    }

    override fun showRequestingView() {
        viewBinding.loadingProgressBar.visibility = View.VISIBLE
        viewBinding.securityCheckupItemView.visibility = View.INVISIBLE
    }

    override fun showSecurityCheckup(
        lastReviewDate: String,
        items: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?
    ) {
        // A detached fragment has no activity, and then no screen is launched.
        activity?.let {
            val intent = SecurityCheckupActivity.createIntent(
                it, lastReviewDate, items, securityCheckupCopy
            )
            startActivityForResult(intent, SECURITY_CHECKUP_CODE)
        }
    }

    override fun showZeroState(securityCheckupCopy: SecurityCheckupCopy?) {
        viewBinding.loadingProgressBar.visibility = View.INVISIBLE
        viewBinding.securityCheckupItemView.visibility = View.VISIBLE
        // Title and description fall back each on its own, so a remote title can show beside a
        // local description.
        val titleZeroState =
            securityCheckupCopy?.settingsEntryPointCopy?.titleZeroState
                ?: getString(R.string.app_settings_security_checkup_zero_state_title)
        viewBinding.securityCheckupItemView.setTitle(titleZeroState)
        val descriptionZeroState =
            securityCheckupCopy?.settingsEntryPointCopy?.textZeroState
                ?: getString(R.string.app_settings_security_checkup_zero_state_description)
        viewBinding.securityCheckupItemView.setDescription(descriptionZeroState)
    }
}
