/*
 * Lets the user edit one property of a bill (its amount, its nickname or its payment frequency),
 * chosen by an intent extra. onCreate reads the extras, builds the layout and hands everything to
 * the presenter through onViewCreated. The presenter then drives the screen through the overridden
 * view methods: showing the matching input, opening dialogs, reporting errors, setting the result
 * and closing. Save buttons validate the input locally before calling the presenter. Dialog
 * choices come back through onDialogActionClicked, keyed by dialog ids 102 (frequency picker) and
 * 103 (apply-amount choice).
 */
package com.fenletra.billsense.ui.editbill.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.ui.R.layout
import com.fenletra.billsense.ui.R.string
import com.fenletra.billsense.ui.billerlist.view.PickedUpBillActivity
import com.fenletra.billsense.ui.common.extensions.getDisplayString
import com.fenletra.billsense.ui.common.extensions.isEditFrequencyOption
import com.fenletra.billsense.ui.databinding.ActivityEditBillDetailsBinding
import com.fenletra.billsense.ui.editbill.model.InputErrorReason
import com.fenletra.billsense.ui.editbill.presenter.EditBillPropertyPresenter
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.textinputhelper.TextInputHelperAccountNickname
import com.fenletra.honeycomb.textinputhelper.TextInputHelperAmount
import com.fenletra.netbank.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

/**
 * Extra keys shared with callers: the first three build the launch intent, and the NEW_* keys name
 * the value returned in the result intent.
 */
const val EDITED_PROPERTY = "editedProperty"
const val BILL_DETAILS = "bill"
const val BILLER_DETAILS = "biller"
const val NEW_NICK_NAME = "newNickName"
const val NEW_AMOUNT = "newAmount"
const val NEW_ONE_OFF_AMOUNT = "newOneOffAmount"
/**
 * Milliseconds to wait before moving focus to the save button in setFocusToSaveButton.
 */
private const val DELAY_DURATION = 1000L
/**
 * Action ids for dialog 103, matched again in onDialogActionClicked, so both places must use the
 * same values.
 */
private const val ACTION_ID_NEXT_BILL = 1
private const val ACTION_ID_ALL_BILL = 2

/**
 * Edit Bill property view.
 *
 */

