/*
 * Turns an app-level HapticTypes value into platform haptic feedback on the wrapped View. It
 * compares the value against HapticTypes entries in turn and calls performHapticFeedback with the
 * HapticFeedbackConstants value paired with the matching entry. The entries are read from
 * HapticTypes on every call, so the comparison uses whatever values PlatformHapticTypes supplies
 * at runtime.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

class HapticPerformer(private val view: View) : HapticFeedback {

    override fun performFeedback(hapticFeedbackType: HapticTypes) {
        // Branches are tested top to bottom and only the first match fires, so if two entries
        // share one Int value the later branch is never reached. A value matching no entry
        // produces no feedback, and the Boolean returned by performHapticFeedback is ignored.
        when {
            hapticFeedbackType == HapticTypes.confirm() ->
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

            hapticFeedbackType == HapticTypes.contextClick ->
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            hapticFeedbackType == HapticTypes.keyboardRelease() ->
                view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)

            hapticFeedbackType == HapticTypes.toggleOn ->
                view.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)

            hapticFeedbackType == HapticTypes.longPress() ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

            hapticFeedbackType == HapticTypes.reject ->
                view.performHapticFeedback(HapticFeedbackConstants.REJECT)

            hapticFeedbackType == HapticTypes.gestureStart() ->
                view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)

            hapticFeedbackType == HapticTypes.gestureEnd() ->
                view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_TICK)

            hapticFeedbackType == HapticTypes.textHandleMove ->
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)

            hapticFeedbackType == HapticTypes.segmentFrequentTick ->
                view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_OFF)

            hapticFeedbackType == HapticTypes.segmentTick ->
                view.performHapticFeedback(HapticFeedbackConstants.TOGGLE_ON)

            hapticFeedbackType == HapticTypes.keyboardTap ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
