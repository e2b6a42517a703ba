package com.fenletra.netbank.base.mvvm.delegates

import androidx.fragment.app.Fragment

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.dialogs.DismissDialogListener

/**
 * Every method forwards to the fragment's host activity. When the fragment is detached or its host
 * is not a BaseMvpActivity, the safe cast yields null, so the call does nothing and returns null.
 */
interface CommonDialogs {

    /**
     * Shows a progress dialog.
     */
    fun showProgressDialog(fragment: Fragment) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.showProgressDialog()

    /**
     * Shows a progress dialog with a custom [message]
     */
    fun showProgressDialog(fragment: Fragment, message: String) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.showProgressDialog(message)

    /**
     * Shows a progress dialog, forcing it to be displayed.
     */
    fun forceShowProgressDialog(fragment: Fragment) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.forceShowProgressDialog()

    /**
     * Hides a progress dialog.
     */
    fun hideProgressDialog(fragment: Fragment) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.hideProgressDialog()

    /**
     * Shows custom error dialog with provided parameters.
     */
    fun showErrorDialog(
        fragment: Fragment,
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) = (fragment.activity as? BaseMvpActivity<*, *>)?.showErrorDialog(title, error, dismissDialogListener)

    /**
     * Shows a generic error alert dialog.
     */
    @Suppress("unused")
    fun showGenericErrorAlertDialog(fragment: Fragment) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.showGenericErrorAlertDialog()
}
