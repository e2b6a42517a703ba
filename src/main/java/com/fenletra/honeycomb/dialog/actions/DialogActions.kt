/*
 * Shows a bottom sheet with a title, an optional description and pictogram, and a list of action
 * buttons. newInstance packs a Data into the arguments, and onAttach reads it back and finds the
 * host DialogHandler, checking the parent fragment before the context. Taps flow from the list
 * adapter to onActionClicked, which closes or cancels the sheet according to the action type and
 * then reports the tap. Dismiss and cancel events are forwarded to the same handler, which is
 * cleared on detach.
 */
package com.fenletra.honeycomb.dialog.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.DialogActionsBinding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.showIfNotAlreadyExists
import com.fenletra.honeycomb.extensions.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogActions : BottomSheetDialogFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the sheet is detached.
     */
    private var handler: DialogHandler? = null
    private var viewBinding: DialogActionsBinding by viewBinding()

    /**
     * Everything the sheet displays, kept in the arguments so it comes back when the fragment is
     * recreated.
     */
    data class Data(
        val dialogId: Int = -1,
        val dialogBundle: Bundle? = null,
        val title: String,
        val titleContentDescription: String = title,
        val description: String? = null,
        val descriptionContentDescription: String? = description,
        val pictogram: Int? = null,
        val actions: ArrayList<DialogAction>
    ) : Parcelable {
        // Reads in the same order writeToParcel writes; pictogram goes through writeValue and
        // readValue so a null stays null, and a missing action list becomes an empty one.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle(Bundle::class.java.classLoader),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createTypedArrayList(DialogAction.CREATOR) ?: ArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dialogId)
            parcel.writeBundle(dialogBundle)
            parcel.writeString(title)
            parcel.writeString(titleContentDescription)
            parcel.writeString(description)
            parcel.writeString(descriptionContentDescription)
            parcel.writeValue(pictogram)
            parcel.writeTypedList(actions)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun newArray(size: Int) = arrayOfNulls<Data>(size)

            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }
        }
    }

    /**
     * Set by newInstance and set again from the arguments in onAttach; a fragment recreated by the
     * framework has it null until onAttach runs.
     */
    var data: Data? = null

    @Suppress("LongParameterList")
    companion object {
        private const val dataKey = "data"

        /**
         * Builds a Data from the same fields with the same defaults and hands it to the other
         * overload.
         */
        @JvmStatic
        fun newInstance(
            dialogId: Int = -1,
            dialogBundle: Bundle? = null,
            title: String,
            titleContentDescription: String = title,
            description: String? = null,
            descriptionContentDescription: String? = description,
            pictogram: Int? = null,
            actions: ArrayList<DialogAction>
        ) = newInstance(
            Data(
                dialogId,
                dialogBundle,
                title,
                titleContentDescription,
                description,
                descriptionContentDescription,
                pictogram,
                actions
            )
        )

        @JvmStatic
        fun newInstance(data: Data): DialogActions {
            return DialogActions().apply {
                this.data = data
                arguments = Bundle().apply { putParcelable(dataKey, data) }
            }
        }
    }

    /**
     * The type bound requires the host activity to implement DialogHandler, which onAttach relies
     * on when it resolves the handler from the context.
     */
    fun <T> show(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        showIfNotAlreadyExists(fragmentActivity.supportFragmentManager, dialogTag)
    }

    /**
     * Uses the child fragment manager, so in onAttach the parentFragment is this fragment and it
     * becomes the handler.
     */
    fun <T> show(fragment: T) where T : Fragment, T : DialogHandler {
        showIfNotAlreadyExists(fragment.childFragmentManager, dialogTag)
    }

    /**
     * Comes from Data's generated toString, so two sheets whose fields are all equal share a tag.
     */
    private val dialogTag: String
        get() = data.toString()

    /**
     * DISMISS and CANCEL close the sheet, which leads on to onDismiss or onCancel; NONE leaves it
     * open. The tap is reported in every case.
     */
    private fun onActionClicked(data: Data, action: DialogAction) {
        when (action.actionType) {
            DialogAction.ActionType.DISMISS -> dismiss()
            DialogAction.ActionType.CANCEL -> dialog?.cancel()
            else -> {
                // do nothing
            }
        }
        handler?.onDialogActionClicked(data.dialogId, data.dialogBundle, action.id, action.bundle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity; a host that implements neither
        // fails at once.
        handler = parentFragment as? DialogHandler
            ?: context as? DialogHandler
                    ?: throw IllegalArgumentException("Please make sure your activity/fragment implements DialogHandler")

        // Reads data from the arguments on every attach, so a recreated fragment gets it back;
        // arguments without a Data throw.
        data = arguments?.let { bundle -> BundleCompat.getParcelable(bundle, dataKey, Data::class.java) }
            ?: throw IllegalArgumentException("Please make sure you instantiate using newInstance()")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // With no data there is no dialog id to report, so the callback is skipped.
        val data = data ?: return
        handler?.onDialogCancelled(data.dialogId, data.dialogBundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogActionsBinding.inflate(inflater, container, false).run {
        // Kept through the viewBinding delegate so onViewCreated can reach the views.
        viewBinding = this
        viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so a detached sheet keeps no link to it.
        handler = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val data = data ?: return
        handler?.onDialogDismissed(data.dialogId, data.dialogBundle)
    }

    override fun onResume() {
        super.onResume()
        // A sheet with no host to report to closes itself.
        if (handler == null) {
            dismiss()
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data nothing is bound and the view stays empty.
        val data = data ?: return
        val adapter = DialogActionsItemAdapter(object : DialogActionsItemAdapter.OnActionClickListener {
            override fun onActionClicked(action: DialogAction) {
                this@DialogActions.onActionClicked(data, action)
            }
        })
        context?.apply {
            // The divider is added only when the context is available and the drawable resolves.
            ContextCompat.getDrawable(this, R.drawable.divider_dark)?.let { divider ->
                viewBinding.actionList.addItemDecoration(
                    DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(divider)
                    }
                )
            }
        }
        viewBinding.actionList.adapter = adapter
        viewBinding.actionList.layoutManager = DialogActionsLayoutManager(requireContext())
        adapter.items = data.actions
        viewBinding.title.text = data.title
        viewBinding.title.contentDescription = data.titleContentDescription
        // Hidden first and shown only for a description that is not null or blank.
        viewBinding.description.isVisible = false
        if (!data.description.isNullOrBlank()) {
            viewBinding.description.isVisible = true
            viewBinding.description.text = data.description
            viewBinding.description.contentDescription = data.descriptionContentDescription
        }
        viewBinding.pictogram.isVisible = false
        // Only a positive resource id is shown; a null, zero or negative value leaves the image
        // hidden.
        if (data.pictogram != null && data.pictogram > 0) {
            viewBinding.pictogram.isVisible = true
            viewBinding.pictogram.setImageResource(data.pictogram)
        }
    }
}
