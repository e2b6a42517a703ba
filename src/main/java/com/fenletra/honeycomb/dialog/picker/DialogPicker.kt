package com.fenletra.honeycomb.dialog.picker

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable
import kotlin.math.max

/**
 * Dialog picker builder class. Allows the programmatic build of a prompt like dialog with a confirmation button, a
 * cancellation button and a radio group allowing for singular selection. Dialog actions are reported through the
 * provided [DialogHandler].
 */
class DialogPicker {

    /**
     * Must be set before show. While it is null, show does nothing and returns null.
     */
    var data: Data? = null

    /**
     * Displays the dialog created by this builder class through the provided activity context.
     *
     * @param fragmentActivity The activity to display the dialog through.
     */
    fun <T> show(fragmentActivity: T): AlertDialog? where T : FragmentActivity, T : DialogHandler = show(
        fragmentActivity,
        fragmentActivity
    )

    /**
     * Displays the dialog created by this builder class through the provided fragment context.
     *
     * @param fragment The fragment to display the dialog through.
     */
    fun <T> show(fragment: T): AlertDialog? where T : Fragment, T : DialogHandler = show(
        fragment.requireContext(),
        fragment
    )

    private fun show(context: Context, dialogHandler: DialogHandler): AlertDialog? {
        // With no data set, nothing is built and null is returned.
        return data?.let { safeData ->
            MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.DialogTheme)).setCustomTitle(
                DialogPickerHeader(context).apply {
                    titleText = safeData.title
                    messageText = safeData.message
                }
            ).setPositiveButton(context.getString(R.string.dialog_picker_confirmation_button)) { _, _ ->
                safeData.dialogBundle.apply {
                    // The confirm callback passes the bundle as last updated by the radio
                    // callback, so the handler reads the chosen index from
                    // SELECTED_OPTION_POSITION_KEY.
                    dialogHandler.onDialogActionClicked(
                        safeData.dialogId,
                        this,
                        SELECTION_CONFIRMED_ACTION_ID,
                        null
                    )
                }
            }.setNegativeButton(context.getString(R.string.dialog_picker_cancellation_button)) { dialog, _ ->
                dialog.cancel()
            }.setSingleChoiceItems(safeData.options.toTypedArray(), safeData.selectedPosition) { _, position ->
                safeData.dialogBundle.apply {
                    // The same bundle is mutated and passed on each click. After a change the
                    // handler sees the new position under SELECTED_OPTION_POSITION_KEY, while
                    // ORIGINAL_SELECTED_OPTION_POSITION_KEY keeps the starting one.
                    putInt(SELECTED_OPTION_POSITION_KEY, position)
                    dialogHandler.onDialogActionClicked(safeData.dialogId, this, SELECTION_CHANGED_ACTION_ID, null)
                }
            }.setOnCancelListener {
                // Cancel (negative button, back or outside touch) reports here, and dismissal then
                // also fires below. A cancelled dialog therefore reaches the handler twice, once
                // as cancelled and once as dismissed.
                dialogHandler.onDialogCancelled(safeData.dialogId, safeData.dialogBundle)
            }.setOnDismissListener {
                dialogHandler.onDialogDismissed(safeData.dialogId, safeData.dialogBundle)
            }.show()
        }
    }

    /**
     * Data holder class providing all data required to display and make use of the associated dialog.
     */
    data class Data(
        val dialogId: Int = -1,
        val dialogBundle: Bundle = Bundle(),
        val title: String,
        val message: String?,
        val options: ArrayList<String>,
        val selectedPosition: Int
    ) : Parcelable {

        /**
         * Every construction, including recreation from a parcel, rewrites these three keys from
         * the constructor arguments. A reparcelled bundle therefore has its selected position
         * reset to selectedPosition, which drops any change the user made.
         */
        init {
            dialogBundle.apply {
                putStringArrayList(DIALOG_PICKER_OPTIONS_KEY, options)
                putInt(ORIGINAL_SELECTED_OPTION_POSITION_KEY, selectedPosition)
                putInt(SELECTED_OPTION_POSITION_KEY, selectedPosition)
            }
        }

        /**
         * Fields are read in the same order writeToParcel writes them, so the two must change
         * together. A missing bundle, title or options list falls back to an empty value instead
         * of null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle(Bundle::class.java.classLoader) ?: Bundle(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.createStringArrayList() ?: arrayListOf(),
            parcel.readInt()
        )

        /**
         * The write order must match the Parcel constructor exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dialogId)
            parcel.writeBundle(dialogBundle)
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeStringList(options)
            parcel.writeInt(selectedPosition)
        }

        /**
         * There are no file descriptors in the parcel.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {

            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Selection changed action ID for use with the dialog action callback's action ID parameter.
         */
        const val SELECTION_CHANGED_ACTION_ID = 6

        /**
         * Selection confirmed action ID for use with the dialog action callback's action ID parameter.
         */
        const val SELECTION_CONFIRMED_ACTION_ID = 7

        /**
         * String based key used for storing the options list of the dialog picker.
         */
        const val DIALOG_PICKER_OPTIONS_KEY = "dialogPickerDialogPickerModels"

        /**
         * String based key used for storing the original options list of the dialog picker.
         */
        const val ORIGINAL_OPTION_MODELS_KEY = "dialogPickerOriginalOptionModels"

        /**
         * String based key used for storing the saved selected position option within the dialog picker.
         */
        const val SELECTED_OPTION_POSITION_KEY = "dialogPickerSelectedOptionPosition"

        /**
         * String based key used for storing the original saved selected position option within the dialog picker.
         */
        const val ORIGINAL_SELECTED_OPTION_POSITION_KEY = "dialogPickerOriginalSelectedOptionPosition"

        /**
         * Key under which Data is put into the bundle built in newInstance.
         */
        private const val DATA_KEY = "data"

        /**
         * Constructs a new dialog picker instance with the passed data.
         *
         * @param dialogId The dialog's ID. Defaults to -1.
         * @param dialogBundle The dialog's data bundle. Defaults to a new instance.
         * @param title The title text for the dialog.
         * @param message The message text for the dialog. Defaults to null.
         * @param options The list of options for this dialog.
         * @param selectedPosition The index of the item that should be marked as selected within the dialog.
         */
        @JvmStatic
        fun newInstance(
            dialogId: Int = -1,
            dialogBundle: Bundle = Bundle(),
            title: String,
            message: String? = null,
            options: ArrayList<String>,
            selectedPosition: Int = -1
        ) =
            newInstance(
                Data(
                    dialogId,
                    dialogBundle,
                    title,
                    message,
                    options,
                    max(selectedPosition, -1).takeIf { position -> position < options.size } ?: -1
                )
            )

        /**
         * The Bundle built here is never attached to anything, so only the data field carries the
         * configuration.
         */
        @JvmStatic
        fun newInstance(dialogData: Data) = DialogPicker().apply {
            data = dialogData
            Bundle().apply {
                putParcelable(DATA_KEY, dialogData)
            }
        }

        /**
         * The selected index is the first option for which isOptionChecked is true, or -1 if none
         * is. For example, flags [false, true, true] give 1.
         */
        private fun <T> createBaseInstance(
            dialogId: Int,
            dialogBundle: Bundle,
            title: String,
            message: String?,
            options: List<T>,
            toMapperModel: (dataModel: T) -> String,
            isOptionChecked: (dataModel: T) -> Boolean
        ) = newInstance(
            dialogId,
            dialogBundle,
            title,
            message,
            options.map { option ->
                toMapperModel(option)
            }.toCollection(ArrayList()),
            options.indexOfFirst { option -> isOptionChecked(option) }
        )

        /**
         * Constructs a new dialog picker instance, setting the provided original dialog options list and its associated
         * selected position marker to the data bundle for later re-association following user interaction. Mandatory
         * options binding lambda logic is applied for both base dialog options as well as item selected marking
         * logic.
         *
         * @param T The type of the provided options stored as parcelables.
         *
         * @param dialogId The dialog's ID. Defaults to -1.
         * @param dialogBundle The dialog's data bundle. Defaults to a new instance.
         * @param title The title text for the dialog.
         * @param message The message text for the dialog. Defaults to null.
         * @param options The list of original options for this dialog.
         * @param toMapperModel Lambda implementation used to transform the subclass model type with generic T into the
         * base dialog picker model format.
         * @param isOptionChecked Lambda implementation used to determine selected state marker logic controlling the
         * resulting dialog options state.
         */
        fun <T : Parcelable> newInstanceWithParcelableOptions(
            dialogId: Int = -1,
            dialogBundle: Bundle = Bundle(),
            title: String,
            message: String? = null,
            options: List<T>,
            toMapperModel: (dataModel: T) -> String,
            isOptionChecked: (dataModel: T) -> Boolean
        ) =
            dialogBundle.apply {
                // The original models are stored before mapping so that the handler can map a
                // selected index back to a model. The caller's bundle itself is mutated, not a
                // copy.
                putParcelableArrayList(ORIGINAL_OPTION_MODELS_KEY, options.toCollection(ArrayList()))
            }.let { updatedDialogBundle ->
                createBaseInstance(
                    dialogId,
                    updatedDialogBundle,
                    title,
                    message,
                    options,
                    toMapperModel,
                    isOptionChecked
                )
            }

        /**
         * Constructs a new dialog picker instance, setting the provided original dialog options list and its associated
         * selected position marker to the data bundle for later re-association following user interaction. Mandatory
         * options binding lambda logic is applied for both base dialog options as well as item selected marking
         * logic.
         *
         * @param T The type of the provided options stored as serializables.
         *
         * @param dialogId The dialog's ID. Defaults to -1.
         * @param dialogBundle The dialog's data bundle. Defaults to a new instance.
         * @param title The title text for the dialog.
         * @param message The message text for the dialog. Defaults to null.
         * @param options The list of original options for this dialog.
         * @param toMapperModel Lambda implementation used to transform the subclass model type with generic T into the
         * base dialog picker model format.
         * @param isOptionChecked Lambda implementation used to determine selected state marker logic controlling the
         * resulting dialog options state.
         */
        @JvmStatic
        fun <T : Serializable> newInstanceWithSerializableOptions(
            dialogId: Int = -1,
            dialogBundle: Bundle = Bundle(),
            title: String,
            message: String? = null,
            options: List<T>,
            toMapperModel: (dataModel: T) -> String,
            isOptionChecked: (dataModel: T) -> Boolean
        ) =
            dialogBundle.apply {
                // The list is stored as one Serializable ArrayList, so every element must
                // serialize when the bundle is written.
                putSerializable(ORIGINAL_OPTION_MODELS_KEY, options.toCollection(ArrayList()))
            }.let { updatedDialogBundle ->
                createBaseInstance(
                    dialogId,
                    updatedDialogBundle,
                    title,
                    message,
                    options,
                    toMapperModel,
                    isOptionChecked
                )
            }
    }
}
