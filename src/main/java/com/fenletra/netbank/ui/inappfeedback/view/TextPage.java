/*
 * Collects free-text feedback. loadInputView inflates a multi-line edit field and strips any typed
 * character outside the 32–126 range. It reports the page valid while text is present and submits
 * through OnSubmitCallback when the keyboard's send action is pressed on non-empty text.
 * onActivate restores earlier text from the bundle, and getArguments returns the current text
 * under "free_text".
 */
package com.fenletra.netbank.ui.inappfeedback.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.fenletra.netbank.ui.inappfeedback.R;
import com.fenletra.netbank.ui.inappfeedback.databinding.LayerFeedbackTextBinding;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Actual pages used to capture free text input from the user.
 */
class TextPage extends SurveyPage {

    /**
     * Bounds of the printable ASCII range, space through tilde, passed to the stripping helper in
     * onTextChanged.
     */
    private static final int START_VALID_ASCII = 32;
    private static final int END_VALID_ASCII = 126;

    private OnSubmitCallback onSubmitCallback;

    private LayerFeedbackTextBinding viewBinding;

    TextPage(OnValidationCallback callback, OnSubmitCallback onSubmitCallback) {
        super(callback);
        this.onSubmitCallback = onSubmitCallback;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putString("free_text", viewBinding.feedbackEditText.getText().toString());
        return args;
    }

    @Override
    protected void loadInputView(LayoutInflater inflater, ViewGroup vg) {
        viewBinding = LayerFeedbackTextBinding.inflate(inflater, vg, true);

        // set multi-lines
        viewBinding.feedbackEditText.setHorizontallyScrolling(false);
        // Together with turning off horizontal scrolling, this lets the field wrap and grow with
        // no line limit.
        viewBinding.feedbackEditText.setMaxLines(Integer.MAX_VALUE);

        // handle action click
        viewBinding.feedbackEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Empty text only shows a toast; returning true still consumes the action, so
                // nothing is submitted and the keyboard stays open.
                if (TextUtils.isEmpty(viewBinding.feedbackEditText.getText())) {
                    Toast.makeText(getContext(), R.string.feedback_empty_content_toast, Toast.LENGTH_SHORT).show();
                    return true;
                }
                onSubmitCallback.onSubmit();
                KeyboardUtils.hideKeyboard(v.getContext(), v, 0);
                return true;
            }
            // Other actions return false so their default handling still applies.
            return false;
        });

        // handle feedback_disclaimer focus which triggered by talkback
        getLayout().setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // When talkback moves accessibility focus to the disclaimer, the keyboard is
                // hidden; the event is then passed on to default handling either way.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (child.getId() == R.id.feedback_disclaimer) {
                        KeyboardUtils.hideKeyboard(viewBinding.feedbackEditText.getContext(), viewBinding.feedbackEditText, 0);
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });

        // add text-change listener
        viewBinding.feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Valid whenever the field holds at least one character: typing "a" gives true,
                // and clearing the field gives false.
                notifyValidation(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newStr = StringUtils.stripCharsOutsideAsciiRange(s.toString(),
                        START_VALID_ASCII, END_VALID_ASCII);
                // Example: pasting "café" gives "caf"; the lengths 4 and 3 differ, so the field is
                // reset and the cursor moved to the end at 3. The setText call fires this listener
                // again, but the lengths then match, so it stops there.
                if (newStr.length() != s.toString().length()) {
                    viewBinding.feedbackEditText.setText(newStr);
                    viewBinding.feedbackEditText.setSelection(newStr.length());
                }
            }
        });
    }

    @Override
    protected void onActivate(Bundle restored) {
        super.onActivate(restored);

        // add content-description
        parentViewBinding.feedbackDescription.setContentDescription(getContext().getResources().getString(
                R.string.feedback_survey_text_content_description,
                parentViewBinding.feedbackDescription.getText(), parentViewBinding.feedbackDescription.getText()));

        setQuestionTextSize(R.dimen.feedback_text_size_normal);

        boolean shouldEnable = false;
        if (restored != null) {
            String record = restored.getString("free_text");
            viewBinding.feedbackEditText.setText(record);
            // The restored text decides the starting validity: an empty string or a missing key
            // gives false, and any saved text gives true.
            shouldEnable = !TextUtils.isEmpty(record);
        }

        // Always reported, so a page activated without a bundle starts invalid.
        notifyValidation(shouldEnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    public interface OnSubmitCallback {

        void onSubmit();

    }
}
