/*
 * Shows an alert with a title, an optional message, a required dismissive button and an optional
 * affirmative button. Cancel, dismiss and button clicks go to a DialogHandler found on the parent
 * fragment or the host context. newInstance keeps the Data both in a field and, as a Parcelable,
 * in the arguments bundle. onAttach reads the Data back from the arguments, so it is restored when
 * the fragment is recreated. The show overloads pass the Data's string form as the tag to
 * showIfNotAlreadyExists.
 */
package com.fenletra.honeycomb.dialog.alert

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.databinding.DialogAlertBinding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.showIfNotAlreadyExists
import com.fenletra.honeycomb.extensions.viewBinding

public class DialogAlert : DialogFragment() {

    /**
     * Set by newInstance and again in onAttach from the arguments.
     */
    var data: Data? = null

    /**
     * Cleared in onDetach, so callbacks that arrive after detaching are skipped.
     */
    private var handler: DialogHandler? = null

    private var viewBinding: DialogAlertBinding by viewBinding()

    /**
     * Data is a data class, so two alerts with equal contents get the same tag.
     */
    private val dialogTag get() = data.toString()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements DialogHandler takes priority over the host context. If
        // neither implements it, attaching throws.
        handler = when {
            parentFragment is DialogHandler -> parentFragment as? DialogHandler
            context is DialogHandler -> context
            else -> throw IllegalArgumentException(
                "Please make sure your activity/fragment implements DialogHandler"
            )
        }

        // Reading from the arguments rather than the field lets a dialog recreated by the system
        // get its Data back, because its field starts out null.
        val data = arguments?.let { BundleCompat.getParcelable(it, dataKey, Data::class.java) }
            ?: throw IllegalArgumentException("Please make sure you instantiate using newInstance()")

        this.data = data
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        data?.let {
            handler?.onDialogCancelled(it.dialogId, it.dialogBundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Asks the dialog window to drop its title bar before the content view is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        viewBinding = DialogAlertBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        handler = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        data?.let {
            handler?.onDialogDismissed(it.dialogId, it.dialogBundle)
        }
    }

    override fun onResume() {
        super.onResume()

        if (handler == null) {
            // Without a handler there is nobody to report to, so close the dialog.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no data, no views are bound.
        val data = this.data ?: return

        viewBinding.title.apply {
            text = data.title
            contentDescription = data.titleContentDescription
        }

        viewBinding.message.apply {
            // The message is hidden unless it is non-null and not blank, so a message of only
            // spaces stays hidden.
            visibility = View.GONE

            data.message?.let {
                if (it.isNotBlank()) {
                    visibility = View.VISIBLE
                    text = data.message
                    contentDescription = data.messageContentDescription
                }
            }
        }

        with(data.dismissiveAction) {
            viewBinding.dismissiveButton.apply {
                text = label
                // this@with picks the action's description, since the button has a
                // contentDescription of its own.
                contentDescription = this@with.contentDescription
                setOnClickListener {
                    onActionClicked(data, this@with)
                }
            }
        }

        // Hidden unless an affirmative action is given.
        viewBinding.affirmativeButton.visibility = View.GONE

        with(data) {
            affirmativeAction?.let { action ->
                viewBinding.affirmativeButton.apply {
                    visibility = View.VISIBLE
                    text = action.label
                    contentDescription = action.contentDescription
                    setOnClickListener {
                        onActionClicked(data, action)
                    }
                }
            }
        }

        // With this set, back presses and outside taps do not close the dialog, which leaves
        // closing to the button actions.
        isCancelable = false
    }

    /**
     * DISMISS closes the dialog, and CANCEL cancels it, which also runs onCancel. Any other type
     * leaves the dialog open. The click is then reported to the handler with both the dialog's and
     * the action's id and bundle.
     */
    private fun onActionClicked(data: Data, action: DialogAction) {
        when (action.actionType) {
            DialogAction.ActionType.DISMISS -> dismiss()
            DialogAction.ActionType.CANCEL -> dialog?.cancel()
            else -> {}
        }

        handler?.onDialogActionClicked(
            data.dialogId, data.dialogBundle, action.id, action.bundle
        )
    }

    /**
     * Both overloads require the host to implement DialogHandler at compile time, matching the
     * check that onAttach makes at runtime.
     */
    public fun <T> show(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        showIfNotAlreadyExists(fragmentActivity.supportFragmentManager, dialogTag)
    }

    public fun <T> show(fragment: T) where T : Fragment, T : DialogHandler {
        showIfNotAlreadyExists(fragment.childFragmentManager, dialogTag)
    }

    public companion object {
        private const val dataKey = "data"

        /**
         * The description defaults follow the visible text: titleContentDescription falls back to
         * title, and messageContentDescription to message.
         */
        @JvmStatic
        public fun newInstance(
            dialogId: Int = -1,
            dialogBundle: Bundle? = null,
            title: String,
            titleContentDescription: String = title,
            message: String? = null,
            messageContentDescription: String? = message,
            dismissiveAction: DialogAction,
            affirmativeAction: DialogAction? = null
        ): DialogAlert {
            return newInstance(
                Data(
                    dialogId,
                    dialogBundle,
                    title,
                    titleContentDescription,
                    message,
                    messageContentDescription,
                    dismissiveAction,
                    affirmativeAction
                )
            )
        }

        @JvmStatic
        public fun newInstance(data: Data): DialogAlert = DialogAlert().apply {
            this.data = data
            arguments = Bundle().apply {
                putParcelable(dataKey, data)
            }
        }
    }

    data class Data constructor(
        val dialogId: Int = -1,
        val dialogBundle: Bundle? = null,
        val title: String,
        val titleContentDescription: String = title,
        val message: String? = null,
        val messageContentDescription: String? = message,
        val dismissiveAction: DialogAction,
        val affirmativeAction: DialogAction?
    ) : Parcelable {

        /**
         * Fields are read in exactly the order writeToParcel writes them, so changing either order
         * without the other misreads every later field. A null title or title description becomes
         * an empty string, while a missing dismissive action fails the non-null cast.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle(Bundle::class.java.classLoader),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(DialogAction::class.java.classLoader) as DialogAction,
            parcel.readValue(DialogAction::class.java.classLoader) as? DialogAction
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(dialogId)
                writeBundle(dialogBundle)
                writeString(title)
                writeString(titleContentDescription)
                writeString(message)
                writeString(messageContentDescription)
                writeValue(dismissiveAction)
                writeValue(affirmativeAction)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
