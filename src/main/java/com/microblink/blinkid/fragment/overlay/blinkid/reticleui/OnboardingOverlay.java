/*
 * Runs two help surfaces for the reticle overlay: an introduction dialog and a paged onboarding
 * walkthrough with a help tooltip. initialize(root, activity, ...) must come first: it stores the
 * style, strings and views, picks the image and text resources for the recognition mode and, when
 * onboarding is enabled, builds the tooltip and pager views. The host then calls showIntroduction,
 * showOnboarding, onResume and updateTimer for the tooltip timer, and onConfigurationChanged to
 * rebuild the views. Opening either surface reports onHelpOpened to the OnboardingListener2 and
 * closing reports onOnboardingDismissed; closing the pager also calls the dismiss listener. The
 * two flags fixed at construction decide which surfaces exist.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import ui.AutoHideTimer;

import onboarding.HelpPresenter2;
import onboarding.OnboardingListener2;
import onboarding.OnboardingPagerAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.fragment.overlay.reticle.PageIndicatorView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.library.R;
import androidx.appcompat.content.res.AppCompatResources;

/** Encapsulates the on boarding from HelpPresenter for use in the reticle overlay */
public class OnboardingOverlay implements HelpPresenter2 {

    /**
     * Button, tooltip and dialog texts; set by initialize and read when views or the dialog are
     * built.
     */
    protected ReticleOverlayStrings strings;

    /**
     * Drawable resource ids stacked into one LayerDrawable in the introduction dialog; stays null
     * when no recognition mode was given.
     */
    private int[] introductionImage;
    /**
     * One id array per onboarding page; initialize always builds three pages.
     */
    private int[][] onboardingImages;

    private String introductionTitle;
    private String introductionMessage;

    /**
     * Parallel arrays, index i per page; the title count also sets the page indicator's dot count.
     */
    private String[] onboardingTitles;
    private String[] onboardingMessages;

    /**
     * May be null; called only when the pager is closed by Skip or Done, never for the
     * introduction dialog.
     */
    private BlinkIdReticleOverlay.OnboardingDismissListener dismissListener;

    /**
     * The tooltip, timer and pager views exist only when onboardingEnabled is true, so each public
     * method that touches autoHideTimer, onboardingFrame or viewPager checks this flag first.
     */
    private final boolean onboardingEnabled;
    private final boolean introductionEnabled;

    /**
     * Created in setupTooltip for the tooltip view with a 3000 ms span.
     */
    private AutoHideTimer autoHideTimer;

    private FrameLayout onboardingFrame;
    private ViewPager viewPager;
    PageIndicatorView pageIndicator;

    /**
     * Only records which surfaces are enabled; views and resources come later from initialize.
     */
    public OnboardingOverlay(boolean introductionEnabled, boolean onboardingEnabled) {
        new Handler(Looper.getMainLooper());

        this.introductionEnabled = introductionEnabled;
        this.onboardingEnabled = onboardingEnabled;
    }

    /**
     * Last dialog built by showIntroduction, kept so onConfigurationChanged can check whether it
     * is showing and dismiss it.
     */
    private AlertDialog introDialog;
    /**
     * Must be set before the pager can be closed or a configuration change arrives, because those
     * paths call it without a null check.
     */
    public OnboardingListener2 listener;

    private ReticleOverlayStyle style;

    /**
     * Root and activity are kept so onConfigurationChanged can rebuild the onboarding views with
     * them.
     */
    private View rootView;
    private AppCompatActivity activity;

