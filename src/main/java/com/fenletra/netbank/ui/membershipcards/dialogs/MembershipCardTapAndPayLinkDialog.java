/*
 * Shows a two-choice dialog with a "do not show again" checkbox inside a custom view. The checkbox
 * is stored in the dialog config under R.id.checkbox and read back when either button is clicked.
 * If it is ticked, either choice records the opt-out through MembershipCardsUtils. Each button
 * logs its own analytics interaction, and only the positive button forwards the click to the
 * caller's listener. The config is returned after the dialog has been shown.
 */
package com.fenletra.netbank.ui.membershipcards.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Helper class for managing Membership Card Tap and Pay Link dialog.
 */
public final class MembershipCardTapAndPayLinkDialog {

    /**
     * Builds and shows the dialog in one call. posBtnListener is called with the clicked view only
     * after the positive button's opt-out and tracking steps have run, so it has to be non-null.
     */
    public static CommonDialog.Config showMembershipCardTapAndPayLinkDialog(final FragmentActivity activity, final View.OnClickListener posBtnListener) {

        final CommonDialog.Config config = new CommonDialog.Config(com.fenletra.honeycomb.R.style.DialogTheme, false);

        // The inflated layout supplies the checkbox and both buttons, so all three are looked up
        // in customView.
        View customView = View.inflate(activity, R.layout.checkbox_do_not_show_again, null);
        final CheckBox chkDoNotShowAgain = (CheckBox) customView.findViewById(R.id.checkbox);

        config.setCustomView(customView)
              .setTitle(R.string.membership_card_tap_and_pay_link_dialog_title)
              .setMessage(R.string.membership_card_tap_and_pay_setup_link_dialog_message)
              .setViewClickListener(R.id.positiveButton, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The checkbox is fetched from the config at click time rather than
                      // captured, so this relies on the setObject call at the end of the chain
                      // having stored it under the same id.
                      if (((CheckBox) config.getObject(R.id.checkbox)).isChecked()) {
                          MembershipCardsUtils.doNotShowTapAndPayLinkWarning(activity);
                      }
                      OmnitureAnalyticsUtils.queueTrackInteraction(null, "tap-and-pay-no-pop-up-pay");
                      posBtnListener.onClick(v);
                  }
              })
              .setViewClickListener(R.id.negativeButton, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Same opt-out check as the positive button. This handler ends after
                      // tracking and never calls posBtnListener.
                      if (((CheckBox) config.getObject(R.id.checkbox)).isChecked()) {
                          MembershipCardsUtils.doNotShowTapAndPayLinkWarning(activity);
                      }
                      OmnitureAnalyticsUtils.queueTrackInteraction(null, "tap-and-pay-no-pop-up-scan");
                  }
              })
              .setObject(R.id.checkbox, chkDoNotShowAgain);

        // Labels and visibility are set directly on the custom view's buttons before the dialog is
        // created.
        Button positiveButton = (Button) customView.findViewById(R.id.positiveButton);
        final String payNowText = activity.getString(R.string.membership_card_tap_and_pay_setup_link_dialog_positive_button);
        positiveButton.setText(payNowText);
        positiveButton.setVisibility(View.VISIBLE);

        Button negativeButton = (Button) customView.findViewById(R.id.negativeButton);
        final String scanNowText =
            activity.getString(R.string.membership_card_tap_and_pay_link_dialog_negative_button);
        negativeButton.setText(scanNowText);
        negativeButton.setVisibility(View.VISIBLE);

        CommonDialog.create(config)
                    .show(activity, MembershipCardTapAndPayLinkDialog.class.getSimpleName());

        return config;
    }
}
