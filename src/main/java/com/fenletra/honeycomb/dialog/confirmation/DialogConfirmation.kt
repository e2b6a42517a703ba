package com.fenletra.honeycomb.dialog.confirmation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.databinding.DialogConfirmationBinding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.showIfNotAlreadyExists
import com.fenletra.honeycomb.extensions.viewBinding

/**
 * A dialog fragment for basic confirmation dialogs. Each dialog has a title, description
 * (optional), and two actions. The actions could consist of a label, type, and/or a bundle.
 *
 * To use the dialog, call [DialogConfirmation.newInstance] to build a new instance, and
 * [DialogConfirmation.show] to present the dialog. An instance reports all
 * dismissal/cancellation/action callbacks to its parent fragment or activity. Callbacks can be
 * handled via [DialogHandler.onDialogDismissed], [DialogHandler.onDialogCancelled],
 * [DialogHandler.onDialogActionClicked].
 */
class DialogConfirmation : DialogFragment() {

    private var viewBinding: DialogConfirmationBinding by viewBinding()
    private var handler: DialogHandler? = null

    /** The data linked to this dialog, set by [newInstance]. */
    var data: Data? = null

    /**
     * Show the dialog on an activity. The activity must implement [DialogHandler] to receive and handle
     * dismiss/cancel/action callbacks.
     */
    fun <T> show(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        showIfNotAlreadyExists(fragmentActivity.supportFragmentManager, getDialogTag())
    }

    /**
     * Show the dialog on a fragment. The fragment must implement [DialogHandler] to receive and handle
     * dismiss/cancel/action callbacks.
     */
    fun <T> show(fragment: T) where T : Fragment, T : DialogHandler {
        showIfNotAlreadyExists(fragment.childFragmentManager, getDialogTag())
    }

    /**
     * The tag is the data class's toString, which includes every field. So only a dialog with
     * identical data counts as already shown, and dialogs differing in any field can be stacked.
     */
    private fun getDialogTag() = data.toString()

