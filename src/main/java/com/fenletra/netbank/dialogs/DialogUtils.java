package com.fenletra.netbank.dialogs;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.legacywidgets.NumberPickerCustom;
import com.fenletra.netbank.utils.StringUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public final class DialogUtils {

    /**
     * Tag used both to look up and to add the session timeout dialog; the two uses must stay
     * identical for the duplicate check to work.
     */
    private static final String SESSION_TIMEOUT_DIALOG_TAG = "sessionTimeoutDialog";

    /**
     * Set to true in the static block and never changed.
     */
    private static final boolean mUsingCustom;

    private static final int DIALOG_STYLE_MATERIAL;
    private static final int DIALOG_STYLE_MATERIAL_MIN_WIDTH;

    static {
        // Style ids are resolved once, when the class loads.
        DIALOG_STYLE_MATERIAL = com.fenletra.honeycomb.R.style.DialogTheme;
        DIALOG_STYLE_MATERIAL_MIN_WIDTH = R.style.AlertDialogMaterialMinWidth;
        mUsingCustom = true;
    }

    @Deprecated
    public static void showContactUsDialog(final FragmentActivity activity, String phoneNumber, String tag) {
        // An empty or null number falls back to the default call number string.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = activity.getString(R.string.call_number);
        }
        final CommonDialog.Config config = new CommonDialog.Config(false);
        config.setTitle(R.string.contact_us_dialog_title)
                .setNegativeButton(R.string.btn_cancel, null)
                .setMessage(activity.getString(R.string.contact_us_dialog_content, phoneNumber));
        // A final copy of the number is needed so the anonymous listener can capture it after the
        // reassignment above.
        final String finalNumber = phoneNumber;
        // The call button is added only on devices with telephony; elsewhere the dialog offers
        // cancel only.
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            config.setPositiveButton(R.string.btn_call, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dialling happens only when the activity is a BaseMvpActivity; for any other
                    // activity the call button starts nothing.
                    if (activity instanceof BaseMvpActivity) {
                        Intent i = new Intent(Intent.ACTION_DIAL);
                        i.setData(Uri.parse("tel:" + finalNumber));
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            ((BaseMvpActivity<?, ?>)activity).openExternalApp(i);
                        } catch (ActivityNotFoundException e) {
                            // No app on this device can dial.
                        }
                    }
                }
            });
        }
        CommonDialog.create(config).show(activity, tag);
    }

    @Deprecated
    public static void showCallUsDialog(final FragmentActivity activity, int titleResId, int contentResId, final int callButtonResId) {
        // A title id of 0 falls back to the generic error title. The call text goes on the
        // negative button, which is why the listener checks BUTTON_NEGATIVE.
        showTwoButtonDialog(activity,
                activity.getString(titleResId != 0 ? titleResId : R.string.friendly_error_title),
                activity.getString(contentResId), R.string.btn_cancel, R.string.btn_call,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // BUTTON_NEGATIVE is the call button here, because the negative slot was
                        // given the call text.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            // callButtonResId is the string resource read as the phone number to
                            // dial.
                            i.setData(Uri.parse("tel:" + activity.getString(callButtonResId)));
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            try {
                                activity.startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                Timber.w(e);
                            }
                        }
                    }
                }, null);
    }

    @Deprecated
    public static void showCallUsDialog(final FragmentActivity activity, int messageResId) {
        // The call text goes on the negative button, so the listener below dials on
        // BUTTON_NEGATIVE.
        showTwoButtonDialog(activity,
                activity.getString(R.string.friendly_error_title),
                activity.getString(messageResId), R.string.btn_cancel, R.string.btn_call,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            // The number to dial always comes from the call number resource.
                            String uri = "tel:" + activity.getString(R.string.call_number);
                            i.setData(Uri.parse(uri));
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            try {
                                activity.startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                Timber.w(e);
                            }
                        }
                    }
                }, null);
    }

    @Deprecated
    public static void showCallUsStackedDialog(final FragmentActivity activity, int iconId, int titleId, int messageId, final int callButtonResId) {
        // In this layout the call text is the positive button, so the listener below dials on
        // BUTTON_POSITIVE.
        showTwoButtonWithLargeIcon(activity, activity.getString(titleId), activity.getString(messageId), iconId, R.string.btn_call, R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            String uri = "tel:" + activity.getString(callButtonResId);
                            i.setData(Uri.parse(uri));
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            try {
                                activity.startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                Timber.e(e);
                            }
                        }
                    }
                }, null);
    }

    @Deprecated
    public static CommonDialog showFullScreenProgressSpinner(FragmentActivity baseActivity, String message) {
        CommonDialog.Config config = new CommonDialog.Config(R.style.AppThemePeekAnimation, false);
        config.setCustomView(R.layout.full_screen_progress_dialog, new FullScreenProgressInflateListener(message, baseActivity));
        CommonDialog commonDialog = CommonDialog.create(config);
        // Shown with an empty tag, so this dialog cannot be found by a meaningful tag later.
        commonDialog.show(baseActivity, "");
        return commonDialog;
    }

    @Deprecated
    public static class FullScreenProgressInflateListener implements CommonDialog.OnInflateListener {

        private final String message;
        private final FragmentActivity context;

        View progressSpinnerImage;
        TextView textView;

        FullScreenProgressInflateListener(String message, FragmentActivity context) {
            this.message = message;
            this.context = context;
        }

        @Override
        public void onCustomViewInflate(CommonDialog dialog, View view) {
            progressSpinnerImage = (View) view.findViewById(R.id.progress_image);
            textView = (TextView) view.findViewById(R.id.body_text);

            // Rotation pivots on the centre of the image (0.5 of its width and height), giving one
            // full turn per 1000 ms.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            // The spinner repeats without end, at a linear speed so that it does not pause between
            // turns.
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());

            progressSpinnerImage.startAnimation(rotateAnimation);

            // An empty or null message falls back to the default progress text.
            textView.setText(StringUtils.isEmpty(message) ? context.getString(com.fenletra.honeycomb.R.string.default_progress_dialog_message) : message);
        }
    }

    public static void showFullScreenMessageOneButtonDialog(final FragmentActivity activity, Drawable drawable,
                                                            final String title, final String message, final View.OnClickListener btnListener) {
        // Delegates with auto-dismiss off, so a non-null listener has to close the dialog itself.
        showFullScreenMessageOneButtonDialog(activity, drawable, title, message, btnListener, false);
    }

    @Deprecated
    public static void showFullScreenMessageTwoButtonDialog(final FragmentActivity activity, final String title, final String message,
                                                            final boolean isError, final DialogInterface.OnClickListener negativeListener, final DialogInterface.OnClickListener positiveListener,
                                                            final String negativeButtonString, final String positiveButtonString) {
        // The icon is chosen from the error flag, then the call delegates to the drawable-id
        // overload.
        showFullScreenMessageTwoButtonDialog(activity, title, message,
                isError ? R.drawable.cli_icon_error : R.drawable.cli_icon_info, negativeListener, positiveListener, negativeButtonString, positiveButtonString);
    }

    @Deprecated
    public static void showFullScreenMessageOneButtonDialog(FragmentActivity activity,
                                                            final String title,
                                                            final String message,
                                                            final boolean isError,
                                                            final View.OnClickListener listener) {
        // The icon is chosen from the error flag, then the call goes through the drawable
        // overloads.
        showFullScreenMessageOneButtonDialog(activity, isError ? R.drawable.cli_icon_error : R.drawable.cli_icon_info, title, message, listener);
    }

    @Deprecated
    public static void showFullScreenMessageOneButtonDialog(FragmentActivity activity,
                                                            final int imageId,
                                                            final String title,
                                                            final String message,
                                                            final View.OnClickListener listener) {
        // The resource id is resolved to a Drawable with no theme, then the call delegates.
        showFullScreenMessageOneButtonDialog(activity, ResourcesCompat.getDrawable(activity.getResources(), imageId, null), title, message, listener);
    }

    @Deprecated
    public static void showFullScreenMessageOneButtonDialog(FragmentActivity activity,
                                                            final int imageId,
                                                            final String title,
                                                            final String message,
                                                            final View.OnClickListener listener,
                                                            boolean dismissAtTheEnd) {
        // The resource id is resolved to a Drawable with no theme, then the call delegates with
        // the dismiss flag.
        showFullScreenMessageOneButtonDialog(activity, ResourcesCompat.getDrawable(activity.getResources(), imageId, null), title, message, listener, dismissAtTheEnd);
    }

    @Deprecated
    public static void showFullScreenMessageOneButtonDialog(final FragmentActivity activity, final Drawable drawable,
                                                            final String title, final String message, final View.OnClickListener btnListener, boolean dismissAtTheEnd) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen size is read once, when the method is called; the stored size does not follow
        // later size changes.
        final int mDeviceHeight = dm.heightPixels;
        final int mDeviceWidth = dm.widthPixels;
        final boolean autoDismiss = dismissAtTheEnd;
        CommonDialog.Config config = new CommonDialog.Config(R.style.AppThemePeekAnimation, false);
        config.setCustomView(R.layout.layout_fullscreen_message_dialog,
                new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        // The root layout is stored on the config so that the show listener can
                        // resize it after inflation.
                        config.setObject(R.id.root_layout,contentView.findViewById(R.id.root_layout));
                        Button okButton = (Button) contentView.findViewById(R.id.button_left);
                        ImageView statusImage = (ImageView) contentView.findViewById(R.id.info_status_image);
                        TextView titleTextView = (TextView) contentView.findViewById(R.id.title_text);
                        TextView messageTextView = (TextView) contentView.findViewById(R.id.body_text);
                        c.C(okButton, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The caller's listener runs first; the dismissal decision
                                // follows.
                                if(btnListener != null) {
                                    btnListener.onClick(v);
                                }
                                // The dialog closes when auto-dismiss is set or when there is no
                                // listener. With a listener and auto-dismiss off, the listener has
                                // to close the dialog itself.
                                if(autoDismiss || btnListener == null){
                                    dialog.dismiss();
                                }
                            }
                        });
                        statusImage.setImageDrawable(drawable);
                        // An empty title hides its view instead of leaving a blank gap.
                        if(!StringUtils.isEmpty(title)) {
                            titleTextView.setText(title);
                        } else {
                            titleTextView.setVisibility(View.GONE);
                        }

                        // An empty message hides its view instead of leaving a blank gap.
                        if(!StringUtils.isEmpty(message)) {
                            messageTextView.setText(message);
                        } else {
                            messageTextView.setVisibility(View.GONE);
                        }
                    }
                });

        config.setOnShowListener(
                new DialogInterface.OnShowListener() {
                    public void onShow(DialogInterface pDialog) {
                        // This reads back the root layout stored during inflation. It relies on
                        // the custom view being inflated before the dialog is shown.
                        RelativeLayout rootlayout =(RelativeLayout) config.getObject(R.id.root_layout);
                        // The root is forced to the full device size captured when the method was
                        // called.
                        FrameLayout.LayoutParams paramsdlg = new FrameLayout.LayoutParams(mDeviceWidth,mDeviceHeight);
                        rootlayout.setLayoutParams(paramsdlg);
                    }
                });
        CommonDialog commonDialog = CommonDialog.create(config);
        commonDialog.show(activity, "FullscreenMessageDialog");
    }

    @Deprecated
    public static void showFullScreenMessageTwoButtonDialog(final FragmentActivity activity, final String title, final String message, final int drawable,
                                                            final DialogInterface.OnClickListener negativeListener, final DialogInterface.OnClickListener positiveListener,
                                                            final String negativeButtonString, final String positiveButtonString) {
        CommonDialog.Config config = new CommonDialog.Config(R.style.AppThemePeekAnimation, false);
        config.setCustomView(R.layout.layout_fullscreen_message_dialog,
                new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        config.setObject(R.id.root_layout,contentView.findViewById(R.id.root_layout));
                        Button okButton = (Button) contentView.findViewById(R.id.button_left);
                        Button cancelButton = (Button) contentView.findViewById(R.id.button_right);
                        ImageView statusImage = (ImageView) contentView.findViewById(R.id.info_status_image);
                        TextView titleTextView = (TextView) contentView.findViewById(R.id.title_text);
                        TextView messageTextView = (TextView) contentView.findViewById(R.id.body_text);
                        // The right button is shown and the spacer views are hidden so that both
                        // buttons appear in this variant.
                        cancelButton.setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.dummy_space_left).setVisibility(View.GONE);
                        contentView.findViewById(R.id.dummy_space_right).setVisibility(View.GONE);

                        // The negative text goes on the left button and the positive text on the
                        // right one. A null string keeps the layout's text.
                        if (negativeButtonString != null) {
                            okButton.setText(negativeButtonString);
                        }

                        if (positiveButtonString != null) {
                            cancelButton.setText(positiveButtonString);
                        }
                        statusImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), drawable, null));
                        // An empty title hides its view instead of leaving a blank gap.
                        if(!StringUtils.isEmpty(title)) {
                            titleTextView.setText(title);
                        } else {
                            titleTextView.setVisibility(View.GONE);
                        }

                        // An empty message hides its view instead of leaving a blank gap.
                        if(!StringUtils.isEmpty(message)) {
                            messageTextView.setText(message);
                        } else {
                            messageTextView.setVisibility(View.GONE);
                        }
                    }
                })
                .setButtonClickListener(R.id.button_right, DialogInterface.BUTTON_POSITIVE, positiveListener)
                .setButtonClickListener(R.id.button_left, DialogInterface.BUTTON_NEGATIVE, negativeListener)
                .setFullScreen(true);
        CommonDialog commonDialog = CommonDialog.create(config);
        commonDialog.show(activity, "FullscreenMessageDialog");
    }

    /**
     * Always returns true, because the flag is set once in the static block.
     */
    public static boolean isCustom() {
        return mUsingCustom;
    }

    /**
     * A private constructor stops instances of this static helper class.
     */
    private DialogUtils() {
        // do nothing
    }

    /**
     * Hide the specific views
     *
     * @param parentView The parent view of the views to be hide
     * @param viewIds    The elements to be hide;
     */
    public static void hideViews(View parentView, int... viewIds) {

        // A null parent, a null id array or no ids makes this a no-op.
        if (parentView == null || viewIds == null || viewIds.length <= 0) {
            return;
        }
        for (int id : viewIds) {
            View targetChildView = parentView.findViewById(id);
            // Ids that are not found under the parent are skipped.
            if (targetChildView != null) {
                targetChildView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Displays a dialog pop up with single option button
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param listener     listens to button click events
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showOneButtonDialog(Fragment fragment, String title, CharSequence message, int positiveBttn, DialogInterface.OnClickListener listener, String tag) {
        // Delegates with the error flag set to false.
        return DialogUtils.showOneButtonDialog(fragment, title, message, positiveBttn, listener, tag, false);
    }

    /**
     * Displays a dialog pop up with single option button
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param listener     listens to button click events
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showOneButtonDialog(Fragment fragment, String title, CharSequence message, int positiveBttn, DialogInterface.OnClickListener listener, String tag, boolean isError) {
        // The error flag is not passed on; the dialog is always built in the plain title and
        // message form.
        CommonDialog.Config config = configForSingleButton(title, message, positiveBttn, listener, false);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with single option button whose text is given as a string
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveText positive button text
     * @param listener     listens to button click events
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showOneButtonDialog(Fragment fragment, String title, CharSequence message, String positiveText, DialogInterface.OnClickListener listener, String tag, boolean isError) {
        // Button text id 0 is used here, so the positive button is then set from the string text.
        CommonDialog.Config config = configForSingleButton(title, message, 0, listener, false);
        config.setPositiveButton(positiveText, listener);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with single option button
     *
     * @param activity     calling activity
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param listener     listens to button click events
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showOneButtonDialog(FragmentActivity activity, String title, CharSequence message, int positiveBttn, DialogInterface.OnClickListener listener, String tag) {
        // Delegates with the error flag set to false.
        return DialogUtils.showOneButtonDialog(activity, title, message, positiveBttn, listener, tag, false);
    }

    /**
     * Displays a dialog pop up with single option button
     *
     * @param activity     calling activity
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param listener     listens to button click events
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showOneButtonDialog(FragmentActivity activity, String title, CharSequence message, int positiveBttn, DialogInterface.OnClickListener listener, String tag, boolean isError) {
        CommonDialog.Config config = configForSingleButton(title, message, positiveBttn, listener, false);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with two buttons
     *
     * @param fragment        calling fragment
     * @param title           dialog title
     * @param message         message inside the dialog
     * @param positiveBttn    positive button text
     * @param negativeBttn    negative button text
     * @param positiveListener listens to both buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonMinWidthDialog(Fragment fragment, String title, CharSequence message, int positiveBttn, int negativeBttn, DialogInterface.OnClickListener positiveListener, String tag) {
        // The same listener is passed for both buttons, so it must check which to tell them apart.
        CommonDialog.Config config = configForTwoButtonsMinWidth(title, message, positiveBttn, negativeBttn, positiveListener, positiveListener);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with two buttons
     *
     * @param activity        calling activity
     * @param title           dialog title
     * @param message         message inside the dialog
     * @param positiveBttn    positive button text
     * @param negativeBttn    negative button text
     * @param positiveListener listens to both buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonMinWidthDialog(FragmentActivity activity, String title,
                                                                  CharSequence message, int positiveBttn, int negativeBttn,
                                                                  DialogInterface.OnClickListener positiveListener, String tag) {
        // The same listener is passed for both buttons, so it must check which to tell them apart.
        CommonDialog.Config config = configForTwoButtonsMinWidth(title, message, positiveBttn, negativeBttn, positiveListener, positiveListener);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with two buttons
     * @param activity          calling activity
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of a drawable logo
     * @param positiveBttn      positive button text
     * @param negativeBttn      negative button text
     * @param listener          button click listener
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonWithLargeIcon(FragmentActivity activity, String title,
                                                                 CharSequence message, int logoResourceId, int positiveBttn,
                                                                 int negativeBttn, DialogInterface.OnClickListener listener, CharSequence accessibilityDesc) {
        // The same listener is passed for both buttons, so it must check which to tell them apart.
        final CommonDialog.Config config = getTwoButtonWithLargeIconConfig(title, message, logoResourceId, positiveBttn, negativeBttn, listener, listener, accessibilityDesc);
        CommonDialog.create(config).show(activity, null);
        return config;
    }

    /**
     * Displays a dialog pop up with two buttons
     * @param fragment          calling fragment
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of a drawable logo
     * @param positiveBttn      positive button text
     * @param negativeBttn      negative button text
     * @param listener          button click listener
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonWithLargeIcon(Fragment fragment, String title,
                                                                 CharSequence message, int logoResourceId, int positiveBttn,
                                                                 int negativeBttn, DialogInterface.OnClickListener listener, CharSequence accessibilityDesc) {
        // The same listener is passed for both buttons, so it must check which to tell them apart.
        final CommonDialog.Config config = getTwoButtonWithLargeIconConfig(title, message, logoResourceId, positiveBttn, negativeBttn, listener, listener, accessibilityDesc);
        CommonDialog.create(config).show(fragment, null);
        return config;
    }

    /**
     * Displays a dialog pop up with two buttons with added text to buttons
     *
     * @param activity          calling activity
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of a drawable logo
     * @param positiveText      positive button text
     * @param negativeText      negative button text
     * @param listener          button click listener
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonWithTextAndLargeIcon(FragmentActivity activity, String title,
                                                                 CharSequence message, int logoResourceId, String positiveText,
                                                                 String negativeText, DialogInterface.OnClickListener listener, CharSequence accessibilityDesc) {
        // The same listener is passed for both buttons, so it must check which to tell them apart.
        final CommonDialog.Config config = getTwoButtonWithTextAndLargeIconConfig(title, message, logoResourceId, positiveText, negativeText, listener, listener, accessibilityDesc);
        CommonDialog.create(config).show(activity, null);
        return config;
    }

    /**
     * Displays a dialog pop up with a single button and a large icon
     * @param fragment          calling fragment
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of a drawable logo
     * @param positiveBttn      positive button text
     * @param listener          button click listener
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showSingleButtonWithLargeIcon(Fragment fragment, String title,
                                                                    CharSequence message, int logoResourceId, int positiveBttn,
                                                                    DialogInterface.OnClickListener listener, CharSequence accessibilityDesc) {
        final CommonDialog.Config config = getSingleButtonWithLargeIconConfig(title, message, logoResourceId, positiveBttn, listener, accessibilityDesc);
        CommonDialog.create(config).show(fragment, null);
        return config;
    }

    /**
     * Displays a dialog pop up with a single button and a large icon
     * @param activity          calling activity
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of a drawable logo
     * @param positiveBttn      positive button text
     * @param listener          button click listener
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showSingleButtonWithLargeIcon(FragmentActivity activity, String title,
                                                                    CharSequence message, int logoResourceId, int positiveBttn,
                                                                    DialogInterface.OnClickListener listener, CharSequence accessibilityDesc) {
        final CommonDialog.Config config = getSingleButtonWithLargeIconConfig(title, message, logoResourceId, positiveBttn, listener, accessibilityDesc);
        CommonDialog.create(config).show(activity, null);
        return config;
    }

    /**
     * Builds a dialog configuration with multiple buttons; the dialog is not shown
     *
     * @param activity                  calling activity
     * @param title                     dialog title
     * @param message                   message inside the dialog
     * @param titleClickListenerMap     LinkedHashMap with key == button text, value == click listener
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showMultiButtonDialog(final FragmentActivity activity, String title, final CharSequence message,
                                                            LinkedHashMap<CharSequence, View.OnClickListener> titleClickListenerMap) {
        // Builds the config only; the caller has to create and show the dialog.
        final CommonDialog.Config config = new CommonDialog.Config(getStyle());
        config.setTitle(title)
                .setCustomView(R.layout.dialog_multi_button, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        //Set message
                        TextView messageView = (TextView) contentView.findViewById(R.id.dialog_multi_button_message);
                        messageView.setText(message);

                        LinearLayout buttonContainer = (LinearLayout) contentView.findViewById(R.id.dialog_multi_button_container);
                        LayoutInflater inflater = LayoutInflater.from(activity);

                        //inflate and add buttons
                        for (CharSequence key : titleClickListenerMap.keySet()) {
                            Button button = (Button) inflater.inflate(R.layout.dialog_full_width_button_material, buttonContainer, false);
                            button.setText(key);
                            c.C(button, titleClickListenerMap.get(key));
                            buttonContainer.addView(button);
                        }
                    }
                });
        return config;
    }

    /**
     * Displays a pop up dialog with two buttons
     *
     * @param activity         calling activity
     * @param title            dialog title
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param positiveListener listens to both buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(FragmentActivity activity, String title,
                                                          CharSequence message, int positiveBttn, int negativeBttn,
                                                          DialogInterface.OnClickListener positiveListener) {
        return showTwoButtonDialog(activity, title, message, positiveBttn, negativeBttn, positiveListener, null);
    }

    /**
     * Displays a pop up dialog with two buttons
     *
     * @param activity         calling activity
     * @param title            dialog title
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param positiveListener listens to both buttons
     * @param tag              the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(FragmentActivity activity, String title,
                                                          CharSequence message, int positiveBttn, int negativeBttn,
                                                          DialogInterface.OnClickListener positiveListener, String tag) {
        // The same listener is passed for both buttons with no logo. The empty description is not
        // applied because the logo id is 0.
        CommonDialog.Config config = configForTwoButtons(title, message, positiveBttn,
                negativeBttn, positiveListener, positiveListener, 0, "");
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a pop up dialog with two buttons
     *
     * @param fragment         calling fragment
     * @param title            dialog title
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param positiveListener listens to both buttons
     * @param tag              the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(Fragment fragment, String title,
                                                          CharSequence message, int positiveBttn, int negativeBttn,
                                                          DialogInterface.OnClickListener positiveListener, String tag) {
        CommonDialog.Config config = configForTwoButtons(title, message, positiveBttn,
                negativeBttn, positiveListener, positiveListener, 0, "");
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a pop up dialog with two buttons whose texts are given as strings
     *
     * @param activity     calling activity
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveText positive button text
     * @param negativeText negative button text
     * @param listener     listens to both buttons
     * @param tag          the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(FragmentActivity activity, String title,
                                                          CharSequence message, String positiveText, String negativeText,
                                                          DialogInterface.OnClickListener listener, String tag) {
        // Resource id 0 is given at first, and the button texts are then set from the strings.
        CommonDialog.Config config = configForTwoButtons(title, message, 0, 0, listener, listener, 0, "");
        config.setPositiveButton(positiveText, listener);
        config.setNegativeButton(negativeText, listener);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a pop up dialog with two buttons
     *
     * @param activity         calling activity
     * @param title            dialog title
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param positiveListener listens to both buttons
     * @param dialogLogoRes    logo drawable res id, no logo when 0
     * @param tag              the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(FragmentActivity activity, String title,
                                                          CharSequence message, int positiveBttn, int negativeBttn,
                                                          DialogInterface.OnClickListener positiveListener, int dialogLogoRes, String tag) {
        // Delegates with an empty logo description, which the builder treats as blank and does not
        // apply.
        return showTwoButtonDialog(activity, title, message, positiveBttn,
                negativeBttn, positiveListener, dialogLogoRes, "", tag);
    }

    /**
     * Displays a pop up dialog with two buttons
     *
     * @param activity           calling activity
     * @param title              dialog title
     * @param message            message inside the dialog
     * @param positiveBttn       positive button text
     * @param negativeBttn       negative button text
     * @param positiveListener   listens to both buttons
     * @param dialogLogoRes      logo drawable res id, no logo when 0
     * @param contentDescription accessibility description for a logo
     * @param tag                the tag of the dialog
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialog(FragmentActivity activity, String title,
                                                          CharSequence message, int positiveBttn, int negativeBttn,
                                                          DialogInterface.OnClickListener positiveListener, int dialogLogoRes,
                                                          String contentDescription, String tag) {
        CommonDialog.Config config = configForTwoButtons(title, message, positiveBttn,
                negativeBttn, positiveListener, positiveListener, dialogLogoRes, contentDescription);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Builds a two-button config in the wide material style without showing it.
     */
    @Deprecated
    public static CommonDialog.Config configForTwoButtons(String title, CharSequence message, int positiveBttn, int negativeBttn, DialogInterface.OnClickListener positiveListener,
                                                          DialogInterface.OnClickListener negativeListener, int dialogLogoRes, final String contentDescription) {
        CommonDialog.Config config = new CommonDialog.Config(getWideMaterialDialogStyle(), false);
        // A logo id of 0 uses the plain title and message. Any other id switches to the logo
        // layout, where only the message is filled in.
        if (dialogLogoRes == 0) {
            config.setTitle(title).setMessage(message);
        } else {
            final int logoId = dialogLogoRes;
            config.setCustomView(R.layout.dialog_with_logo, new CommonDialog.OnInflateListener() {
                @Override
                public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                    ImageView logo = (ImageView) contentView.findViewById(R.id.logo);
                    logo.setImageResource(logoId);
                    // A blank description keeps whatever description the layout already has.
                    if (StringUtils.isNotBlank(contentDescription)) {
                        logo.setContentDescription(contentDescription);
                    }
                    TextView message1 = (TextView) contentView.findViewById(R.id.dialog_message);
                    // An empty message leaves the layout's message view unchanged.
                    if (!TextUtils.isEmpty(message)) {
                        message1.setText(message);
                    }
                }
            });
        }
        // Buttons are added in both branches, each with its own listener.
        config.setPositiveButton(positiveBttn, positiveListener).setNegativeButton(negativeBttn, negativeListener);
        return config;
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param activity     calling activity
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     listens to all buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showThreeButtonDialog(FragmentActivity activity, int title, CharSequence message, int positiveBttn,
                                                     int negativeBttn, int neutralBttn, DialogInterface.OnClickListener listener, String tag) {
        CommonDialog.Config config = configForThreeButtons(title, 0, message, positiveBttn,
            negativeBttn, neutralBttn, listener, false);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param activity     calling activity
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     listens to all buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showThreeButtonDialog(FragmentActivity activity, int title, CharSequence message, String positiveBttn,
                                                            String negativeBttn, String neutralBttn, DialogInterface.OnClickListener listener, String tag) {
        CommonDialog.Config config = configForThreeButtons(title, 0, message, positiveBttn,
            negativeBttn, neutralBttn, listener, false);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     listens to all buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showLeftThreeButtonDialog(Fragment fragment, int title, CharSequence message, int positiveBttn,
                                                                int negativeBttn, int neutralBttn, DialogInterface.OnClickListener listener, String tag) {
        // Same as the fragment three-button overload but with the left-justify flag set to true.
        return showThreeButtonDialog(fragment, title, message, positiveBttn,
            negativeBttn, neutralBttn, listener, tag, true);
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     listens to all buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showThreeButtonDialog(Fragment fragment, int title, CharSequence message, int positiveBttn,
                                                     int negativeBttn, int neutralBttn, DialogInterface.OnClickListener listener, String tag) {
        // Same as the left-justified variant but with the flag set to false.
        return showThreeButtonDialog(fragment, title, message, positiveBttn,
            negativeBttn, neutralBttn, listener, tag, false);
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     listens to all buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showThreeButtonDialog(Fragment fragment, int title, CharSequence message, String positiveBttn,
                                                            String negativeBttn, String neutralBttn, DialogInterface.OnClickListener listener, String tag) {
        CommonDialog.Config config = configForThreeButtons(title, 0, message, positiveBttn,
            negativeBttn, neutralBttn, listener, false);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with three buttons
     *
     * @param fragment     calling fragment
     * @param title        dialog title
     * @param message      message inside the dialog
     * @param positiveBttn positive button text
     * @param negativeBttn negative button text
     * @param neutralBttn  neutral button text
     * @param listener     button click listener
     * @param tag          the tag of the dialog.
     * @return the built dialog object
     */
    private static CommonDialog.Config showThreeButtonDialog(Fragment fragment, int title, CharSequence message, int positiveBttn,
                                                             int negativeBttn, int neutralBttn, DialogInterface.OnClickListener listener, String tag,
                                                             boolean shouldLeftJustfied) {
        // The left-justify flag is passed into the config builder.
        CommonDialog.Config config = configForThreeButtons(title, 0, message, positiveBttn,
                negativeBttn, neutralBttn, listener, shouldLeftJustfied);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param fragment       calling fragment
     * @param titleResId     dialog title
     * @param adapter        adapter for list
     * @param itemListener   item click listener
     * @param onCancelListen cancel listen
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(Fragment fragment, int titleResId, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, DialogInterface.OnCancelListener onCancelListen,
                                                     String tag, boolean isCancelable) {
        // Uses the material style with no message and no cancel button; the cancel listener covers
        // other cancels.
        CommonDialog.Config config = configForList(titleResId, 0, 0, null, adapter, itemListener, true);
        config.setOnCancelListener(onCancelListen);
        // isCancelable is passed to show, separately from any config setting.
        CommonDialog.create(config).show(fragment, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param fragment       calling fragment
     * @param titleResId     dialog title
     * @param adapter        adapter for list
     * @param itemListener   item click listener
     * @param onCancelListen cancel listen
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(Fragment fragment, int titleResId, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, DialogInterface.OnCancelListener onCancelListen,
                                                     String tag, boolean isCancelable, boolean cancelable) {
        CommonDialog.Config config = configForList(titleResId, 0, 0, null, adapter, itemListener, true);
        config.setOnCancelListener(onCancelListen);
        // The config's cancelable flag is set apart from the isCancelable value passed to show.
        config.setCancelable(cancelable);
        CommonDialog.create(config).show(fragment, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param activity       calling activity
     * @param titleResId     dialog title
     * @param adapter        adapter for list
     * @param itemListener   item click listener
     * @param onCancelListen cancel listen
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(FragmentActivity activity, int titleResId, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, DialogInterface.OnCancelListener onCancelListen,
                                                     String tag, boolean isCancelable, boolean cancelable) {
        CommonDialog.Config config = configForList(titleResId, 0, 0, null, adapter, itemListener, true);
        config.setOnCancelListener(onCancelListen);
        // The config's cancelable flag is set apart from the isCancelable value passed to show.
        config.setCancelable(cancelable);
        CommonDialog.create(config).show(activity, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param activity     calling activity
     * @param titleResId   dialog title
     * @param adapter      adapter for list
     * @param itemListener item click listener
     * @param tag          the tag of the dialog.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(FragmentActivity activity, int titleResId, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, String tag) {
        CommonDialog.Config config = configForList(titleResId, 0, 0, null, adapter, itemListener, true);
        // Shown with false as the cancelable argument.
        CommonDialog.create(config).show(activity, tag, false);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param fragment         calling fragment
     * @param titleResId       dialog title
     * @param cancelButtonText cancel button text
     * @param adapter          adapter for list
     * @param itemListener     item click listener
     * @param tag              the tag of the dialog.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(Fragment fragment, int titleResId, int cancelButtonText, View.OnClickListener onCancelListen, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, String tag, boolean isCancelable) {
        CommonDialog.Config config = configForList(titleResId, 0, cancelButtonText, onCancelListen, adapter, itemListener, true);
        CommonDialog.create(config).show(fragment, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param activity         calling activity
     * @param titleResId       dialog title
     * @param cancelButtonText cancel button text
     * @param adapter          adapter for list
     * @param itemListener     item click listener
     * @param tag              the tag of the dialog.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(FragmentActivity activity, int titleResId, int cancelButtonText, View.OnClickListener onCancelListen, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, String tag, boolean isCancelable) {
        CommonDialog.Config config = configForList(titleResId, 0, cancelButtonText, onCancelListen, adapter, itemListener, true);
        CommonDialog.create(config).show(activity, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param activity         calling activity
     * @param titleResId       dialog title
     * @param messageResId     dialog message
     * @param cancelButtonText cancel button text
     * @param adapter          adapter for list
     * @param itemListener     item click listener
     * @param tag              the tag of the dialog.
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(FragmentActivity activity, int titleResId, int messageResId, int cancelButtonText, View.OnClickListener onCancelListen, ListAdapter adapter,
                                                     AdapterView.OnItemClickListener itemListener, String tag, boolean isCancelable, boolean isMaterial) {
        // Only this overload lets the caller choose a non-material style.
        CommonDialog.Config config = configForList(titleResId, messageResId, cancelButtonText, onCancelListen, adapter, itemListener, isMaterial);
        CommonDialog.create(config).show(activity, tag, isCancelable);
        return config;
    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param fragment calling fragment
     * @param title    dialog title
     * @param adapter  adapter for list
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(Fragment fragment, int title, ListAdapter adapter, AdapterView.OnItemClickListener onItemClickListener, String tag, boolean isCancelable) {
        // Cancel text id 0 means no cancel button.
        return DialogUtils.showListDialog(fragment, title, 0, null, adapter, onItemClickListener, tag, isCancelable);

    }

    /**
     * Displays a dialog pop up with list content
     *
     * @param fragment          calling fragment
     * @param titleResId        dialog title
     * @param messageResId      dialog message
     * @param positiveButtonRes positive button res id
     * @param negativeButtonRes negative button res id
     * @param positiveListener  listens to button click events
     * @param adapter           adapter for list
     * @param selection         selected value
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showListDialog(Fragment fragment, int titleResId, int messageResId, int positiveButtonRes, int negativeButtonRes,
                                                     DialogInterface.OnClickListener positiveListener, final ListAdapter adapter, final AdapterView.OnItemClickListener itemListener,
                                                     final int selection, String tag) {
        final CommonDialog.Config config = new CommonDialog.Config(getStyle());
        // The list and message are filled in when the custom view is inflated.
        config.setCustomView(R.layout.dialog_list, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                //Set message
                if (messageResId != 0) {
                    TextView txtNote = (TextView) contentView.findViewById(R.id.txt_note);
                    txtNote.setText(messageResId);
                    txtNote.setVisibility(View.VISIBLE);
                }

                //Set list
                ListView dialogList = (ListView) contentView.findViewById(R.id.dialog_list);
                dialogList.setAdapter(adapter);
                //Set default value
                if (selection >= 0 && selection < adapter.getCount()) {
                    dialogList.setSelection(selection);
                }

                c.F(dialogList, itemListener);
            }
        }).setTitle(titleResId);
        // A resource id of 0 leaves that button out.
        if (positiveButtonRes != 0) {
            config.setPositiveButton(positiveButtonRes, positiveListener);
        }
        if (negativeButtonRes != 0) {
            // Both buttons share positiveListener, which tells them apart by which.
            config.setNegativeButton(negativeButtonRes, positiveListener);
        }
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    @Deprecated
    public static void showSessionTimeoutDialog(FragmentActivity activity, final String message, final View.OnClickListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looks up any session timeout dialog already added under the shared tag, so repeated
        // timeouts do not stack dialogs.
        CommonDialog tempSessionTimeoutDialog = (CommonDialog) fm.findFragmentByTag(SESSION_TIMEOUT_DIALOG_TAG);
        // A second dialog is skipped whenever one is already added under the same tag, whether or
        // not it is visible.
        if (tempSessionTimeoutDialog != null) {
            //already added, nothing to do
        } else {
            final CommonDialog.OnInflateListener innerInflate = new CommonDialog.OnInflateListener() {
                @Override
                public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                    TextView title = (TextView) contentView.findViewById(R.id.dialog_title);
                    TextView content = (TextView) contentView.findViewById(R.id.dialog_message);
                    // An empty or null message falls back to the default title and content
                    // strings.
                    if (TextUtils.isEmpty(message)) {
                        title.setText(R.string.session_timeout_dialog_title);
                        content.setText(R.string.session_timeout_dialog_content);
                    } else {
                        // The message is split at its first colon only: "Timed out: Please log in
                        // again" gives the title "Timed out" and the content "Please log in
                        // again". Any later colons stay in the content, and both parts are
                        // trimmed.
                        int index = message.indexOf(':');
                        if (index != -1) {
                            title.setText(message.substring(0, index).trim());
                            content.setText(message.substring(index + 1).trim());
                        } else {
                            title.setText(R.string.session_timeout_dialog_title);
                            content.setText(message);
                        }
                    }
                    ((Button) contentView.findViewById(R.id.dialog_button1)).setText(R.string.btn_okay);
                }
            };
            // This config uses the no-argument constructor, unlike the styled builders.
            final CommonDialog.Config config = new CommonDialog.Config()
                    .setCustomView(R.layout.dialog_one_button, innerInflate).setViewClickListener(R.id.dialog_button1, listener);
            CommonDialog tempSessionDialog = CommonDialog.create(config);
            FragmentTransaction ft = fm.beginTransaction();
            // The dialog is added through a fragment transaction under the shared tag, so the
            // lookup above can find it on the next call.
            ft.add(tempSessionDialog, SESSION_TIMEOUT_DIALOG_TAG);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Displays a dialog pop up with two buttons.  Is clickable and has a default and less default button
     *
     * @param activity        calling activity
     * @param message         message to display
     * @param positiveBttn    positive button text
     * @param negativeBttn    negative button text
     * @param positiveListener listens to both buttons
     * @return the built dialog object
     */
    @Deprecated
    public static CommonDialog.Config showTwoButtonDialogWithDefaultAndSubtleButton(FragmentActivity activity, CharSequence message, int positiveBttn,
                                                                                    int negativeBttn, DialogInterface.OnClickListener positiveListener) {
        // The same listener serves both buttons and gets BUTTON_POSITIVE or BUTTON_NEGATIVE as
        // which.
        final CommonDialog.Config config = getTwoButtonDialogWithDefaultAndSubtleButton(message, positiveBttn, negativeBttn, positiveListener, positiveListener);
        CommonDialog.create(config).show(activity, null);
        return config;
    }

    /**
     * Generates a configuration for a dialog with three buttons
     *
     * @param title            dialog title
     * @param messageId        message res id, used when message is empty
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param neutralBttn      neutral button text
     * @param positiveListener listens to all buttons
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForThreeButtons(int title, int messageId, CharSequence message, String positiveBttn, String negativeBttn, String neutralBttn, DialogInterface.OnClickListener positiveListener,
            boolean shouldLeftJustfied) {
        CommonDialog.Config config = new CommonDialog.Config(getStyle(), false);
        // All three buttons share one listener, which tells them apart by its which argument.
        config.setTitle(title).setPositiveButton(positiveBttn, positiveListener).setNegativeButton(negativeBttn, positiveListener).setNeutralButton(neutralBttn, positiveListener);
            // A non-empty text message wins over the resource id. When both are absent, no message
            // is set.
            if (!TextUtils.isEmpty(message)) {
                config.setMessage(message);
            } else if(messageId != 0) {
                config.setMessage(messageId);
        }
        return config;
    }

    /**
     * Generates a configuration for a dialog with three buttons
     *
     * @param title            dialog title
     * @param messageId        message res id, used when message is empty
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param neutralBttn      neutral button text
     * @param positiveListener listens to all buttons
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForThreeButtons(int title, int messageId, CharSequence message, int positiveBttn, int negativeBttn, int neutralBttn, DialogInterface.OnClickListener positiveListener,
            boolean shouldLeftJustfied) {
        CommonDialog.Config config = new CommonDialog.Config(getStyle(), false);
        // All three buttons share one listener, which tells them apart by its which argument.
        config.setTitle(title).setPositiveButton(positiveBttn, positiveListener).setNegativeButton(negativeBttn, positiveListener).setNeutralButton(neutralBttn, positiveListener);
            // A non-empty text message wins over the resource id. When both are absent, no message
            // is set.
            if (!TextUtils.isEmpty(message)) {
                config.setMessage(message);
            } else if(messageId != 0) {
                config.setMessage(messageId);
        }
        return config;
    }

    /**
     * Generates a configuration for a dialog with one button
     *
     * @param title         dialog title
     * @param message       message inside the dialog
     * @param positiveBttn  positive button text
     * @param listener      listens to button click events
     * @param useCustomView whether the custom one-button layout is used
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForSingleButton(String title, CharSequence message, int positiveBttn, DialogInterface.OnClickListener listener, boolean useCustomView) {
        // This config is the only one in this class built with true as its second argument.
        CommonDialog.Config config = new CommonDialog.Config(getStyle(), true);
        if (!useCustomView) {
            config.setTitle(title).setMessage(message).setPositiveButton(positiveBttn, listener);
        } else {
            config.setCustomView(R.layout.dialog_one_button, new CommonDialog.OnInflateListener() {
                @Override
                public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                    TextView mTitle = (TextView) contentView.findViewById(R.id.dialog_title);
                    // An empty title hides both the title and its divider.
                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                    } else {
                        mTitle.setVisibility(View.GONE);
                        contentView.findViewById(R.id.vDivider).setVisibility(View.GONE);
                    }
                    TextView mMessage = (TextView) contentView.findViewById(R.id.dialog_message);
                    // An empty message leaves the layout's message view unchanged.
                    if (!TextUtils.isEmpty(message)) {
                        mMessage.setText(message);
                    }
                    ((Button) contentView.findViewById(R.id.dialog_button1)).setText(positiveBttn);
                }
            }).setButtonClickListener(R.id.dialog_button1, DialogInterface.BUTTON_POSITIVE, listener);
        }

        return config;
    }

    /**
     * Displays a dialog showing items
     *
     * @param activity     calling activity
     * @param titleId      dialog title
     * @param items        items to show
     * @param mltiListener listens to item click events
     * @return the configuration for the dialog
     */
    @Deprecated
    public static CommonDialog.Config showItemsDialog(FragmentActivity activity, final int titleId,
                                                      final CharSequence[] items, DialogInterface.OnClickListener mltiListener, String tag) {
        // The item array wins over the resource id, which is 0 here.
        CommonDialog.Config config = configForItems(titleId, 0, items, mltiListener);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    @Deprecated
    public static CommonDialog.Config showItemsDialog(Fragment fragment, final int titleId,
                                                      final CharSequence[] items, DialogInterface.OnClickListener mltiListener, String tag) {
        CommonDialog.Config config = configForItems(titleId, 0, items, mltiListener);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    @Deprecated
    public static CommonDialog.Config showItemsDialog(FragmentActivity activity, final int titleId, final int itemIds, DialogInterface.OnClickListener mltiListener, String tag) {
        // Items come from the array resource because no array is passed.
        CommonDialog.Config config = configForItems(titleId, itemIds, null, mltiListener);
        CommonDialog.create(config).show(activity, tag);
        return config;
    }

    @Deprecated
    public static CommonDialog.Config showItemsDialog(Fragment fragment, final int titleId, final int itemIds, DialogInterface.OnClickListener mltiListener, String tag) {
        CommonDialog.Config config = configForItems(titleId, itemIds, null, mltiListener);
        CommonDialog.create(config).show(fragment, tag);
        return config;
    }

    /**
     * Shows a number picker dialog for the first values of the given pairs; nothing is shown for a null or empty list
     */
    @Deprecated
    public static void showNumberPickerDialog(FragmentActivity activity, String title, List<? extends Pair<String, ?>> options,
                                              int selectedIndex, DialogInterface.OnClickListener listener, String tag) {
        // A null or empty list shows nothing. Only the first value of each pair becomes a label;
        // the second value is not used here.
        if (options != null && !options.isEmpty()) {
            String[] displayedValues = new String[options.size()];
            for (int i = 0; i < options.size(); i++) {
                // Labels keep the list order, so a picked index refers back to the same position
                // in options.
                displayedValues[i] = options.get(i).first;
            }
            showNumberPickerDialog(activity, title, displayedValues, selectedIndex, listener, tag);
        }
    }

    @Deprecated
    public static void showNumberPickerDialog(FragmentActivity activity, String title, String[] options, int selectedIndex,
                                              DialogInterface.OnClickListener listener, String tag) {
        showNumberPickerDialog(activity, title, options, selectedIndex, listener, null, tag);
    }

    /**
     * Shows a number picker dialog; the positive listener receives the picked index as its second argument
     */
    @Deprecated
    public static void showNumberPickerDialog(FragmentActivity activity, String title, final String[] options, final int selectedIndex,
                                              final DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negativeListener, String tag) {
        // The config comes from a two-button dialog created with no text and no listener. Its
        // buttons and custom view are then replaced below.
        final CommonDialog.Config config = showTwoButtonMinWidthDialog(activity, title, null, 0, 0, null, tag);
        config.setPositiveButton(R.string.btn_set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picker and the dialog are read back from objects that were stored on the
                // config when the custom view was inflated. Before inflation the picker is null
                // and the listener is not called.
                NumberPicker numberPicker = (NumberPicker) config.getObject(R.id.numberPicker);
                if (listener != null && numberPicker != null) {
                    DialogFragment pickerDialog = (CommonDialog) config.getObject(R.layout.dialog_number_picker);
                    // The listener gets the picked index in place of a button constant. With
                    // options {"A","B","C"}, picking "C" calls onClick(dialog, 2).
                    listener.onClick(pickerDialog.getDialog(), numberPicker.getValue());
                }
            }
        }).setNegativeButton(R.string.btn_cancel, negativeListener);
        config.setCustomView(R.layout.dialog_number_picker, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                // The dialog is stored under the layout id as key so that the positive handler can
                // reach the live dialog instance.
                config.setObject(R.layout.dialog_number_picker, dialog);
                NumberPicker numberPicker = (NumberPicker) contentView.findViewById(R.id.numberPicker);
                // The picker is stored under its view id; the positive handler reads it from this
                // same key.
                config.setObject(R.id.numberPicker, numberPicker);
                int length = options.length;
                numberPicker.setMinValue(0);
                // Indices run from 0 to length - 1, so a three-option array gives the range 0..2
                // and the value equals the array index.
                numberPicker.setMaxValue(length - 1);
                numberPicker.setDisplayedValues(options);
                // selectedIndex is used as a value in that index range, so it should lie between 0
                // and options.length - 1.
                numberPicker.setValue(selectedIndex);
                numberPicker.setFocusableInTouchMode(true);
                // Without wrapping, scrolling stops at the first and last option instead of
                // cycling around.
                numberPicker.setWrapSelectorWheel(false);
            }
        });
    }

    @Deprecated
    public static void showNumberPickerCustomDialog(FragmentActivity activity, String title, String[] options, int selectedIndex,
                                                    DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negativeListener, String tag) {
        showNumberPickerCustomDialogWithCustomButtons(activity, title, options, selectedIndex, listener, negativeListener, tag,
                R.string.btn_set, R.string.btn_cancel);
    }

    /**
     * Shows a custom number picker dialog that announces the selected option for accessibility
     */
    @Deprecated
    public static void showNumberPickerCustomDialogWithCustomButtons(FragmentActivity activity, String title, String[] options,
                                                                     int selectedIndex, DialogInterface.OnClickListener listener,
                                                                     DialogInterface.OnClickListener negativeListener, String tag,
                                                                     Integer positiveBttn, Integer negativeBttn) {
        // The config comes from a two-button dialog created with no text and no listener. Its
        // buttons and custom view are then replaced below.
        final CommonDialog.Config config = showTwoButtonMinWidthDialog(activity, title, null, 0, 0, null, tag);
        // positiveBttn and negativeBttn are unboxed here, so passing null for either throws a
        // NullPointerException.
        config.setPositiveButton(positiveBttn.intValue(), (dialogInterface, which) -> {
            NumberPickerCustom numberPicker = (NumberPickerCustom) config.getObject(R.id.numberPicker);
            if (listener != null && numberPicker != null) {
                listener.onClick(((CommonDialog) config.getObject(R.layout.dialog_number_picker)).getDialog(), numberPicker.getValue());
            }
        }).setNegativeButton(negativeBttn.intValue(), negativeListener);
        config.setCustomView(R.layout.dialog_number_picker_custom, (dialog, contentView) -> {
            // This stores under the plain picker layout id even though the custom layout is
            // inflated. The positive handler reads the same key, so the two must match.
            config.setObject(R.layout.dialog_number_picker, dialog);
            NumberPickerCustom numberPicker = (NumberPickerCustom) contentView.findViewById(R.id.numberPicker);
            config.setObject(R.id.numberPicker, numberPicker);
            int length = options.length;
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(length - 1);
            numberPicker.setDisplayedValues(options);
            numberPicker.setValue(selectedIndex);
            numberPicker.setFocusableInTouchMode(true);
            numberPicker.setWrapSelectorWheel(false);
            numberPicker.setOnValueChangedListener(new NumberPickerCustom.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerCustom picker, int oldVal, int newVal) {
                    // newVal is a direct index into options because the minimum value is 0. It is
                    // announced so that screen reader users hear each change.
                    picker.announceForAccessibility(activity.getString(R.string.selected_option_format, options[newVal]));
                }
            });
        });
    }

    /**
     * Show a dialog for selecting a payment date
     *
     * @param context
     * @param currentDate
     * @param minDate     can be null
     * @param maxDate     can be null
     * @param selectListener
     * @param cancelListener
     */
    @Deprecated
    public static void showPaymentDateSelectDialog(FragmentActivity context, final Calendar currentDate, final Calendar minDate,
        final Calendar maxDate, final String title, final int positiveBttn,
        int negativeBttn, final OnReturnValueListener selectListener, final DialogInterface.OnCancelListener cancelListener) {
        // Delegates with a display minimum of 0, so no picker minimum is applied.
        showPaymentDateSelectDialog(context, currentDate, minDate, maxDate, title, positiveBttn, negativeBttn, selectListener, cancelListener, 0);
    }

    /**
     * Show a dialog for selecting a payment date
     *
     * @param context
     * @param currentDate
     * @param minDate             min calendar.
     * @param maxDate             max calendar.
     * @param selectListener callback when date is selected.
     * @param cancelListener called when user click negative button.
     * @param displayMinDate minimum date of the picker in milliseconds, not applied when 0
     */
    @Deprecated
    public static void showPaymentDateSelectDialog(FragmentActivity context, final Calendar currentDate, final Calendar minDate,
        final Calendar maxDate, final String title, final int positiveBttn,
        int negativeBttn, final OnReturnValueListener selectListener, final DialogInterface.OnCancelListener cancelListener, final long displayMinDate) {

        // minDate and maxDate are changed in place, so the caller's Calendar objects lose their
        // time fields.
        if (minDate != null) {
            resetTime(minDate);
        }
        if (maxDate != null) {
            resetTime(maxDate);
        }

        final DatePicker.OnDateChangedListener dateChangeListener = new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // Time fields are cleared before the date is set, so comparisons against the reset
                // bounds are made day against day.
                resetToStartOfDay(cal);
                cal.set(Calendar.YEAR, view.getYear());
                cal.set(Calendar.MONTH, view.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
                // Moving the picker before minDate snaps it back to minDate. The picker then shows
                // only dates inside the allowed range.
                if (minDate != null && cal.before(minDate)) {
                    view.updateDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
                }
                // Moving the picker after maxDate snaps it back to maxDate. A null bound leaves
                // that side open.
                if (maxDate != null && cal.after(maxDate)) {
                    view.updateDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
                }
            }
        };

        // An empty title falls back to a fixed English title.
        final CommonDialog.Config config = showTwoButtonDialog(context, TextUtils.isEmpty(title) ? "Select Payment Date" : title,
                null, 0, 0,
                null, "scheduled payment date dialog");
        config.setPositiveButton(positiveBttn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (selectListener != null) {
                    DatePicker datePicker = (DatePicker) config.getObject(R.id.dialog_select_payment_date);
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, datePicker.getYear());
                    selectedDate.set(Calendar.MONTH, datePicker.getMonth());
                    selectedDate.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                    // Clamp the selected date to the allowed range
                    if (minDate != null && selectedDate.before(minDate)) {
                        selectListener.onReturnValue(minDate);
                    } else if (maxDate != null && selectedDate.after(maxDate)) {
                        selectListener.onReturnValue(maxDate);
                    } else {
                        selectListener.onReturnValue(selectedDate);
                    }
                }
            }
        }).setNegativeButton(negativeBttn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelListener != null) {
                    // The negative button passes null as the dialog, so the cancel listener must
                    // accept a null argument.
                    cancelListener.onCancel(null);
                }
            }
        }).setCustomView(R.layout.dialog_select_payment_date, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                DatePicker datePicker = (DatePicker) contentView.findViewById(R.id.dialog_select_payment_date);
                // Blocking descendant focus keeps the picker's inner fields from taking focus, so
                // dates are changed by the picker controls only.
                datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
                // The picker is stored so that the positive handler can read the chosen date after
                // inflation.
                config.setObject(R.id.dialog_select_payment_date, datePicker);

                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.YEAR, 2);

                // A value of 0 leaves the picker's own minimum in place; any other value is a time
                // in milliseconds.
                if (displayMinDate != 0L) {
                    datePicker.setMinDate(displayMinDate);
                }
                // The picker starts at currentDate, and each change goes through
                // dateChangeListener, which applies the bounds.
                datePicker.init(currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH),
                        dateChangeListener);
            }
        });

        // The same cancel listener also runs when the dialog is cancelled without pressing a
        // button.
        config.setOnCancelListener(cancelListener);
        config.setCancelable(true);
    }

    /**
     * Package-visible entry point to the same time reset.
     */
    static void resetToStartOfDay(Calendar cal) {
        resetTime(cal);
    }

    /**
     * Clears the time fields of the given Calendar in place, leaving the date untouched.
     */
    private static void resetTime(Calendar cal) {
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
    }

    /**
     * Generates a configuration for a dialog showing items
     *
     * @param titleId      dialog title
     * @param itemsId      items array res id, used when items is empty
     * @param items        items to show
     * @param mltiListener listens to item click events
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForItems(int titleId, final int itemsId, final CharSequence[] items, DialogInterface.OnClickListener mltiListener) {
        CommonDialog.Config config = new CommonDialog.Config(false);
        config.setTitle(titleId);
        // A non-empty array wins over the array resource id. With neither, the dialog has a title
        // and no items.
        if (items != null && items.length > 0) {
            config.setItems(items, mltiListener);
        } else if (itemsId != 0) {
            config.setItems(itemsId, mltiListener);
        }
        return config;
    }

    /**
     * Generates a configuration for a dialog with one button. It shows a large
     * icon on top of the message.
     *
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of the drawable resource for the logo
     * @param positiveBttn      positive button text
     * @param listener          listens to button click events
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config getSingleButtonWithLargeIconConfig(final String title, final CharSequence message, final int logoResourceId, final int positiveBttn, final DialogInterface.OnClickListener listener, final CharSequence accessibilityDesc) {
        // Builds a one-button large-icon config; the button reports BUTTON_POSITIVE to the
        // listener.
        return new CommonDialog.Config(getStyle())
                .setCustomView(R.layout.dialog_large_icon_alert, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        final ImageView logoView = (ImageView) contentView.findViewById(R.id.logo);
                        logoView.setImageResource(logoResourceId);
                        // The description is always set, so a null value clears any description
                        // the layout had.
                        logoView.setContentDescription(accessibilityDesc);
                        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
                        ((TextView) contentView.findViewById(R.id.dialog_message)).setText(message);
                        ((Button) contentView.findViewById(R.id.button)).setText(positiveBttn);
                    }
                }).setButtonClickListener(R.id.button, DialogInterface.BUTTON_POSITIVE, listener);
    }

    /**
     * Generates a configuration for a dialog with two buttons. It shows a large
     * icon on top of the message.
     *
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of the drawable resource for the logo, no logo when 0
     * @param positiveBttn      positive button text
     * @param negativeBttn      negative button text
     * @param positiveListener  listens to positive button click events
     * @param negativeListener  listens to negative button click events
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config getTwoButtonWithLargeIconConfig(final String title, final CharSequence message, final int logoResourceId,
                                                                      final int positiveBttn, final int negativeBttn, final DialogInterface.OnClickListener positiveListener,
                                                                      final DialogInterface.OnClickListener negativeListener, final CharSequence accessibilityDesc) {
        final CommonDialog.Config config = new CommonDialog.Config(getStyle())
                .setCustomView(R.layout.dialog_2_button_large_icon_alert, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        // A logo id of 0 leaves the layout's default image and description.
                        if (logoResourceId != 0) {
                            final ImageView logoView = (ImageView) contentView.findViewById(R.id.logo);
                            logoView.setImageResource(logoResourceId);
                            logoView.setContentDescription(accessibilityDesc);
                        }

                        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
                        ((TextView) contentView.findViewById(R.id.dialog_message)).setText(message);
                        ((Button) contentView.findViewById(R.id.button_positive)).setText(positiveBttn);
                        ((Button) contentView.findViewById(R.id.button_negative)).setText(negativeBttn);
                    }
                });

        // Positive and negative map to the two layout buttons, each reporting its own button
        // constant.
        config.setButtonClickListener(R.id.button_positive, DialogInterface.BUTTON_POSITIVE, positiveListener);
        config.setButtonClickListener(R.id.button_negative, DialogInterface.BUTTON_NEGATIVE, negativeListener);

        return config;
    }

    /**
     * Generates a configuration for a dialog with two buttons whose texts are given as strings.
     * It shows a large icon on top of the message.
     *
     * @param title             dialog title
     * @param message           message inside the dialog
     * @param logoResourceId    the id of the drawable resource for the logo, no logo when 0
     * @param positiveBttn      positive button text
     * @param negativeBttn      negative button text
     * @param positiveListener  listens to positive button click events
     * @param negativeListener  listens to negative button click events
     * @param accessibilityDesc text that is used accessibility for the logo.
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config getTwoButtonWithTextAndLargeIconConfig(final String title, final CharSequence message, final int logoResourceId,
                                                                      final String positiveBttn, final String negativeBttn, final DialogInterface.OnClickListener positiveListener,
                                                                      final DialogInterface.OnClickListener negativeListener, final CharSequence accessibilityDesc) {
        final CommonDialog.Config config = new CommonDialog.Config(getStyle())
            .setCustomView(R.layout.dialog_2_button_large_icon_alert, new CommonDialog.OnInflateListener() {
                @Override
                public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                    // A logo id of 0 leaves the layout's default image and description.
                    if (logoResourceId != 0) {
                        final ImageView logoView = (ImageView) contentView.findViewById(R.id.logo);
                        logoView.setImageResource(logoResourceId);
                        logoView.setContentDescription(accessibilityDesc);
                    }

                    ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
                    ((TextView) contentView.findViewById(R.id.dialog_message)).setText(message);
                    ((Button) contentView.findViewById(R.id.button_positive)).setText(positiveBttn);
                    ((Button) contentView.findViewById(R.id.button_negative)).setText(negativeBttn);
                }
            });

        // Positive and negative map to the two layout buttons, each reporting its own button
        // constant.
        config.setButtonClickListener(R.id.button_positive, DialogInterface.BUTTON_POSITIVE, positiveListener);
        config.setButtonClickListener(R.id.button_negative, DialogInterface.BUTTON_NEGATIVE, negativeListener);

        return config;
    }

    /**
     * The standard material dialog style used by most builders here.
     */
    public static int getStyle() {
        return DIALOG_STYLE_MATERIAL;
    }

    /**
     * The material style with a minimum width, used by the wide two-button dialogs.
     */
    public static int getWideMaterialDialogStyle() {
        return DIALOG_STYLE_MATERIAL_MIN_WIDTH;
    }

    /**
     * Generates a configuration for a dialog showing a list
     *
     * @param titleId           dialog title, hidden when 0
     * @param messageResId      dialog message, hidden when 0
     * @param cancelButtonText  cancel button text, no cancel button when 0
     * @param onCancelListen    listens to cancel button clicks
     * @param adapter           adapter for list
     * @param itemClickListener called after an item is clicked and the dialog dismissed
     * @param isMaterial        whether the material dialog style is used
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForList(final int titleId, final int messageResId, final int cancelButtonText,
                                                     final View.OnClickListener onCancelListen, final ListAdapter adapter, final AdapterView.OnItemClickListener itemClickListener,
                                                     boolean isMaterial) {
        // A style of 0 is used when material styling is off.
        int style = 0;
        if (isMaterial) {
            style = getStyle();
        }
        CommonDialog.Config config = new CommonDialog.Config(style, false);
        config.setCustomView(R.layout.dialog_list_no_button, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(final CommonDialog dialog, View contentView) {
                ListView listView = (ListView) contentView.findViewById(R.id.dialog_list);
                listView.setAdapter(adapter);
                c.F(listView, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The dialog is dismissed before the item listener runs, so the listener
                        // sees the dialog already closing.
                        dialog.dismiss();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(parent, view, position, id);
                        }
                    }
                });

                TextView title = (TextView) contentView.findViewById(R.id.dialog_title);
                // A title id of 0 hides the title view.
                if (titleId != 0) {
                    title.setText(titleId);
                } else {
                    title.setVisibility(View.GONE);
                }

                //Set message
                TextView message = (TextView) contentView.findViewById(R.id.dialog_message);
                // A message id of 0 hides the message view.
                if (messageResId != 0) {
                    message.setVisibility(View.VISIBLE);
                    message.setText(messageResId);
                } else {
                    message.setVisibility(View.GONE);
                }

                // The cancel button stays in its layout state unless a text id is given.
                if (cancelButtonText != 0) {
                    Button btnCancel = (Button) contentView.findViewById(R.id.btnCancel);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnCancel.setText(cancelButtonText);
                }
            }
        });
        // The cancel click listener is attached only when the cancel button is shown.
        if (cancelButtonText != 0) {
            config.setViewClickListener(R.id.btnCancel, onCancelListen);
        }
        return config;
    }

    /**
     * Callback for a picked value; the date dialog passes a Calendar.
     */
    public interface OnReturnValueListener {
        void onReturnValue(Object value);
    }

    /**
     * Generates a configuration for a dialog with two buttons
     *
     * @param title            dialog title
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param positiveListener listens to positive button click events
     * @param negativeListener listens to negative button click events
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config configForTwoButtonsMinWidth(String title, CharSequence message,
                                                                   int positiveBttn, int negativeBttn, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        CommonDialog.Config config = new CommonDialog.Config(getWideMaterialDialogStyle(), false);
        config.setTitle(title).setMessage(message)
                .setPositiveButton(positiveBttn, positiveListener).setNegativeButton(negativeBttn, negativeListener);
        return config;
    }

    /**
     * Generates a configuration for a dialog with two buttons
     * Has a default and less subtle font color
     *
     * @param message          message inside the dialog
     * @param positiveBttn     positive button text
     * @param negativeBttn     negative button text
     * @param listener         listens to positive button click events
     * @param negativeListener listens to negative button click events
     * @return the configuration for the dialog
     */
    private static CommonDialog.Config getTwoButtonDialogWithDefaultAndSubtleButton(final CharSequence message, final int positiveBttn, final int negativeBttn, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener negativeListener) {
        CommonDialog.Config config = new CommonDialog.Config(getStyle())
                .setCustomView(R.layout.dialog_with_two_button_default_subtle, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                        ((TextView) contentView.findViewById(R.id.dialog_message)).setText(message);
                        ((Button) contentView.findViewById(R.id.button_positive)).setText(positiveBttn);
                        ((Button) contentView.findViewById(R.id.button_negative)).setText(negativeBttn);
                    }
                });

        // The positive and negative listeners are bound to the two layout buttons with their
        // button constants.
        config.setButtonClickListener(R.id.button_positive, DialogInterface.BUTTON_POSITIVE, listener);
        config.setButtonClickListener(R.id.button_negative, DialogInterface.BUTTON_NEGATIVE, negativeListener);

        return config;
    }
}
