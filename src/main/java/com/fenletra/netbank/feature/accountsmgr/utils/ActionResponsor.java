/*
 * Binds an ActionInfo to one settings row view. The constructor looks up the row's root, label,
 * description, switch and icon once, and setAction may be called again on the same holder.
 * setAction picks one trailing widget: text when value is non-null, else an icon when iconRes is
 * nonzero, else a switch. It resets listeners each time so that state from an earlier binding does
 * not carry over.
 */
package com.fenletra.netbank.feature.accountsmgr.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo;

public class ActionResponsor {
    private View mLayout;
    private TextView mLabel;
    private TextView mDesc;
    private Switch mSwitch;
    private ImageView mIcon;

    /**
     * Lets the anonymous listener reach the switch in order to detach itself.
     */
    static Switch getSwitch(ActionResponsor actionResponsor) {
        return actionResponsor.mSwitch;
    }

    public ActionResponsor(View view) {
        this.mLayout = view.findViewById(R.id.action_item_root);
        this.mLabel = (TextView) view.findViewById(R.id.action_label);
        this.mSwitch = (Switch) view.findViewById(R.id.action_switch);
        this.mDesc = (TextView) view.findViewById(R.id.action_desc);
        this.mIcon = (ImageView) view.findViewById(R.id.action_icon);
    }

    /**
     * Clears any earlier click listener first, so rebinding with a null runnable leaves the row
     * unclickable; the label is enabled exactly when a runnable is set.
     */
    private void setRunnable(final Runnable runnable) {
        View view = this.mLayout;
        if (view != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(view, null);
            if (runnable != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(this.mLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runnable.run();
                    }
                });
            }
        }
        TextView textView = this.mLabel;
        if (textView != null) {
            textView.setEnabled(runnable != null);
        }
    }

    public void setAction(final ActionInfo actionInfo) {
        // The label must be present here, since its resources serve every string lookup.
        Resources resources = this.mLabel.getResources();
        // A null or empty title falls back to titleRes, which must then name a valid string
        // resource.
        if (TextUtils.isEmpty(actionInfo.title)) {
            this.mLabel.setText(resources.getString(actionInfo.titleRes));
        } else {
            this.mLabel.setText(actionInfo.title);
        }
        // The resource id wins over the plain string when both are set; with neither set, the
        // label keeps whatever description it already had.
        if (actionInfo.titleContentDescriptionRes != 0) {
            TextView textView = this.mLabel;
            textView.setContentDescription(textView.getResources().getString(actionInfo.titleContentDescriptionRes));
        } else if (actionInfo.titleContentDescriptionString != null) {
            this.mLabel.setContentDescription(actionInfo.titleContentDescriptionString);
        }
        if (actionInfo.value != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.mIcon.setVisibility(8);
            this.mDesc.setVisibility(0);
            this.mDesc.setText(actionInfo.value);
            this.mSwitch.setVisibility(8);
            setRunnable(actionInfo.runnable);
        } else if (actionInfo.iconRes != 0) {
            this.mDesc.setVisibility(8);
            this.mSwitch.setVisibility(8);
            this.mIcon.setVisibility(0);
            this.mIcon.setImageResource(actionInfo.iconRes);
            setRunnable(actionInfo.runnable);
        } else {
            this.mDesc.setVisibility(8);
            this.mIcon.setVisibility(8);
            this.mSwitch.setVisibility(0);
            if (actionInfo.switchDescriptionRes != 0) {
                Switch switchView = this.mSwitch;
                switchView.setContentDescription(switchView.getResources().getString(actionInfo.switchDescriptionRes));
            }
            // Switch rows take no row click, so any listener from an earlier binding is removed.
            InstrumentationCallbacks.setOnClickListenerCalled(this.mLayout, null);
            // Detaching before setChecked keeps an old listener from firing and running its
            // runnable for this programmatic state change.
            this.mSwitch.setOnCheckedChangeListener(null);
            this.mSwitch.setChecked(actionInfo.checked);
            this.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    ActionInfo info = actionInfo;
                    // Compares with the stored state, so the runnable runs only when the switch
                    // moves away from it.
                    if (isChecked != info.checked) {
                        // Report the change once, then detach until the item is bound again
                        info.runnable.run();
                        actionInfo.checked = isChecked;
                        ActionResponsor.getSwitch(ActionResponsor.this).setOnCheckedChangeListener(null);
                    }
                }
            });
        }
    }
}
