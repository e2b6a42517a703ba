/*
 * Lets the user pick one answer from a list of strings. onActivate reads the options and the
 * chosen index from the restored bundle and shows that option. A click opens a CommonDialog
 * listing every option, and the picked index is written back to mCurrent and to the label.
 * getArguments reports only that index, under "selection", and the page reports itself valid as
 * soon as it activates.
 */
package com.fenletra.netbank.ui.inappfeedback.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.inappfeedback.databinding.LayerFeedbackChoiceBinding;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Actual pages for user to select from a predefined set of options.
 */
class ChoicePage extends SurveyPage implements View.OnClickListener {

    private List<String> mOptions = new ArrayList<>();
    /**
     * Index into mOptions; it stays 0 until a bundle or the dialog sets it, so with options
     * ["Yes", "No"] and no restore the saved selection is 0.
     */
    private int mCurrent;

    private LayerFeedbackChoiceBinding viewBinding;

    ChoicePage(OnValidationCallback callback) {
        super(callback);
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putInt("selection", mCurrent);
        return args;
    }

    @Override
    protected void loadInputView(LayoutInflater inflater, ViewGroup vg) {
        viewBinding = LayerFeedbackChoiceBinding.inflate(inflater, vg, true);
        c.C(viewBinding.feedbackCurrentChoice, this);
    }

    @Override
    protected void onActivate(Bundle restored) {
        super.onActivate(restored);
        if (restored != null) {
            // Replaces the empty default list; the index read next must lie within this list or
            // get() throws.
            mOptions = restored.getStringArrayList("options");
            mCurrent = restored.getInt("selection");
            viewBinding.feedbackCurrentChoice.setText(mOptions.get(mCurrent));
        }
        notifyValidation(true);
    }

    @Override
    public void onClick(View v) {
        CommonDialog.Config config = new CommonDialog.Config();
        CharSequence[] items = new CharSequence[mOptions.size()];
        mOptions.toArray(items);
        // The dialog's which is a position in items, which matches mOptions because items was
        // copied from it in the same order.
        config.setItems(items, (dialog, which) -> {
            mCurrent = which;
            viewBinding.feedbackCurrentChoice.setText(mOptions.get(which));
        });
        CommonDialog.create(config).show(getActivity(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }
}
