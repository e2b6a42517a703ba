/*
 * Shows a bottom sheet with a keyboard icon and one ChipSuggestion per description, and reports
 * taps, cancels and dismissals to a DialogHandler. newInstance places a Parcelable Data in the
 * arguments. onAttach resolves the handler from the parent fragment or the host context and reads
 * Data back, throwing if either is missing. onViewCreated builds the chips from that Data. A chip
 * tap sends the suggestion action's id with the chip text. The handler is cleared in onDetach, so
 * later callbacks are dropped.
 */
package com.fenletra.netbank.ui.payments.suggestionkeyboard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.payments.databinding.LayoutKeyboardSuggestionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuggestionKeyboard : BottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments key under which newInstance stores Data and onAttach reads it back.
         */
        private const val dataKey = "data"

        /**
         * Constructor.
         */
        @Suppress("LongParameterList")
        @JvmStatic
        fun newInstance(
                dialogId: Int = -1,
                dialogBundle: Bundle? = null,
                suggestionAction: DialogAction,
                keyboardAction: DialogAction,
                descriptions: ArrayList<String>
        ): SuggestionKeyboard =
                newInstance(
                        Data(
                                dialogId = dialogId,
                                dialogBundle = dialogBundle,
                                suggestionAction = suggestionAction,
                                keyboardAction = keyboardAction,
                                descriptions = descriptions
                        )
                )

        /**
         * Constructor.
         */
        @JvmStatic
        fun newInstance(data: Data) =
                SuggestionKeyboard().apply {
                    this.data = data
                    // Data also goes into the arguments because onAttach overwrites the field from
                    // them, so the sheet still has its Data after the fragment is recreated from
                    // its arguments.
                    arguments = Bundle().apply { putParcelable(dataKey, data) }
                }
    }

    /**
     * Keep all information about SuggestionKeyBoard fragment.
     *
     * @property dialogId An identifier for retrieving its context later.
     * @property dialogBundle A bundle for retrieving its context later.
     */
    data class Data(
            val dialogId: Int = -1,
            val dialogBundle: Bundle? = null,
            val suggestionAction: DialogAction,
            val keyboardAction: DialogAction,
            val descriptions: ArrayList<String>
    ) : Parcelable {

        /**
         * Reads the fields in the same order writeToParcel writes them (int, bundle, two values,
         * string list), so any change to one must be mirrored in the other. A null string list
         * becomes an empty list.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readBundle(Bundle::class.java.classLoader),
                parcel.readValue(DialogAction::class.java.classLoader) as DialogAction,
                parcel.readValue(DialogAction::class.java.classLoader) as DialogAction,
                parcel.createStringArrayList() ?: ArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dialogId)
            parcel.writeBundle(dialogBundle)
            parcel.writeValue(suggestionAction)
            parcel.writeValue(keyboardAction)
            parcel.writeStringList(descriptions)
        }

        override fun describeContents(): Int = 0

        /**
         * BundleCompat.getParcelable in onAttach uses this creator to rebuild Data from the
         * arguments.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    private var viewBinding: LayoutKeyboardSuggestionBinding by viewBinding()

    /**
     * Set in onAttach and cleared in onDetach. Every use is null-safe, so events that arrive with
     * no handler are not reported.
     */
    private var handler: DialogHandler? = null
    var data: Data? = null

    /**
     * Show SuggestionKeyBoard fragment as modal dialog.
     */
    fun <T> show(fragmentActivity: T)
            where T : FragmentActivity, T : DialogHandler = show(fragmentActivity.supportFragmentManager, "")

    /**
     * Show SuggestionKeyBoard fragment as modal dialog.
     */
    fun <T> show(fragment: T)
            where T : Fragment, T : DialogHandler = show(fragment.childFragmentManager, "")

    /**
     * DISMISS and CANCEL close the sheet, and any other type leaves it open. In every case the
     * handler is then told of the click with the sheet's id and bundle plus the action's id and
     * bundle.
     */
    @Suppress("LongMethod")
    private fun onActionClicked(data: Data, action: DialogAction) {
        when (action.actionType) {
            DialogAction.ActionType.DISMISS -> {
                dismiss()
            }
            DialogAction.ActionType.CANCEL -> {
                // Cancelling the dialog also dismisses it, so the handler can receive
                // onDialogCancelled and onDialogDismissed as well as the click.
                dialog?.cancel()
            }
            else -> {
                // Just injects the action into a callback
            }
        }

        handler?.onDialogActionClicked(
                data.dialogId,
                data.dialogBundle,
                action.id,
                action.bundle
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements DialogHandler takes precedence over the host context.
        // The show overload for fragments uses childFragmentManager, which makes that fragment the
        // parent.
        handler =
                when {
                    parentFragment is DialogHandler -> parentFragment as? DialogHandler
                    context is DialogHandler -> context
                    else ->
                            throw IllegalArgumentException(
                                    "Please make sure your activity/fragment implements DialogHandler"
                            )
                }

        // Restores Data from the arguments, so an instance that was not built through newInstance
        // fails here.
        data = arguments?.let { BundleCompat.getParcelable(it, dataKey, Data::class.java) }
                ?: throw IllegalArgumentException("Please make sure you instantiate using newInstance()")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        data?.let {
            // The cancel is reported with the sheet's own id and bundle, so the handler can tell
            // which dialog it came from.
            handler?.onDialogCancelled(it.dialogId, it.dialogBundle)
        }
    }

    @Suppress("NullableToStringCall")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutKeyboardSuggestionBinding.inflate(inflater, container, false)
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
        // Closes the sheet if it resumes with no handler to report to.
        if (handler == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Clears the dim flag so the screen behind the sheet stays undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        data?.let { data ->
            viewBinding.keyboardIcon.setOnClickListener {
                onActionClicked(data, data.keyboardAction)
            }

            // Clears any chips first so that building the view again does not add duplicates.
            viewBinding.descriptionsChipGroup.removeAllViews()

            // set initial descriptions chip group
            if (data.descriptions.isNotEmpty()) {
                data.descriptions.forEach { description ->
                    val chipSuggestion = ChipSuggestion(context).apply {
                        setOnClickListener {
                            // The chip's text is read when it is tapped. For descriptions ["Rent",
                            // "Groceries"], tapping "Rent" sends a bundle with
                            // "suggesteddescription" = "Rent".
                            val dialogBundle = Bundle().apply {
                                putString("suggesteddescription", text.toString())
                            }

                            // A fresh DialogAction carries the suggestion action's id together
                            // with this chip's bundle in place of the action's own bundle.
                            onActionClicked(data, DialogAction(data.suggestionAction.id, dialogBundle, ""))
                        }

                        text = description
                        // Uses the description as the chip's content description as well.
                        contentDescription = description
                    }

                    viewBinding.descriptionsChipGroup.addView(chipSuggestion)
                }
            }
        }
    }
}
