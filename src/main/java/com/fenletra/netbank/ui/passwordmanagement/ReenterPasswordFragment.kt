/*
 * Second step of the change: it reads the new password and the flow's content from its arguments
 * and shows the re-entry field. On Next it passes both passwords and the host's correlation id to
 * the presenter. The arguments come from `createArguments`, which the first screen uses when
 * navigating. The presenter answers through the view methods: a mismatch error on the field, a
 * message dialog, or the password-changed call. The host turns that last call into RESULT_OK and
 * finishes.
 */
package com.fenletra.netbank.ui.passwordmanagement

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent
import com.fenletra.netbank.ui.passwordmanagement.databinding.FragmentReenterPasswordBinding

/**
 * These keys are shared by `createArguments` and the readers below, so renaming one side leaves
 * the other reading nothing.
 */
private const val ARG_NEW_PASSWORD = "newPassword"
private const val ARG_CONTENT = "content"

/**
 * Second screen of the flow: the new password again; when both match, the password is changed.
 */
class ReenterPasswordFragment : BaseMvpFragment<ReenterPasswordView, ReenterPasswordPresenter>(),
    ReenterPasswordView {

    private var viewBinding by viewBinding<FragmentReenterPasswordBinding>()

    /**
     * The cast throws outside ChangePasswordManagementActivity.
     */
    private val hostActivity: ChangePasswordManagementActivity
        get() = requireActivity() as ChangePasswordManagementActivity

    /**
     * The content is read from the arguments on each access. A missing entry makes `checkNotNull`
     * throw IllegalStateException. API 33 and above use the typed lookup. Older versions cast the
     * untyped value, so null reaches `checkNotNull` and any other type throws ClassCastException.
     */
    private val content: PasswordManagementContent
        get() = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(ARG_CONTENT, PasswordManagementContent::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(ARG_CONTENT) as PasswordManagementContent?
            }
        )

    override fun createPresenter(): ReenterPasswordPresenter =
        hostActivity.passwordManagementComponent.getReenterPasswordPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentReenterPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = content.reenterPasswordScreen
        viewBinding.reenterPwdTitle.text = screen.title
        viewBinding.passwordSecureTextField.label = screen.placeholder
        viewBinding.nextButton.setOnClickListener {
            // An earlier mismatch error is cleared on each try, and the presenter sets it again if
            // the entries still differ.
            viewBinding.passwordSecureTextField.clearError()
            presenter.onNextClicked(
                newPassword = requireArguments().getString(ARG_NEW_PASSWORD).orEmpty(),
                reenteredPassword = viewBinding.passwordSecureTextField.value,
                correlationId = hostActivity.correlationId
            )
        }
        presenter.onViewCreated()
    }

    override fun showPasswordMatchError() {
        // The mismatch text comes from the content passed in the arguments.
        viewBinding.passwordSecureTextField.error = content.reenterPasswordScreen.passwordMatchError
    }

    override fun showErrorMessage(message: String) {
        // Shows the message from the change response in the base fragment's error dialog.
        showErrorDialog(null, message, null)
    }

    override fun onPasswordChanged() {
        hostActivity.onPasswordChanged()
    }

    companion object {
        fun createArguments(newPassword: String, content: PasswordManagementContent): Bundle =
            Bundle().apply {
                putString(ARG_NEW_PASSWORD, newPassword)
                // `PasswordManagementContent` travels as a Serializable and is read back by the
                // `content` property.
                putSerializable(ARG_CONTENT, content)
            }
    }
}
