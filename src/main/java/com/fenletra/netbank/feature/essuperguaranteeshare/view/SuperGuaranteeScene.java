/*
 * Shows the super guarantee account details as label/value rows built from the Bundle the activity
 * passes, and defines the listener through which both scene classes report taps. Rows are rebuilt
 * on each activation. The bottom button asks the listener to share the form rather than to move
 * on.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.SceneEsSuperGuaranteeAccountDetailsBinding;
import com.fenletra.netbank.databinding.SgAccountDetailsFieldBinding;
import com.fenletra.widgets.UiScene;

public class SuperGuaranteeScene extends UiScene {

    private SceneEsSuperGuaranteeAccountDetailsBinding viewBinding;
    private final OnNextClickListener onNextClickListener;

    /**
     * Implemented by the activity: onNext serves the notification scene and shareSGForm serves
     * this scene.
     */
    public interface OnNextClickListener {
        void onNext();

        void shareSGForm();
    }

    public SuperGuaranteeScene(OnNextClickListener onNextClickListener) {
        super(NetbankResourceIds.layout.scene_es_super_guarantee_account_details);
        this.onNextClickListener = onNextClickListener;
    }

    /**
     * Inflates one row against accountFields for its layout params without attaching it; the
     * caller adds it. When hasContentDescription is true, the value is read aloud as number words
     * rather than as a digit string.
     */
    private View getField(String label, String value, Boolean hasContentDescription) {
        SgAccountDetailsFieldBinding fieldBinding =
                SgAccountDetailsFieldBinding.inflate(LayoutInflater.from(getContext()), viewBinding.accountFields, false);
        fieldBinding.fieldLabel.setText(label);
        fieldBinding.fieldValue.setText(value);
        // The Boolean is unboxed here, so every caller passes a literal true or false.
        if (hasContentDescription) {
            fieldBinding.fieldValue.setContentDescription(AccessibilityUtils.convertNumberToWords(value));
        }
        return fieldBinding.getRoot();
    }

    @Override
    protected void onActivate(Bundle args) {
        LinearLayout accountFields = viewBinding.accountFields;
        // Clearing first keeps repeated activations from stacking duplicate rows.
        accountFields.removeAllViews();
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_name), args.getString(ESSuperGuaranteeActivity.FUNDNAMELABEL), false));
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_address), args.getString(ESSuperGuaranteeActivity.FUNDADDRESSLABEL), false));
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_contact_address), args.getString(ESSuperGuaranteeActivity.CONTACTLABEL), false));
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_usi), args.getString(ESSuperGuaranteeActivity.USILABEL), false));
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_member_name), args.getString(ESSuperGuaranteeActivity.MEMBERNAMELABEL), false));
        // Only the member number and the ABN rows get spoken-number descriptions.
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_member_number), args.getString(ESSuperGuaranteeActivity.MEMBERNUMBERLABEL), true));
        accountFields.addView(getField(getString(NetbankResourceIds.string.sg_account_details_fund_abn), args.getString(ESSuperGuaranteeActivity.FUNDABNLABEL), true));

        accountFields.invalidate();
    }

    @Override
    protected void onInflate(ViewGroup parent) {
        viewBinding = SceneEsSuperGuaranteeAccountDetailsBinding.bind(parent);
        // This button triggers shareSGForm, not onNext.
        c.C(viewBinding.txtNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClickListener.shareSGForm();
            }
        });

    }
}
