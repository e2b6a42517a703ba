/*
 * Turns close-account content records into Android views for a vertical LinearLayout: a thin
 * divider line, or a styled TextView whose style, margins and extras come from the first non-null
 * field of a CreditCardCloseAccountSubContent. Both builders share the Context given at
 * construction, and the presenter is used only when a redeem-points link is clicked. Text is
 * parsed as HTML, and list items and paragraphs also get phone numbers turned into links.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent;

public class CreditCardCloseAccountContentUtil {

    private final Context context;
    /**
     * Only the redeem-points link views call back into it; no other content type uses it.
     */
    private final CreditCardCloseAccountPresenter presenter;

    public CreditCardCloseAccountContentUtil(final Context context,
                                             final CreditCardCloseAccountPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Builds a full-width divider whose height is the sizing1 dimension, with spacing2x above and
     * below. It uses LinearLayout params, so its parent should be a LinearLayout.
     */
    public View createSeparatorLine() {
        final View view = new View(context);
        final LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().
                                getDimensionPixelSize(R.dimen.sizing1));
        view.setBackgroundResource(R.color.divider);
        params.setMargins(0, context.getResources().
                getDimensionPixelSize(R.dimen.spacing2x), 0, context.getResources().
                getDimensionPixelSize(R.dimen.spacing2x));
        view.setLayoutParams(params);
        return view;

    }

    /**
     * Fields are tested in a fixed order: heading1, heading2, heading3, list item, paragraph,
     * paragraph box, redeem link, then link text. Only the first non-null field is used. For
     * example, a record with both heading2 and paragraph set yields a Text20Left showing only the
     * heading2 text, with spacing1_5x margins.
     */
    public TextView createTextView(final CreditCardCloseAccountSubContent content) {
        final TextView textView;
        String text = null;
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // These hold dimension resource ids, not pixels. They are converted once after the branch,
        // so every case shares one margin path.
        int marginTop = R.dimen.spacing0x;
        int marginBottom = R.dimen.spacing0x;
        boolean isLink = false;

        if (content.getHeading1() != null) {
            textView = new Text24Left(context);
            text = content.getHeading1();
            marginTop = R.dimen.spacing1_5x;
            marginBottom = R.dimen.spacing1_5x;
        } else if (content.getHeading2() != null) {
            textView = new Text20Left(context);
            text = content.getHeading2();
            marginTop = R.dimen.spacing1_5x;
            marginBottom = R.dimen.spacing1_5x;
        } else if (content.getHeading3() != null) {
            textView = new Text16Left(context);
            text = content.getHeading3();
            marginTop = R.dimen.spacing0x;
            marginBottom = R.dimen.spacing1x;
        } else if (content.getListItem() != null) {
            textView = new Text14Left(context);
            text = content.getListItem();
            marginTop = R.dimen.spacing0x;
            marginBottom = R.dimen.spacing0_5x;
            isLink = true;
        } else if (content.getParagraph() != null) {
            textView = new Text14Left(context);
            text = content.getParagraph();
            marginTop = R.dimen.spacing2x;
            marginBottom = R.dimen.spacing0_5x;
            isLink = true;
        } else if (content.getParagraphBox() != null) {
            textView = new Text14Left(context);
            text = content.getParagraphBox();
            marginTop = R.dimen.spacing2x;
            marginBottom = R.dimen.spacing0_5x;
            // The box look comes from a grey-bordered background, equal spacing2x padding on all
            // sides, and an info icon on the left placed spacing1x from the text.
            textView.setBackgroundResource(com.fenletra.netbank.ui.creditcard.R.drawable.credit_card_bg_empty_grey_border);
            final int paddingSize =
                    context.getResources().getDimensionPixelSize(R.dimen.spacing2x);
            textView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_message_info_subtle32, 0, 0, 0);
            textView.setCompoundDrawablePadding(
                    context.getResources().getDimensionPixelSize(R.dimen.spacing1x));
        } else if (content.getRedeemPointsLink() != null) {
            textView = new Text14ActionLeft(context);
            text = content.getRedeemPointsLink();
            marginTop = R.dimen.spacing0x;
            marginBottom = R.dimen.spacing0_5x;
            c.C(textView, v -> {
                presenter.onAwardsRedeemClick();
            });
        } else if (content.getLinkText() != null) {
            textView = new Text14Left(context);
            text = content.getLinkText();
            marginTop = R.dimen.spacing2x;
            marginBottom = R.dimen.spacing0_5x;
            // Makes the anchors produced by Html.fromHtml respond to taps. isLink stays false
            // here, so phone numbers are not auto-linked.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // No known content: an empty view with zero size
            textView = new Text24Left(context);
            // Replacing the params discards the wrap-content ones. The margins stay spacing0x and
            // the text stays null, so nothing is set or shown.
            params = new LinearLayout.LayoutParams(0, 0);
        }
        if (text != null) {
            textView.setText(Html.fromHtml(text));
        }
        params.setMargins(0, context.getResources().
                getDimensionPixelSize(marginTop), 0, context.getResources().
                getDimensionPixelSize(marginBottom));
        textView.setLayoutParams(params);
        if (isLink) {
            // Runs after setText because it scans the text already on the view. Only list items
            // and paragraphs reach this step.
            Linkify.addLinks(textView, Linkify.PHONE_NUMBERS);
        }
        return textView;
    }
}