@AndroidEntryPoint
internal class EditBillPropertyActivity :
  Hilt_EditBillPropertyActivity<EditBillPropertyView, EditBillPropertyPresenter>(),
  EditBillPropertyView, DialogHandler {

  /**
   * Null bill and biller are still put as extras. A null updateMode reads back as SINGLE in
   * onCreate, and a missing editedProperty reads back as AMOUNT.
   */
  companion object {
    /**
     * Creates intent for this activity.
     *
     * @param context context used to build the intent
     * @param editedProperty select property to edit i.e. name or amount or frequency
     * @return intent for this activity
     */
    fun createIntent(
      context: Context?,
      updateMode: UpdateMode? = UpdateMode.SINGLE,
      editedProperty: EditedProperty,
      bill: Bill? = null,
      biller: BillInfo? = null,
    ): Intent = Intent(context, EditBillPropertyActivity::class.java).apply {
      putExtra(BILL_DETAILS, bill)
      putExtra(BILLER_DETAILS, biller)
      putExtra(EDITED_PROPERTY, editedProperty)
      // The "updateMode" key is a literal that is repeated in onCreate, so both spellings must
      // stay identical.
      putExtra("updateMode", updateMode)
    }
  }

  /**
   * Filled in by Hilt and handed to the base class through createPresenter. The rest of the class
   * talks to it through the inherited presenter property.
   */
  @Inject
  lateinit var editBillPropertyPresenter: EditBillPropertyPresenter

  /**
   * Assigned in setupView, so any view method that runs before setupView would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var viewBinding: ActivityEditBillDetailsBinding

  override fun createPresenter(): EditBillPropertyPresenter = editBillPropertyPresenter

  /**
   * Registered while the activity is being constructed, which the Activity Result API requires.
   * Results other than RESULT_OK are ignored and leave this screen open.
   */
  private val pickedUpBillActivityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // The picked-up bill screen finished with OK, so close this screen and pass the OK result on.
        setResult(Activity.RESULT_OK)
        finish()
      }
    }

  @Suppress("RETURN_COUNT")
  private fun frequencyFieldValid(): Boolean {
    // The picker only writes a display string into this field, so an empty value means no
    // frequency has been chosen yet. In that case the error label is shown.
    if (viewBinding.paymentFrequency.value.isNullOrEmpty()) {
      viewBinding.paymentFrequency.setError(string.frequency_validation_error_label)
      return false
    }
    return true
  }

  /**
   * The index is used directly as a position in Frequency.values(). A null index, for example when
   * the dialog extras are missing, falls back to the first constant.
   */
  private fun onPaymentFrequencySelected(frequencyIndex: Int?) {
    val selected = Frequency.values()[frequencyIndex ?: 0]
    // The display string is shown first, so frequencyFieldValid passes on the next save, and then
    // the presenter is told about the choice.
    viewBinding.paymentFrequency.value = selected.getDisplayString(this)
    presenter.onPaymentFrequencySelected(selected)
  }

  /**
   * The toolbar title depends on the edited property. For frequency there is no title; the
   * elevation is set to zero instead, and the page header comes from showEditFrequencyView.
   */
  private fun setupView(editedProperty: EditedProperty) {
    viewBinding = ActivityEditBillDetailsBinding.bind(
      setContentViewWithToolbar(layout.activity_edit_bill_details),
    )

    toolbar?.applyEdgeToEdgePadding()

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)

      if (editedProperty == EditedProperty.AMOUNT) {
        title = getString(string.settings_edit_amount)
      } else if (editedProperty == EditedProperty.NAME) {
        title = getString(string.settings_edit_name)
      } else {
        elevation = 0f
      }

      setBackgroundDrawable(
        ColorDrawable(ContextCompat.getColor(baseContext, R.color.background)),
      )
    }
  }

  private fun showKeyboardHere() {
    // The keyboard opens only when the focused view is an EditText. A null focus passes the check,
    // but let then skips the call.
    if (currentFocus == null || currentFocus is EditText) {
      currentFocus?.let { KeyboardUtils.showKeyboardDelayed(this, it) }
    }
  }

  /**
   * Deprecation is suppressed for the untyped getSerializableExtra calls that are used below API
   * 33 (TIRAMISU).
   */
  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    val editedProperty = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra(EDITED_PROPERTY, EditedProperty::class.java)
    } else {
      intent.getSerializableExtra(EDITED_PROPERTY) as EditedProperty?
    } ?: EditedProperty.AMOUNT
    val updateMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("updateMode", UpdateMode::class.java)
    } else {
      intent.getSerializableExtra("updateMode") as UpdateMode?
    } ?: UpdateMode.SINGLE
    // Must run before presenter.onViewCreated, because the presenter's callbacks use viewBinding.
    setupView(editedProperty)
    // The bill and the biller may both be null and are passed to the presenter unchanged.
    val bill = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra(BILL_DETAILS, Bill::class.java)
    } else {
      intent.getSerializableExtra(BILL_DETAILS) as Bill?
    }
    val biller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra(BILLER_DETAILS, BillInfo::class.java)
    } else {
      intent.getSerializableExtra(BILLER_DETAILS) as BillInfo?
    }

    presenter.onViewCreated(bill, biller, editedProperty, updateMode)

    // A back press records a cancel interaction and finishes without calling setResult, so the
    // caller gets RESULT_CANCELED unless an earlier call already set a result.
    onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          presenter.trackCancelInteraction()
          finish()
        }
      },
    )
  }

  override fun passNewNickname() {
    presenter.onNewNicknameProvided(viewBinding.editTextBillName.value)
  }

  /**
   * Sets RESULT_OK with the new nickname but does not finish the activity; closing the screen is a
   * separate call. The same holds for the two amount variants below.
   */
  override fun passNewNickNameValueBack(newNickName: String) {
    val newNickNameData = Intent()
    newNickNameData.putExtra(NEW_NICK_NAME, newNickName)
    setResult(Activity.RESULT_OK, newNickNameData)
  }

  override fun passNewAmount() {
    presenter.onNewAmountProvided(viewBinding.editTextAmount.value)
  }

  override fun passNewAmountValueBack(newAmount: String) {
    val newAmountData = Intent()
    newAmountData.putExtra(NEW_AMOUNT, newAmount)
    setResult(Activity.RESULT_OK, newAmountData)
  }

  override fun passNewOneOffAmountValueBack(newAmount: String) {
    val newAmountData = Intent()
    newAmountData.putExtra(NEW_ONE_OFF_AMOUNT, newAmount)
    setResult(Activity.RESULT_OK, newAmountData)
  }

  /**
   * Hides every input. The title uses INVISIBLE so it keeps its space, while the GONE fields
   * collapse until a show*View method reveals one of them.
   */
  override fun setUpView() {
    viewBinding.editTextAmount.visibility = View.GONE
    viewBinding.editTextBillName.visibility = View.GONE
    viewBinding.textViewTitle.visibility = View.INVISIBLE
    viewBinding.paymentFrequency.visibility = View.GONE
  }

  override fun showEditFrequencyView(frequency: Frequency?, droppedBillsContent: DroppedBillsContent?) {
    viewBinding.textViewTitle.apply {
      visibility = View.VISIBLE
      // The header comes from the dropped-bills content when it is present, otherwise from the
      // default string. The description wraps the header text so accessibility services announce
      // it as a heading.
      text = droppedBillsContent?.dropOffFrequencyPageHeader3 ?: getString(
        string.frequency_edit_title,
      )
      contentDescription = getString(string.heading_content_description, this.text)
    }

    viewBinding.divider.visibility = View.INVISIBLE

    viewBinding.paymentFrequency.apply {
      visibility = View.VISIBLE
      setLabel(string.settings_edit_bill_frequency)
      setOnClickListener {
        presenter.onFrequencyDialogRequested()
      }
    }

    // Saving is blocked until a frequency is shown in the field. If it is blocked, accessibility
    // focus moves to the field that holds the error.
    viewBinding.buttonSave.setOnClickListener {
      if (frequencyFieldValid()) {
        presenter.onSaveFrequencyRequested()
      } else {
        viewBinding.paymentFrequency.requestAccessibilityFocus()
      }
    }
  }

  override fun showEditAmountView(amount: Double?, updateMode: UpdateMode) {
    viewBinding.textViewTitle.visibility = View.VISIBLE
    viewBinding.editTextBillName.visibility = View.GONE
    viewBinding.editTextAmount.apply {
      visibility = View.VISIBLE
      // The amount is shown through Double.toString, so 12.5 appears as "12.5"; a null amount
      // leaves the field empty.
      value = amount?.toString() ?: ""
      inputHelper = TextInputHelperAmount
    }
    // Validation here uses the TextInputHelperAmount set above. Only a ValueValidation.Success
    // result reaches the presenter.
    viewBinding.buttonSave.setOnClickListener {
      if (viewBinding.editTextAmount.validate() == ValueValidation.Success) {
        presenter.onSaveClicked()
      } else {
        viewBinding.editTextAmount.requestAccessibilityFocus()
      }
    }
    showKeyboardHere()
  }

  override fun showEditNicknameView(nickName: String?, updateMode: UpdateMode) {
    viewBinding.editTextBillName.apply {
      visibility = View.VISIBLE
      setLabel(string.settings_name)
      value = nickName ?: ""
      inputHelper = TextInputHelperAccountNickname
    }

    viewBinding.buttonSave.setOnClickListener {
      if (viewBinding.editTextBillName.validate() == ValueValidation.Success) {
        presenter.onSaveClicked()
      } else {
        viewBinding.editTextBillName.requestAccessibilityFocus()
      }
    }
    showKeyboardHere()
  }

  override fun showSaveAmountConfirmationDialog() {
    // Dialog 103 offers the two choices in this order: all bills first, next bill second. The ids,
    // not the positions, decide the handling.
    val actions = arrayListOf(
      DialogAction(
        id = ACTION_ID_ALL_BILL,
        label = this.getString(string.settings_edit_apply_amount_to_all),
      ),
      DialogAction(
        id = ACTION_ID_NEXT_BILL,
        label = this.getString(string.settings_edit_apply_amount_to_next),
      ),
    )
    DialogActions.newInstance(
      dialogId = 103,
      title = getString(string.settings_edit_apply_amount),
      description = getString(string.settings_edit_apply_amount),
      actions = actions,
    ).show(this)
  }

  override fun showChangeFrequencyDialog(currentFrequency: Frequency?) {
    // The options list keeps only the editable frequencies, while the highlighted position is
    // searched in the full Frequency.values().
    val options = Frequency.values()
      .filter { it.isEditFrequencyOption }
      .map { it.getDisplayString(this) }

    // UNKNOWN highlights the first option. A frequency that cannot be found, such as null, gives
    // -1 from indexOfFirst, which max turns into 0.
    val highlightedOptionPosition = if (currentFrequency == Frequency.UNKNOWN) 0 else {
      val index = Frequency.values().indexOfFirst { it == currentFrequency }
      max(index, 0)
    }

    DialogPicker.newInstance(
      dialogId = 102,
      title = getString(string.settings_frequency),
      options = ArrayList(options),
      selectedPosition = highlightedOptionPosition.toInt(),
    ).show(this)
  }

  /**
   * For picker dialog 102, action 7 carries the chosen row in dialogExtras under
   * "dialogPickerSelectedOptionPosition". Any other dialog id or action id is ignored.
   */
  override fun onDialogActionClicked(dialogId: Int, dialogExtras: Bundle?, actionId: Int, actionExtras: Bundle?) {
    @Suppress("WHEN_MISSING_CASE")
    when (dialogId) {
      102 -> when (actionId) {
        7 -> onPaymentFrequencySelected(
          dialogExtras?.getInt(
            "dialogPickerSelectedOptionPosition",
          ),
        )
      }

      103 -> when (actionId) {
        ACTION_ID_NEXT_BILL -> {
          presenter.onApplyToNextBillClicked()
        }

        ACTION_ID_ALL_BILL -> {
          presenter.onApplyToAllBillsClicked()
        }
      }
    }
  }

  override fun setFocusToSaveButton() {
    // Focus moves after DELAY_DURATION (1000 ms). The focus event is sent before requestFocus so
    // that accessibility services announce the button.
    viewBinding.buttonSave.postDelayed(
      {
        viewBinding.buttonSave.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        viewBinding.buttonSave.requestFocus()
      },
      DELAY_DURATION,
    )
  }

  override fun activityRequiresAuthentication(): Boolean = true

  override fun closeScreen() {
    finish()
  }

  override fun closeScreenWithResult(resultCode: Int) {
    // setResult without an intent replaces any data intent set earlier by the pass*ValueBack
    // methods with null.
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * Each InputErrorReason maps to its own message on the amount field. showBillNicknameError does
   * the same for the name field.
   */
  override fun showAmountError(reason: InputErrorReason) {
    when (reason) {
      InputErrorReason.EMPTY -> viewBinding.editTextAmount.setError(string.settings_bill_amount_empty)
      InputErrorReason.CHARS_NOT_IN_RANGE -> viewBinding.editTextAmount.setError(
        string.settings_bill_amount_chars_not_in_range,
      )
    }
  }

  override fun showBillNicknameError(reason: InputErrorReason) {
    when (reason) {
      InputErrorReason.EMPTY -> viewBinding.editTextBillName.setError(string.settings_bill_name_empty)
      InputErrorReason.CHARS_NOT_IN_RANGE -> viewBinding.editTextBillName.setError(
        string.settings_bill_name_chars_not_in_range,
      )
    }
  }

  /**
   * Launched through pickedUpBillActivityResultLauncher, so an OK result from that screen also
   * closes this one with RESULT_OK.
   */
  override fun showPickedUpBillScreen(billInfo: BillInfo, content: DroppedBillsContent) {
    pickedUpBillActivityResultLauncher.launch(
      PickedUpBillActivity.createIntent(
        this,
        billInfo,
        content,
      ),
    )
  }
}