    private void goToPreviousPage(View view) {
        // Clamped at 0, so Back on the first page stays on page 0 instead of asking for page -1.
        viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1), true);
    }

    private void onSkipClicked(View view) {
        // The frame is hidden before the listeners run, so they see the pager already closed; Done
        // below has the same effect.
        onboardingFrame.setVisibility(View.GONE);
        listener.onOnboardingDismissed();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    private void onDoneClicked(View view) {
        onboardingFrame.setVisibility(View.GONE);
        listener.onOnboardingDismissed();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void goToNextPage(PagerAdapter onboardingPagerAdapter, View view) {
        // Wraps around: with three pages, Next on index 2 gives (2 + 1) % 3 = 0, the first page.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % onboardingPagerAdapter.getCount(), true);
    }

    /**
     * Inflates the pager layout, wires its buttons and adapter, and styles them; called from
     * initialize and again from onConfigurationChanged after the old layout has been removed, so
     * the id lookups below find the new views.
     */
    private void setupOnboardingViews(View root, AppCompatActivity activity) {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        onboardingFrame = (FrameLayout) root.findViewById(R.id.onboardingFrame);

        // Root supplies layout params only; the view is attached by hand at index 0 of the frame,
        // below the frame's other children.
        View onboarding = layoutInflater.inflate(R.layout.mb_onboarding, (ViewGroup) root, false);
        onboardingFrame.addView(onboarding, 0);

        viewPager = root.findViewById(R.id.viewPager);

        pageIndicator = root.findViewById(R.id.pageIndicator);
        // One indicator dot per title, three for each recognition mode.
        pageIndicator.setup(style.onboardingPageIndicatorColor, onboardingTitles.length);

        Button btnSkip = root.findViewById(R.id.btnSkip);
        btnSkip.setText(strings.skipButtonText);
        btnSkip.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button btnBack = root.findViewById(R.id.btnBack);
        btnBack.setText(strings.backButtonText);
        btnBack.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button btnNext = root.findViewById(R.id.btnNext);
        btnNext.setText(strings.nextButtonText);
        btnNext.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        Button btnDone = root.findViewById(R.id.btnDone);
        btnDone.setText(strings.doneButtonText);
        btnDone.setTextAppearance(activity, style.onboardingButtonTextAppearance);

        // The adapter receives the parallel title, message and image arrays plus the page text
        // appearances and background color.
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(activity.getSupportFragmentManager(),
                                                                                   onboardingTitles,
                                                                                   onboardingMessages,
                                                                                   onboardingImages,
                                                                                   style.onboardingTitleTextAppearance,
                                                                                   style.onboardingMessageTextAppearance,
                                                                                   style.onboardingBackgroundColor);
        viewPager.setAdapter(onboardingPagerAdapter);
        // The page change listener gets all four buttons, the adapter and this overlay, so it can
        // react to the page the user lands on.
        viewPager.addOnPageChangeListener(new OnboardingPageChangeListener(this,
                                                                           btnSkip, btnNext, btnBack, btnDone,
                                                                           onboardingPagerAdapter, root));


        // Each button's click handler is registered through the same call and only forwards to the
        // matching private method.
        com.appdynamics.eumagent.runtime.c.C(btnSkip,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipClicked(v);
            }
        });

        com.appdynamics.eumagent.runtime.c.C(btnBack,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPreviousPage(v);
            }
        });

        com.appdynamics.eumagent.runtime.c.C(btnNext,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter captured here is the one built in this call, so after a rebuild Next
                // wraps by the new adapter's count.
                goToNextPage(onboardingPagerAdapter, v);
            }
        });

        com.appdynamics.eumagent.runtime.c.C(btnDone,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClicked(v);
            }
        });
    }

    private void setupTooltip(View root, AppCompatActivity activity) {
        TextView onboardingTooltip = root.findViewById(R.id.onboardingTooltip);
        onboardingTooltip.setText(strings.helpTooltipText);
        onboardingTooltip.setTextAppearance(activity, style.helpTooltipTextAppearance);
        // mutate() gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        Drawable background = DrawableCompat.wrap(
                ContextCompat.getDrawable(activity, R.drawable.mb_tooltip_background)).mutate();
        DrawableCompat.setTint(background, style.helpTooltipColor);
        onboardingTooltip.setBackground(background);
        autoHideTimer = new AutoHideTimer(onboardingTooltip, 3000L);

        TouchInterceptRelativeLayout touchInterceptView = (TouchInterceptRelativeLayout) root.findViewById(R.id.touchInterceptView);
        // Any touch on the intercept layout stops the tooltip timer.
        touchInterceptView.setTouchListener(new TouchInterceptRelativeLayout.TouchListener() {
            @Override
            public void onTouch() {
                onTooltipTouched();
            }
        });
    }

    private void onTooltipTouched() {
        autoHideTimer.stop();
    }

    private void onIntroductionConfirmed(DialogInterface dialog, int which) {
        // The dialog closes itself on the positive button; this only reports the dismissal.
        if (listener != null) {
            listener.onOnboardingDismissed();
        }
    }

    @Override
    public void setListener(OnboardingListener2 listener) {
        this.listener = listener;
    }

    /** The views are built by initialize(root, activity, ...): nothing more to set up in the help container. */
    @Override
    public void initialize(ViewGroup helpContainer) {
    }

    /** Shows the tooltip again: its auto-hide timer restarts. */
    @Override
    public void scheduleTooltip(long delayMs, boolean force) {
        onResume();
    }

    @Override
    public void hideTooltip() {
        if (onboardingEnabled) {
            autoHideTimer.stop();
            rootView.findViewById(R.id.onboardingTooltip).setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the tooltip countdown; scheduleTooltip also lands here.
     */
    public void onResume() {
        if (onboardingEnabled) {
            autoHideTimer.start();
            autoHideTimer.reset();
        }
    }

    public void showIntroduction(Context context) {
        // With the introduction disabled, dismissal is reported at once so the caller continues as
        // if the dialog had been closed.
        if (!introductionEnabled) {
            if (listener != null) {
                listener.onOnboardingDismissed();
            }
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the dialog supplies its own container.
        View instructionLayout = inflater.inflate(R.layout.mb_introduction_dialog, null);

        TextView instructionsTitle = (TextView) instructionLayout.findViewById(R.id.instructionsTitle);
        instructionsTitle.setText(introductionTitle);
        instructionsTitle.setTextAppearance(context, style.introductionTitleTextAppearance);

        TextView instructionsMessage = (TextView) instructionLayout.findViewById(R.id.instructionsMessage);
        instructionsMessage.setText(introductionMessage);
        instructionsMessage.setTextAppearance(context, style.introductionMessageTextAppearance);

        ImageView imageView = (ImageView) instructionLayout.findViewById(R.id.instructionsImage);
        // Each id becomes one layer, drawn in array order so later ids paint over earlier ones:
        // for ids a and b, b is drawn on top of a.
        if (introductionImage != null) {
            Drawable[] drawables = new Drawable[introductionImage.length];

            for (int i = 0; i < introductionImage.length; i++) {
                drawables[i] = AppCompatResources.getDrawable(inflater.getContext(), introductionImage[i]);
            }

            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            imageView.setImageDrawable(layerDrawable);
        }
        imageView.setVisibility(View.VISIBLE);

        // Not cancelable, so Back or an outside touch does not close it; only the positive button
        // reports the dismissal.
        introDialog = new AlertDialog.Builder(context, R.style.MBIntroductionDialog)
                .setView(instructionLayout)
                .setPositiveButton(strings.doneButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onIntroductionConfirmed(dialog, which);
                    }
                })
                .setCancelable(false)
                .create();

        // onHelpOpened is reported before the dialog is shown.
        if (listener != null) {
            listener.onHelpOpened();
        }

        introDialog.show();

        // AlertDialog buttons are created on show(), which is why this lookup comes after show()
        // and still checks for null.
        Button positiveButton = introDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextAppearance(context, style.introductionButtonTextAppearance);

        }
        // SRC mode replaces the window background's pixels with introductionBackgroundColor.
        introDialog.getWindow().getDecorView().getBackground().setColorFilter(style.introductionBackgroundColor,
                                                                              PorterDuff.Mode.SRC);
    }

    /**
     * Forwards the frame time and finger state to the tooltip timer; ignored when onboarding is
     * disabled.
     */
    public void updateTimer(long timeCurrentMillis, boolean isFingerOnTheScreen) {
        if (onboardingEnabled) {
            autoHideTimer.update(timeCurrentMillis, isFingerOnTheScreen);
        }
    }

    /**
     * Rebuilds both surfaces with the stored context and views. For the pager, visibility and page
     * index are read before the old layout is removed; if it was visible, dismissal is reported,
     * the views are rebuilt and reopened at the saved page. Example: open on index 2,
     * showOnboarding moves to 0 and reports onHelpOpened, then setCurrentItem(2) restores the
     * page. If it was hidden, only the views are rebuilt and the frame stays hidden.
     */
    public void onConfigurationChanged() {
        if (introductionEnabled && introDialog.isShowing()) {
            // The old dialog is dismissed and dismissal is reported before a new dialog is built with
            // the same context.
            introDialog.dismiss();
            listener.onOnboardingDismissed();
            showIntroduction(introDialog.getContext());
        }

        if (onboardingEnabled) {
            int onboardingFrameVisibility = onboardingFrame.getVisibility();

            // onboarding was initialized, regenerate views
            int currentItem = viewPager.getCurrentItem();
            // Removes the view with id onboarding under root; the frame itself stays, keeping its
            // visibility.
            onboardingFrame.removeView(rootView.findViewById(R.id.onboarding));

            if(onboardingFrameVisibility == View.VISIBLE) {
                listener.onOnboardingDismissed();
            }

            setupOnboardingViews(rootView, activity);

            if(onboardingFrameVisibility == View.VISIBLE) {
                showOnboarding();
                viewPager.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * Stores the collaborators, loads the resource set for the recognition mode, then builds the
     * tooltip and pager when onboarding is enabled; must run before any other method that uses
     * views or resources.
     */
    public void initialize(View root,
                           AppCompatActivity activity,
                           ReticleOverlayStyle style,
                           ReticleOverlayStrings strings,
                           ScanRecognitionMode recognitionMode,
                           BlinkIdReticleOverlay.OnboardingDismissListener dismissListener) {
        this.strings = strings;
        this.style = style;
        this.rootView = root;
        this.activity = activity;
        this.dismissListener = dismissListener;


        // A null mode leaves all image and text fields null.
        if (recognitionMode != null) {
            switch (recognitionMode) {
                case Mrz:
                    introductionImage = OnboardingResourcesCreator.MRZ.introductionImage;
                    onboardingImages = new int[][]{OnboardingResourcesCreator.MRZ.firstOnboardingImage,
                            OnboardingResourcesCreator.MRZ.secondOnboardingImage,
                            OnboardingResourcesCreator.MRZ.thirdOnboardingImage};
                    // Texts are resolved now through the activity's resources, so later views show
                    // the strings of this moment.
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.MRZ.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.MRZ.introductionMessage);


                    onboardingTitles = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.MRZ.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingTitles[2])};

                    onboardingMessages = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.MRZ.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingMessages[2])};
                    break;
                case Barcode:
                    introductionImage = OnboardingResourcesCreator.BARCODE.introductionImage;
                    onboardingImages = new int[][]{OnboardingResourcesCreator.BARCODE.firstOnboardingImage,
                            OnboardingResourcesCreator.BARCODE.secondOnboardingImage,
                            OnboardingResourcesCreator.BARCODE.thirdOnboardingImage};
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.BARCODE.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.BARCODE.introductionMessage);
                    onboardingTitles = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.BARCODE.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingTitles[2])};

                    onboardingMessages = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.BARCODE.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingMessages[2])};
                    break;
                // Every mode other than Mrz and Barcode gets the ID resource set.
                default:
                    introductionImage = OnboardingResourcesCreator.ID.introductionImage;
                    onboardingImages = new int[][]{OnboardingResourcesCreator.ID.firstOnboardingImage,
                            OnboardingResourcesCreator.ID.secondOnboardingImage,
                            OnboardingResourcesCreator.ID.thirdOnboardingImage};
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.ID.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.ID.introductionMessage);

                    onboardingTitles = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.ID.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingTitles[2])};

                    onboardingMessages = new String[]{activity.getResources().getString(
                            OnboardingResourcesCreator.ID.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingMessages[2])};
            }
        }

        if (onboardingEnabled) {
            // Tooltip views are set up before the pager views.
            setupTooltip(root, activity);

            setupOnboardingViews(root, activity);
        }
    }

    public void showOnboarding() {
        if (onboardingEnabled) {
            onboardingFrame.setVisibility(View.VISIBLE);
            // Always opens on the first page, without a scroll animation.
            viewPager.setCurrentItem(0, false);

            if (listener != null) {
                listener.onHelpOpened();
            }
        }
    }
}
