/*
 * Shows a bottom-sheet picker for options passed in the launching intent and returns the user's
 * choice as the activity result. onCreate reads the options, a multi-select flag and a question
 * from the intent extras. A pick sets RESULT_OK with the chosen node and its selected values, and
 * going back sets RESULT_CANCELED; either way the activity then finishes.
 */
package com.fenletra.chat.ceba.ui.listpicker

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat

import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.ui.view.GenericListPickerBottomSheet
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class GenericListPickerActivity : Hilt_GenericListPickerActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * The base class requires a presenter; this one adds no behaviour.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        intent.apply {
            val items = IntentCompat.getParcelableArrayListExtra(
                this,
                EXTRA_GENERIC_LIST_PICKER_OPTIONS,
                ListPickerNode::class.java
            )
            val isMultiSelect = getBooleanExtra(EXTRA_GENERIC_LIST_PICKER_MULTISELECT, false)
            val question = getStringExtra(EXTRA_GENERIC_LIST_PICKER_QUESTION).orEmpty()
            setContent {
                // Without the options extra the composition draws nothing.
                items?.let { list ->
                    HoneycombTheme {
                        val options = list.toImmutableList()
                        // Each handler sets the result before calling finish, so the caller
                        // receives it when this activity closes.
                        GenericListPickerBottomSheet(
                            options,
                            question,
                            isMultiSelect,
                            resultHandler = { selectedOption, selectedOptionValues ->
                                onListPickerOptionSelected(selectedOption, selectedOptionValues)
                                finish()
                            },
                            backHandler = {
                                onCancelled()
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets no data intent, so the caller gets only the cancelled code.
     */
    fun onCancelled() = setResult(RESULT_CANCELED)

    fun onListPickerOptionSelected(listPickerNode: ListPickerNode, listPickerSelectedOptions: List<String>) {
        Intent().apply {
            putExtra(EXTRA_USER_SELECTED_GENERIC_LIST_PICKER_OPTION, listPickerNode)
            // The extra API takes an ArrayList, so the selected values are copied into one.
            putStringArrayListExtra(EXTRA_USER_SELECTED_GENERIC_LIST_PICKER_OPTION_VALUES, ArrayList(listPickerSelectedOptions))
            setResult(RESULT_OK, this)
        }
    }
}
