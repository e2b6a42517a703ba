/*
 * Collects the new password in the first step of the change. The presenter comes from the host
 * activity's shared component, so this fragment only works inside
 * ChangePasswordManagementActivity. On Next, the field's own validation must succeed before the
 * presenter sees the value. The presenter decides whether to move on and calls back to navigate,
 * and the password and loaded content then travel as arguments to the re-enter screen.
 */
package com.fenletra.netbank.ui.passwordmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.business.passwordmanagement.model.CreatePasswordScreen
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent
import com.fenletra.netbank.ui.passwordmanagement.databinding.FragmentCreateNewPasswordBinding

/**
 * First screen of the flow: the new password, checked against the password rules before it moves
 * on.
 */
class CreateNewPasswordFragment : BaseMvpFragment<CreateNewPasswordView, CreateNewPasswordPresenter>(),
    CreateNewPasswordView {

    private var viewBinding by viewBinding<FragmentCreateNewPasswordBinding>()

    /**
     * The cast throws if the fragment is hosted elsewhere. The first call builds the activity's
     * lazy component, which the re-enter screen then reuses.
     */
    override fun createPresenter(): CreateNewPasswordPresenter =
        (requireActivity() as ChangePasswordManagementActivity).passwordManagementComponent.getCreateNewPasswordPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // `attachToParent` is false because the fragment manager adds the returned root itself.
        viewBinding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.nextButton.setOnClickListener {
            // Any result other than Success stops here, so the presenter never receives a value
            // that failed validation.
            if (viewBinding.passwordSecureTextField.validate() is ValueValidation.Success) {
                presenter.onNextClicked(viewBinding.passwordSecureTextField.value)
            }
        }
        // This runs on every view creation. A presenter that still holds loaded content shows it
        // again without a new fetch.
        presenter.onViewCreated()
    }

    override fun showContent(content: CreatePasswordScreen) {
        viewBinding.createNewPwdTitle.text = content.title
        viewBinding.createNewPwdDescription.text = content.description
        viewBinding.createNewPwdHint.text = content.hintMessage
        // The content's placeholder becomes the field's label.
        viewBinding.passwordSecureTextField.label = content.placeholder
    }

    override fun navigateToReenterPassword(newPassword: String, content: PasswordManagementContent) {
        // The new password leaves this screen only through the arguments bundle built by the
        // re-enter fragment.
        findNavController().navigate(
            R.id.action_create_new_password_fragment_to_reenter_password_fragment,
            ReenterPasswordFragment.createArguments(newPassword, content)
        )
    }
}
