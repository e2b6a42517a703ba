/*
 * Holds the state, events and input types for a screen built from a list of components, plus a
 * picker list screen. CommonViewState keeps the title, components, inputs keyed by string, an
 * optional pending navigation and an optional error. Events ask for components, validate or update
 * an input, or clear navigation. A pending navigation carries either the collected inputs with an
 * optional dry-run payload, or a titled list of picker options.
 */
package com.fenletra.overseaspayments.ui.common.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import android.os.Parcelable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.common.view.CommonError
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent
import kotlinx.parcelize.Parcelize

class CommonContract {
    /**
     * Every field has a default, so CommonViewState() is a valid starting state: empty title, no
     * components or inputs, no navigation and no error.
     */
    data class CommonViewState(
        val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent,
        val title: String = "",
        val components: ImmutableList<Component> = persistentListOf(),
        val inputs: Map<String, Input> = emptyMap(),
        val pendingNavigation: CommonPendingNavigation? = null,
        val error: CommonError? = null,
    ) : ViewState

    sealed interface CommonUiEvent : BaseUiEvent {
        data class GetUiComponents(
            val countryName: String,
            val pageType: PageType,
            val sharedViewModelViewState: SharedViewModelViewState,
        ) : CommonUiEvent

        data object ClearNavigation : CommonUiEvent
        data class ValidateInput(val input: Input) : CommonUiEvent
        data class InputUpdate(val id: String, val input: Input) : CommonUiEvent
    }

    /**
     * Each subtype passes its own id up as uiElementId, so the base property always equals that
     * subtype's id.
     */
    sealed class Input(val uiElementId: String) {
        data class InputField(
            val id: String,
            val value: String,
            val error: String? = null,
        ) :
            Input(id)

        data class PickerField(val id: String) : Input(id)

        data class ToggleButton(val id: String, val value: Boolean) : Input(id)

        data class Button(val id: String) : Input(id)
    }

    /**
     * Wraps the same Map<String, Input> shape as CommonViewState.inputs, so that map can be handed
     * on as it is.
     */
    data class CommonInput(val inputs: Map<String, Input>)

    sealed interface CommonPendingNavigation {
        data class NavigateNext(val commonInput: CommonInput, val dryRunPayload: String?) :
            CommonPendingNavigation

        data class NavigatePickerOptions(
            val title: String,
            val pickerOptions: List<PickerFieldData>,
        ) : CommonPendingNavigation
    }

    /**
     * Parcelize generates the Parcelable code, so these options can go into an Android Parcel or
     * Bundle.
     */
    @Parcelize
    data class PickerFieldData(
        val id: String,
        val name: String,
        val fieldId: String,
    ) : Parcelable

    sealed interface PickerFieldListUiEvent : BaseUiEvent {
        data object ClearNavigation : PickerFieldListUiEvent
    }
}
