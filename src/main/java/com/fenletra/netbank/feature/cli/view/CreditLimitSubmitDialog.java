/*
 * Builds and drives a full-screen dialog that shows a spinning progress image while a credit limit
 * change is submitted, then animates to a success state. createCreditLimitSubmitDialog must run
 * first. Its inflate callback looks up every view the other methods use and starts the spinner,
 * and its show callback resizes the root layout to the given screen size. showSuccessView then
 * fades in a success circle, swaps the spinner for a check mark, waits, reveals the amount, title
 * and any warning, fades in the text block and finally shows an OK button. Tapping OK passes the
 * new limit to the listener as a decimal string.
 */
package com.fenletra.netbank.feature.cli.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.widget.CheckMarkView;

public class CreditLimitSubmitDialog {

    /**
     * In milliseconds: one spinner turn and the text fade each take this long, and the circle fade
     * takes half of it, 500 ms.
     */
    private static final int AMOUNT_ANIMATION_DURATION = 1000;

    /**
     * This and the view fields below are null until the custom layout is inflated during
     * createCreditLimitSubmitDialog.
     */
    private View topImageLoadingProgress;
    private View topImageSuccessCircle;
    private CheckMarkView checkMarkView;
    private TextView amountText;
    private TextView limitTitleText;
    private TextView warningText;
    private Button okButton;
    private View textFieldLayout;

    /**
     * Stored so that the inflate callback can apply a title that was set before the view existed.
     */
    private String titleString;

    /**
     * Assigned only by createCreditLimitSubmitDialog; dismissDialog relies on it being set.
     */
    private CommonDialog mSubmitDialog;
    private CreditLimitSubmitDialogListener creditLimitSubmitDialogListener;

    static interface CreditLimitSubmitDialogListener {
        void finishActivity(String newCreditLimit);
    }

    public CreditLimitSubmitDialog(CreditLimitSubmitDialogListener creditLimitSubmitDialogListener, String titleString) {
        this.creditLimitSubmitDialogListener = creditLimitSubmitDialogListener;
        this.titleString = titleString;
    }

    public CommonDialog createCreditLimitSubmitDialog(int newCl, int screenWidth, int screenHeight) {

        final CommonDialog.Config config = new CommonDialog.Config(R.style.AppThemePeekAnimation, false);

        config.setCustomView(R.layout.credit_limit_success_view, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View view) {
                // Stores the root layout in the config so the show listener, which receives only a
                // DialogInterface, can find it later.
                config.setObject(R.id.root_layout,
                        view.findViewById(R.id.root_layout));
                checkMarkView = (CheckMarkView) view.findViewById(R.id.check_mark_view);
                topImageLoadingProgress = view.findViewById(R.id.progress_image);
                topImageSuccessCircle = view.findViewById(R.id.green_circle_image);
                amountText = (TextView) view.findViewById(R.id.amount_value);
                textFieldLayout = view.findViewById(R.id.text_field);
                limitTitleText = (TextView) view.findViewById(R.id.body_text);
                warningText = (TextView) view.findViewById(R.id.warning_text);
                okButton = (Button) view.findViewById(R.id.ok_button);

                limitTitleText.setText(titleString);
                // The amount and title start hidden and appear only after the success animation.
                amountText.setVisibility(View.INVISIBLE);
                limitTitleText.setVisibility(View.INVISIBLE);

                // Spins from 0 to 360 degrees around the view's centre, the point 0.5, 0.5
                // relative to itself. It turns at constant speed once per second and repeats until
                // showSuccessView clears it.
                Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(AMOUNT_ANIMATION_DURATION);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());

                topImageLoadingProgress.startAnimation(rotate);
            }
        }).setOnShowListener(new DialogInterface.OnShowListener() { // Needed to set the dialog to the same dimensions of the screen
            @Override
            public void onShow(DialogInterface dialog) {
                RelativeLayout relativeLayout = (RelativeLayout) config.getObject(R.id.root_layout);
                // The width and height are the screen sizes passed to the create method and
                // captured by this listener.
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(screenWidth, screenHeight);
                relativeLayout.setLayoutParams(p);
            }
        });

        mSubmitDialog = CommonDialog.create(config);
        return mSubmitDialog;
    }

    /**
     * Fails if called before createCreditLimitSubmitDialog, because mSubmitDialog is still null.
     */
    public void dismissDialog() {
        mSubmitDialog.dismiss();
    }

    /**
     * Updates both the stored title and the visible text, so it must be called after inflation,
     * when limitTitleText is set.
     */
    public void setTitleString(String titleString) {
        this.titleString = titleString;
        limitTitleText.setText(titleString);
    }

    /**
     * The text set here decides later whether the warning line appears, because showSuccessView
     * reveals it only when it is non-empty.
     */
    public void setWarningText(String warningText) {
        this.warningText.setText(warningText);
    }

    /**
     * Total time before OK appears is roughly 500 ms for the fade, plus tickAnimationDuration,
     * plus 1000 ms for the text fade; for example, a 600 ms tick gives about 2.1 s.
     */
    public void showSuccessView(int successTitle, final int newLimit, final int tickAnimationDuration) {
        topImageSuccessCircle.setVisibility(View.VISIBLE);
        // First step: the circle fades from alpha 0 to 1; everything after it waits for this fade
        // to end.
        ObjectAnimator fade = ObjectAnimator.ofFloat(topImageSuccessCircle, View.ALPHA, 0f, 1f);
        fade.setDuration(AMOUNT_ANIMATION_DURATION / 2);
        fade.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The spinner is stopped and hidden, and the check mark drawn, only once the
                // circle is fully visible.
                topImageLoadingProgress.clearAnimation();
                topImageLoadingProgress.setVisibility(View.GONE);

                checkMarkView.setVisibility(View.VISIBLE);
                checkMarkView.start();

                // The delay gives the check mark time to draw before any text is shown.
                checkMarkView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // A limit of zero or below leaves the amount hidden; for example, newLimit
                        // 0 shows only the title and any warning.
                        if (newLimit > 0) {
                            amountText.setText(Format.formatCurrencyNoDecimals(newLimit));
                            amountText.setVisibility(View.VISIBLE);
                        }

                        if(!warningText.getText().toString().isEmpty()) {
                            warningText.setVisibility(View.VISIBLE);
                        }

                        // The title is always revealed here, whatever the limit and warning.
                        limitTitleText.setVisibility(View.VISIBLE);

                        textFieldLayout.setVisibility(View.VISIBLE);
                        // The whole text block then fades in over the full 1000 ms.
                        ObjectAnimator textAnimation = ObjectAnimator.ofFloat(textFieldLayout, View.ALPHA, 0f, 1f);
                        textAnimation.setDuration(AMOUNT_ANIMATION_DURATION);
                        textAnimation.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // OK is shown only after the text fade ends, so it cannot appear
                                // while the animation is running.
                                okButton.setVisibility(View.VISIBLE);
                                c.C(okButton, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends the raw number, so 7000 arrives as "7000" and not
                                        // as the formatted currency text.
                                        creditLimitSubmitDialogListener.finishActivity(String.valueOf(newLimit));
                                    }
                                });
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        textAnimation.start();

                    }
                }, tickAnimationDuration);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Starting this fade begins the whole chain; each later step is triggered by an animation
        // end or by the delayed callback.
        fade.start();
    }
}
