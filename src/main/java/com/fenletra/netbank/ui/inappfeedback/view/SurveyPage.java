/*
 * Base for one survey page. The constructor fixes the shared page_feedback layout and the slide
 * transitions. performInflate inflates that layout and keeps its binding, then onInflate asks the
 * subclass to add its own input view into feedbackInputLayout. onActivate fills the description
 * and an optional disclaimer from the restored bundle and announces any talkback text. Subclasses
 * report whether their input is acceptable through notifyValidation, which forwards to the
 * callback given at construction.
 */
package com.fenletra.netbank.ui.inappfeedback.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.DimenRes;

import com.fenletra.netbank.ui.inappfeedback.R;
import com.fenletra.netbank.ui.inappfeedback.databinding.PageFeedbackBinding;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.widgets.UiScene;

/**
 * Base scene for feedback pages.
 */
public abstract class SurveyPage extends UiScene {

    public interface OnValidationCallback {

        void onValidation(boolean valid);

    }

    /**
     * May be null, in which case notifyValidation does nothing.
     */
    private final OnValidationCallback mCallback;

    protected PageFeedbackBinding parentViewBinding;

    SurveyPage(OnValidationCallback callback) {
        super(R.layout.page_feedback);
        mCallback = callback;
        setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
        setInterpolators(new AccelerateInterpolator(), new DecelerateInterpolator());
    }

    /**
     * Retrieves all necessary arguments as determined by the current page.
     *
     * @return A bundle containing all necessary arguments
     */
    @Override
    public abstract Bundle getArguments();

    /**
     * Subclasses override this to return text read aloud on activation; null or empty means no
     * announcement.
     */
    protected String getTalkback() {
        return null;
    }

    protected abstract void loadInputView(LayoutInflater inflater, ViewGroup vg);

    void notifyValidation(boolean valid) {
        if (mCallback != null) {
            mCallback.onValidation(valid);
        }
    }

    @Override
    protected void onActivate(Bundle restored) {
        if (restored != null) {
            parentViewBinding.feedbackDescription.setText(restored.getString("description", ""));
            String prompt = restored.getString("prompt", null);
            // A blank or missing prompt both empties and hides the disclaimer, so no earlier
            // prompt stays visible.
            if (StringUtils.isBlank(prompt)) {
                parentViewBinding.feedbackDisclaimer.setText("");
                parentViewBinding.feedbackDisclaimer.setVisibility(View.GONE);
            } else {
                parentViewBinding.feedbackDisclaimer.setText(prompt);
                parentViewBinding.feedbackDisclaimer.setVisibility(View.VISIBLE);
            }
        }
        String talkback = getTalkback();
        if (!TextUtils.isEmpty(talkback)) {
            getLayout().announceForAccessibility(talkback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        parentViewBinding = null;
    }

    @Override
    protected void onInflate(ViewGroup layout) {
        // Relies on performInflate having run first, since parentViewBinding is set there.
        loadInputView(LayoutInflater.from(layout.getContext()), parentViewBinding.feedbackInputLayout);
    }

    @Override
    protected ViewGroup performInflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent; the root is returned to the caller instead.
        parentViewBinding = PageFeedbackBinding.inflate(inflater, parent, false);
        return parentViewBinding.getRoot();
    }

    protected void setQuestionTextSize(@DimenRes int size) {
        // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid scaling
        // it a second time.
        parentViewBinding.feedbackDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimension(size));
    }
}
