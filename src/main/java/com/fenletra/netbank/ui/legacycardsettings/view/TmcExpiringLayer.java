/*
 * Builds a LinearLayout that inflates its own expiring-message layout into itself and keeps
 * references to the renew button, the not-now button and the message text. Callers fill the
 * message with setExpiryMsg and attach one click listener through setViewClickListener. Both
 * depend on doInit having run, and every constructor calls it.
 */
package com.fenletra.netbank.ui.legacycardsettings.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

/**
 * Layer for showing TMC expiring dialog
 */
public class TmcExpiringLayer extends LinearLayout {
    private Button mNotNow;
    private Button mRenew;
    private TextView mExpiryView;

    public TmcExpiringLayer(final Context aContext) {
        super(aContext);
        doInit(aContext);
    }

    public TmcExpiringLayer(final Context aContext, final AttributeSet aAttrs) {
        super(aContext, aAttrs);
        doInit(aContext);
    }

    public TmcExpiringLayer(final Context aContext, final AttributeSet aAttrs, final int aDefStyle) {
        super(aContext, aAttrs, aDefStyle);
        doInit(aContext);
    }

    private void doInit(final Context aContext) {
        // Because this layer is the parent and attachToRoot is true, the layout's views become
        // children of the layer, and aRoot is the layer itself.
        final View aRoot =
                LayoutInflater.from(aContext).inflate(LegacyCardSettingsResources.layout.layer_tmc_expiring, this, true);
        mRenew = (Button) aRoot.findViewById(LegacyCardSettingsResources.ViewIds.btn_renew_tmc);
        mNotNow = (Button) aRoot.findViewById(LegacyCardSettingsResources.ViewIds.btn_not_now);
        mExpiryView = (TextView) aRoot.findViewById(LegacyCardSettingsResources.ViewIds.expiring_message_view);
    }

    public void setExpiryMsg(final String aMsg) {
        final SpannableString ss = new SpannableString(aMsg);
        // idx > 0 skips a message that has no newline or starts with one. Example: "Expires
        // soon\nRenew now" makes "Renew now" bold, from index 13 to the end.
        final int idx = aMsg.indexOf("\n");
        if (idx > 0) {
            // Make the text in the next line bold
            ss.setSpan(new StyleSpan(Typeface.BOLD), idx + 1, aMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mExpiryView.setText(ss);
    }

    public void setViewClickListener(final OnClickListener onClickListener) {
        // A null listener returns before anything is registered, and buttons that were not found
        // in the inflated layout are skipped below.
        if (onClickListener == null) {
            return;

        }

        c.C(this, onClickListener);

        if (mNotNow != null) {
            c.C(mNotNow, onClickListener);
        }
        if (mRenew != null) {
            c.C(mRenew, onClickListener);
        }
    }

}