    private fun onActionClicked(data: Data, action: DialogAction) {
        // Only DISMISS and CANCEL close the dialog. Any other type leaves it open, but the handler
        // is told about the click in every case.
        when (action.actionType) {
            DialogAction.ActionType.DISMISS -> dismiss()
            // Cancelling, unlike dismiss(), also reaches onCancel, so the handler gets
            // onDialogCancelled as well as onDialogDismissed.
            DialogAction.ActionType.CANCEL -> dialog?.cancel()
            else -> { /* Do nothing */ }
        }

        handler?.onDialogActionClicked(
            dialogId = data.dialogId,
            dialogBundle = data.dialogBundle,
            actionId = action.id,
            actionBundle = action.bundle
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the activity, so a dialog shown from a fragment reports
        // there even when the activity also implements DialogHandler. Neither implementing it is a
        // programming error.
        handler = when {
            parentFragment is DialogHandler -> parentFragment as DialogHandler
            context is DialogHandler -> context
            else -> throw IllegalArgumentException(
                "Please make sure your activity/fragment implements DialogHandler"
            )
        }

        // Data is re-read from arguments on every attach because the field set by newInstance is
        // not restored when the fragment is recreated, while arguments are.
        data = arguments?.let { BundleCompat.getParcelable(it, dataKey, Data::class.java) } ?: throw IllegalArgumentException(
            "Please make sure you instantiate using newInstance()"
        )
    }

    override fun onDetach() {
        super.onDetach()
        // This is cleared so the dialog holds no reference to a detached activity or fragment, and
        // callbacks after this point are dropped.
        handler = null
    }

    override fun onResume() {
        super.onResume()
        if (handler == null) {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // The callback is skipped when data was never set, since there are no ids to report.
        val data = this.data ?: return
        handler?.onDialogCancelled(
            dialogId = data.dialogId,
            dialogBundle = data.dialogBundle
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val data = this.data ?: return
        handler?.onDialogDismissed(
            dialogId = data.dialogId,
            dialogBundle = data.dialogBundle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature has to be requested before the view becomes the dialog's content,
        // which DialogFragment does only after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        viewBinding = DialogConfirmationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without data the layout is left unfilled and no button listeners are set.
        val data = this.data ?: return
        viewBinding.title.text = data.title
        viewBinding.title.contentDescription = data.titleContentDescription

        // The description is hidden by default, and a null, empty or whitespace-only description
        // keeps it hidden.
        viewBinding.description.isVisible = false
        if (!data.description.isNullOrBlank()) {
            viewBinding.description.isVisible = true
            viewBinding.description.text = data.description
            viewBinding.description.contentDescription = data.descriptionContentDescription
        }

        val confirmButtonAction = data.confirmationAction
        viewBinding.confirmationButton.text = confirmButtonAction.label
        viewBinding.confirmationButton.contentDescription = confirmButtonAction.contentDescription
        viewBinding.confirmationButton.setOnClickListener { onActionClicked(data, confirmButtonAction) }

        val cancelButtonAction = data.cancellationAction
        viewBinding.cancellationButton.text = cancelButtonAction.label
        viewBinding.cancellationButton.contentDescription = cancelButtonAction.contentDescription
        viewBinding.cancellationButton.setOnClickListener { onActionClicked(data, cancelButtonAction) }
    }

    companion object {

        private const val dataKey = "data"

        /**
         * Returns a new instance of this dialog fragment, with all the data set.
         *
         * @param dialogId a custom integer value to identify the dialog. Helpful if there are
         *        multiple dialogs shown via the same handler.
         * @param dialogBundle a custom bundle to identify the dialog. Helpful if there are multiple
         *        dialogs shown via the same handler.
         */
        @JvmStatic
        fun newInstance(
            dialogId: Int = -1,
            dialogBundle: Bundle? = null,
            title: String,
            titleContentDescription: String = title,
            description: String? = null,
            descriptionContentDescription: String? = description,
            confirmationAction: DialogAction,
            cancellationAction: DialogAction
        ): DialogConfirmation = newInstance(
            Data(
                dialogId = dialogId,
                dialogBundle = dialogBundle,
                title = title,
                titleContentDescription = titleContentDescription,
                description = description,
                descriptionContentDescription = descriptionContentDescription,
                confirmationAction = confirmationAction,
                cancellationAction = cancellationAction
            )
        )

        /**
         * Returns a new instance of this dialog fragment, with all the data set.
         */
        @JvmStatic
        fun newInstance(data: Data): DialogConfirmation = DialogConfirmation().apply {
            this.data = data
            // Arguments carry the data across recreation, and onAttach reads it back under
            // dataKey.
            arguments = Bundle().apply {
                putParcelable(dataKey, data)
            }
        }
    }

    /**
     * Description of data for this dialog.
     *
     * @param dialogId a custom integer value to identify the dialog. Helpful if there are
     *        multiple dialogs shown via the same handler.
     * @param dialogBundle a custom bundle to identify the dialog. Helpful if there are multiple
     *        dialogs shown via the same handler.
     * @property title the title of the dialog.
     * @property titleContentDescription optional option to overwrite the accessibility label for
     *           the title of the dialog. Defaults to [title].
     * @property description optional description in the dialog. Defaults to null, which hides the view.
     * @property descriptionContentDescription optional option to overwrite the accessibility label for
     *           the description of the dialog. Defaults to [description].
     * @property confirmationAction the confirmation action button in the dialog.
     * @property cancellationAction the cancellation action button in the dialog.
     */
    data class Data(
        val dialogId: Int = -1,
        val dialogBundle: Bundle? = null,
        val title: String,
        val titleContentDescription: String = title,
        val description: String? = null,
        val descriptionContentDescription: String? = description,
        val confirmationAction: DialogAction,
        val cancellationAction: DialogAction
    ) : Parcelable {

        /**
         * Fields must be read in exactly the order writeToParcel writes them. The title fields are
         * never written as null, so their fallbacks only apply to a parcel not written by this
         * class.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle(Bundle::class.java.classLoader),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(DialogAction::class.java.classLoader) as DialogAction,
            parcel.readValue(DialogAction::class.java.classLoader) as DialogAction
        )

        /**
         * The order here defines the parcel layout, so any new field must go at the same position
         * in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dialogId)
            parcel.writeBundle(dialogBundle)
            parcel.writeString(title)
            parcel.writeString(titleContentDescription)
            parcel.writeString(description)
            parcel.writeString(descriptionContentDescription)
            // writeValue stores the type alongside the value, so the constructor reads it back
            // with readValue and DialogAction's class loader.
            parcel.writeValue(confirmationAction)
            parcel.writeValue(cancellationAction)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
