package com.fenletra.netbank.feature.payments.utils

import androidx.fragment.app.FragmentActivity

import com.fenletra.storage.DataStorage

import org.json.JSONObject

/**
 * Provides an interface contract to enforce utilities where a feedback can be required to
 * access/manage app features.
 */

interface UiFeedbackUtils {

    /**
     * This enumerator lists all available tags that can be set up to differentiate a flow on which
     * the feedback alert dialog can be triggered.
     */
    enum class FEEDBACK_OMNITURE_TAGS{
        DASHBOARD,
        RECEIPT_PAYMENTS
    }

    /**
     * This enumerator lists all available triggers that can launch (or not) a feedback alert dialog.
     */
    enum class TRIGGER_TYPE{
        LOGOFF,
        RECEIPT
    }

    /**
     * Decides from stored state and the given JSON whether the survey prompt should show.
     */
    fun uiCheckDisplaySurveyFlag(storage: DataStorage, json: JSONObject): Boolean

    /**
     * trigger_type records whether the prompt came from log-off or a receipt. shouldFinish lets
     * the implementation close the host activity.
     */
    fun uiOpenDialogForFeedback(fragmentActivity: FragmentActivity, shouldFinish: Boolean, tagName: FEEDBACK_OMNITURE_TAGS, trigger_type: TRIGGER_TYPE)

    fun uiSetScheduledTransaction(isScheduledTransaction: Boolean)

}
