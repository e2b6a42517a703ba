/*
 * Shows a non-cancelable token-user dialog built from the dialog_two_button layout, with a title,
 * an HTML message and Cancel and NetBank buttons. Both methods fill the layout the same way in an
 * inflate callback and differ only in who handles the buttons and which fragment tag is used. A
 * link tapped in the message first dismisses the dialog, then goes to the caller's link listener
 * or, if none was given, opens in the browser. Each method shows the dialog itself and returns the
 * config it built.
 */
package com.fenletra.netbank.dialogs;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod;

public final class TokenDialog {

    /**
     * Handles the buttons internally: the NetBank button opens a fixed mobile web address through
     * the activity, and Cancel does nothing beyond the dialog's own handling; the dialog is shown
     * under the caller's tag.
     */
    @Deprecated()
    public static CommonDialog.Config showTokenDialog(final BaseMvpActivity activity, final CustomLinkMovementMethod.LinkListener linkListener, String
            dialogTag) {
        // Passing false makes the dialog non-cancelable, so it closes only through a button or a
        // link.
        final CommonDialog.Config dialogConfig = new CommonDialog.Config(DialogUtils.getStyle(), false)
                .setCustomView(NetbankResourceIds.layout.dialog_two_button, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(final CommonDialog dialog, View v) {
                        // These ids must exist in dialog_two_button: findViewById returns null for
                        // a missing id, and the setText call would then throw.
                        final TextView title = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_title);
                        title.setText(NetbankResourceIds.string.token_user_dialog_title);

                        final TextView message = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_message);
                        // The string resource is parsed as HTML, so its anchor tags become links
                        // that the movement method below intercepts.
                        message.setText(Html.fromHtml(dialog.getActivity().getString(NetbankResourceIds.string.token_user_dialog_message)));
                        message.setMovementMethod(new CustomLinkMovementMethod(new CustomLinkMovementMethod.LinkListener() {
                            @Override
                            public void onLinkClicked(int linkIndex, String linkTarget) {
                                // The dialog is dismissed before the link is handled, so it is
                                // already closing whether the caller's listener or the browser
                                // takes over.
                                dialog.dismiss();
                                if (linkListener == null) {
                                    BrowserUtils.launchBrowser(dialog.getActivity(), linkTarget);
                                } else {
                                    linkListener.onLinkClicked(linkIndex, linkTarget);
                                }
                            }
                        }));

                        final Button dialogButton1 = (Button) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_button1);
                        dialogButton1.setText(BaseResources.string.btn_cancel);

                        final Button dialogButton2 = (Button) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_button2);
                        dialogButton2.setText(NetbankResourceIds.string.token_user_dialog_btn_netbank);
                    }
                });

        // One listener serves both buttons and tells them apart by the code each button is bound
        // to further down.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                if (button == DialogInterface.BUTTON_NEGATIVE) {
                    // Only the NetBank button reaches this branch, because it is bound to
                    // BUTTON_NEGATIVE.
                    activity.openLink("https://www.bank.example/mobile");
                }
            }
        };

        // Binds each view id to a DialogInterface code: button1, labelled Cancel, reports
        // BUTTON_POSITIVE, and button2, labelled NetBank, reports BUTTON_NEGATIVE, which is the
        // code the listener checks.
        dialogConfig.setButtonClickListener(NetbankResourceIds.ViewIdResources.dialog_button1, DialogInterface.BUTTON_POSITIVE, dialogClickListener)
                .setButtonClickListener(NetbankResourceIds.ViewIdResources.dialog_button2, DialogInterface.BUTTON_NEGATIVE, dialogClickListener);

        CommonDialog.create(dialogConfig).show(activity, dialogTag);

        return dialogConfig;
    }

    /**
     * The caller's buttonClickListener receives both clicks, with BUTTON_POSITIVE for Cancel and
     * BUTTON_NEGATIVE for NetBank, so it must branch on the code itself.
     */
    public static CommonDialog.Config showTokenDialog(final FragmentActivity activity, final CustomLinkMovementMethod.LinkListener linkListener,
            DialogInterface.OnClickListener buttonClickListener) {
        final CommonDialog.Config dialogConfig = new CommonDialog.Config(DialogUtils.getStyle(), false)
                .setCustomView(NetbankResourceIds.layout.dialog_two_button, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(final CommonDialog dialog, View v) {
                        final TextView title = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_title);
                        title.setText(NetbankResourceIds.string.token_user_dialog_title);

                        final TextView message = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_message);
                        message.setText(Html.fromHtml(dialog.getActivity().getString(NetbankResourceIds.string.token_user_dialog_message)));
                        message.setMovementMethod(new CustomLinkMovementMethod(new CustomLinkMovementMethod.LinkListener() {
                            @Override
                            public void onLinkClicked(int linkIndex, String linkTarget) {
                                // As in the method above, the dialog is dismissed first, and the
                                // browser is the fallback when no link listener is given.
                                dialog.dismiss();
                                if (linkListener == null) {
                                    BrowserUtils.launchBrowser(dialog.getActivity(), linkTarget);
                                } else {
                                    linkListener.onLinkClicked(linkIndex, linkTarget);
                                }
                            }
                        }));

                        final Button dialogButton1 = (Button) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_button1);
                        dialogButton1.setText(BaseResources.string.btn_cancel);

                        final Button dialogButton2 = (Button) v.findViewById(NetbankResourceIds.ViewIdResources.dialog_button2);
                        dialogButton2.setText(NetbankResourceIds.string.token_user_dialog_btn_netbank);
                    }
                });

        // Uses the same id-to-code binding as the method above, so callers can expect Cancel to
        // report positive and NetBank to report negative.
        dialogConfig.setButtonClickListener(NetbankResourceIds.ViewIdResources.dialog_button1, DialogInterface.BUTTON_POSITIVE, buttonClickListener)
                .setButtonClickListener(NetbankResourceIds.ViewIdResources.dialog_button2, DialogInterface.BUTTON_NEGATIVE, buttonClickListener);

        // Shown with a null tag, so the fragment cannot later be looked up by tag.
        CommonDialog.create(dialogConfig).show(activity, null);

        return dialogConfig;
    }
}
