/*
 * Declares the view side of an MVP pair for editing one bill property: editors for frequency,
 * amount and nickname, input error reporting, and passing new values back as strings. It also
 * covers closing with or without a result code. Amount and nickname editors take an UpdateMode.
 * The frequency editor's dropped-bills content defaults to null, so callers may leave it out.
 */
package com.fenletra.billsense.ui.editbill.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.ui.editbill.model.InputErrorReason
import com.fenletra.netbank.base.BaseMvpView

interface EditBillPropertyView : BaseMvpView {
    fun showEditFrequencyView(frequency: Frequency?, content: DroppedBillsContent? = null)
    fun showSaveAmountConfirmationDialog()
    fun showEditAmountView(amount: Double?, updateMode : UpdateMode)
    fun showEditNicknameView(nickName: String?,  updateMode : UpdateMode)
    fun passNewAmount()
    fun passNewNickname()
    fun setFocusToSaveButton()
    fun showAmountError(reason: InputErrorReason)
    fun passNewOneOffAmountValueBack(newAmount : String)
    fun passNewAmountValueBack(newAmount : String)
    fun passNewNickNameValueBack(newNickName: String)
    fun setUpView()
    fun showChangeFrequencyDialog(frequency: Frequency?)
    fun closeScreenWithResult(resultOk: Int)
    fun showBillNicknameError(reason: InputErrorReason)
    fun showPickedUpBillScreen(billInfo: BillInfo, content : DroppedBillsContent)
    fun closeScreen()
}
