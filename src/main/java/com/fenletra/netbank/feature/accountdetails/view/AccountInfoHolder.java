package com.fenletra.netbank.feature.accountdetails.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.R;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.widgets.AnimUtils;
import com.fenletra.widgets.ItemTouchUtils;
import com.fenletra.widgets.PageIndicator;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

import timber.log.Timber;

/**
 * Holder for the account information header of the account details layout
 */
class AccountInfoHolder extends ItemTouchUtils.ItemHolder implements ScenesManager.Creator,
        ScenesManager.Observer {

    /** Token of the account details scene */
    private static final int SCENE_ACCOUNT = 0;

    /** PageChangeListener added to swipe ViewPager */
    private ViewPager.OnPageChangeListener listener;

    /** Observer for scene changes which want to do additional processing */
    private final ScenesManager.Observer observer;

    /** Container for the drawing account details view, wrapped up by the scene manager */
    private ViewGroup mPlaceholder;

    /** Pager position indicator */
    private PageIndicator mIndicator;

    /** Onboarding overlay laid over the header */
    private final View mOnboardingOverlay;

    /** Scene manager which shows the account details scenes */
    private final ScenesManager mSceneManager;

    private Account mAccount;

    /** Last drag position fed to the fake drag */
    private int lastMotionX = 0;

    /** Action callbacks for the different sub-views to listen for interactions with */
    private final OnActionCallback mCallback;

    /**
     * Constructor
     * @param parent View which represents this account
     * @param account account to show.
     * @param callback handler
     * @param observer linked to scene changes.
     * @param onboardingManager OnboardingManager instance.
     * @param statementModel statementModel
     * @param switchbladeManager switchbladeManager
     */
    AccountInfoHolder(View parent, Account account,
                             OnActionCallback callback,
                             ScenesManager.Observer observer,
                             OnboardingManager onboardingManager,
                             StatementModel statementModel,
                             SwitchbladeManager switchbladeManager) {
        super(parent);
        mAccount = account;
        mCallback = callback;
        mPlaceholder = (ViewGroup) parent.findViewById(
                R.id.account_details_header);
        mIndicator = (PageIndicator) parent.findViewById(
                R.id.account_details_indicator);
        mOnboardingOverlay = parent.findViewById(R.id.details_header_onboarding_layer);
        this.observer = observer;
        this.onboardingManager = onboardingManager;
        this.statementModel = statementModel;
        this.switchbladeManager = switchbladeManager;
        // Build the details arguments
        Bundle args = getDetailInfoBundle();
        Bundle statementArgs = new Bundle();
        statementArgs.putParcelable("selectedAccountInfo", mAccount);
        Bundle pendingTransactionArgs = new Bundle();
        pendingTransactionArgs.putParcelable("selectedAccountInfo", mAccount);
        // Configure the manager which displays the account details scenes
        ScenesManager.Builder builder = new ScenesManager.Builder()
                .setAsSlides(true)
                .setCreator(this)
                .setObserver(this)
                .setAutoFit(true)
                .setPlaceholder(mPlaceholder);

        // Only the account scene is added, so the pager has a single page and the indicator is
        // hidden; onSceneActivate still moves it.
        builder.addScene(SCENE_ACCOUNT, args);
        mIndicator.setVisibility(View.GONE);
        // Build the manager
        mSceneManager = builder.build();
    }

    /**
     * Animate an object being dragged with a finger.
     */
    private void animateDrag(
            final ViewPager viewPager,
            int initialDelta,
            int moveDelta,
            long duration,
            long startDelay,
            Animator.AnimatorListener listener
    ) {
        // Nothing runs unless beginFakeDrag has already been called, because fakeDragBy is only
        // valid during a fake drag; the caller's listener is then never called either.
        if (viewPager != null && viewPager.isFakeDragging()) {
            // Build a value animator
            ValueAnimator value = ValueAnimator.ofInt(initialDelta, moveDelta);
            value.setDuration(duration);
            // fakeDragBy takes a relative offset, so the last absolute value is kept. For example,
            // going from 0 to -200 feeds steps such as -50, -50 and so on, each being the new
            // value minus lastMotionX.
            lastMotionX = initialDelta;
            value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Updates keep arriving after the pager may have been detached, so each step
                    // is checked first and any failure is logged rather than thrown.
                    if (viewPager != null && ViewCompat.isAttachedToWindow(viewPager)) {
                        try {
                            int scroll = (Integer) animation.getAnimatedValue();
                            viewPager.fakeDragBy(scroll - lastMotionX);
                            lastMotionX = scroll;
                            // The overlay moves by the same offset as the drag, so it appears to
                            // travel with the swiped content.
                            mOnboardingOverlay.setTranslationX(lastMotionX);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            });
            if (listener != null) {
                // Add the callback if we have one
                value.addListener(listener);
            }
            // Set the delay
            value.setStartDelay(startDelay);
            // Set it off
            value.start();
        }
    }

    /**
     * Animates a view by translating and rotating it, then moving it back to where it started
     *
     * @param swipeIcon animation target
     */
    private void animateSwipe(
            View swipeIcon, int deltaX,
            Animator.AnimatorListener listener
    ) {
        if (swipeIcon != null) {
            Resources res = swipeIcon.getResources();

            // Only half the distance is used, and its sign is dropped, so the icon always moves
            // right. For example, -540 becomes 270.
            deltaX = (Math.abs(deltaX) >> 1);
            // Move the icon sideways while rotating it
            Animator part1 = ObjectAnimator.ofPropertyValuesHolder(swipeIcon,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, deltaX),
                    PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 30f))
                    .setDuration(res.getInteger(android.R.integer.config_mediumAnimTime));
            if (listener != null) {
                // The listener is on the first part only, so the follow-on drag starts while the
                // icon is still returning.
                part1.addListener(listener);
            }

            ObjectAnimator move = ObjectAnimator.ofPropertyValuesHolder(swipeIcon,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, deltaX, 0f),
                    PropertyValuesHolder.ofFloat(View.ROTATION, 0f));
            Animator part2 = move.setDuration(res.getInteger(android.R.integer.config_mediumAnimTime));

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(part1, part2);
            set.start();
        }
    }

    /**
     * Build and feed off an animation to bring swipe gestures into mind
     */
    private void animateWaiting(final View swipeIcon) {
        if (mPlaceholder != null && mOnboardingOverlay != null && swipeIcon != null) {
            Resources res = swipeIcon.getResources();
            // One cycle fades from 1 to 0 and back over twice the long animation time.
            long duration = 2 * res.getInteger(android.R.integer.config_longAnimTime);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0f, 1);
            Animator anim = ObjectAnimator.ofPropertyValuesHolder(swipeIcon, alpha)
                    .setDuration(duration);
            anim.addListener(new AnimUtils.AnimatorCallback() {
                @Override public void onAnimationEnd() {
                    // The method restarts itself when each cycle ends, so the pulse loops while
                    // the icon is attached and the overlay has not been faded out.
                    if (ViewCompat.isAttachedToWindow(swipeIcon)
                            && mOnboardingOverlay.getAlpha() > 0f) {
                        animateWaiting(swipeIcon);
                    }
                }
            });
            anim.start();
        }
    }

    /**
     * Simulate swiping the header layout
     */
    private void autoSwipe(final ViewPager viewPager, final View fingerIcon) {
        // Fade in the overlay, then run the swipe chain
        Resources res = mPlaceholder.getResources();
        PropertyValuesHolder alpha = PropertyValuesHolder
                    .ofFloat(View.ALPHA, 0f, 1);
        Animator appearLayer = ObjectAnimator.ofPropertyValuesHolder(mOnboardingOverlay, alpha)
                .setDuration(res.getInteger(android.R.integer.config_shortAnimTime));
        appearLayer.addListener(new AnimUtils.AnimatorCallback() {
            @Override public void onAnimationEnd() {
                if (mPlaceholder != null) {
                    // The drag distance is half the pager's measured width, so the pager must
                    // already have been laid out.
                    int scrollDistance = (viewPager.getMeasuredWidth() >> 1);
                    long duration = viewPager.getResources()
                                    .getInteger(android.R.integer.config_mediumAnimTime);
                    // beginFakeDrag is only called if no fake drag is running, so a drag that is
                    // already active is not started again.
                    if (!viewPager.isFakeDragging()) {
                        viewPager.beginFakeDrag();
                    }
                    animateSwipe(fingerIcon, -scrollDistance, new AnimUtils.AnimatorCallback() {
                        @Override
                        public void onAnimationEnd() {
                            // The first drag pulls the content left by half a page. The second
                            // waits one duration and then returns it to 0 before the fake drag
                            // ends.
                            animateDrag(
                                viewPager, 0, -scrollDistance, duration,
                                0, new AnimUtils.AnimatorCallback() {
                                        @Override
                                        public void onAnimationEnd() {
                                            animateDrag(
                                                viewPager,
                                                -scrollDistance, 0,
                                                duration, duration,
                                                new AnimUtils.AnimatorCallback() {
                                                        @Override
                                                        public void onAnimationEnd() {
                                                            try {
                                                                viewPager.endFakeDrag();
                                                                // The swipe onboarding is only recorded as shown
                                                                // after the whole sequence completes, so an
                                                                // interrupted run plays again next time.
                                                                onboardingManager
                                                                        .setFeatureOnboardingShown(
                                                                                "StatementSwipeOnBoarding"
                                                                        );

                                                                startWaiting(viewPager, fingerIcon);
                                                            } catch (Exception e) {
                                                                Timber.e(e);
                                                            }
                                                        }
                                                    }
                                            );
                                        }
                                    }
                            );
                        }
                    });
                }
            }
        });
        // Send the swipe off
        appearLayer.start();
    }

    /**
     * Fade out the onboarding overlay layer.
     */
    private void fadeOutLayer(View layer) {
        if (layer != null && layer.getVisibility() == View.VISIBLE) {
            // Run the fade out
            Animator fadeOut = ObjectAnimator
                    .ofPropertyValuesHolder(layer, PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0f));
            fadeOut.setDuration(layer.getResources()
                    .getInteger(android.R.integer.config_shortAnimTime));
            fadeOut.start();
            // Dismissing the overlay also records the statement onboarding, but only for accounts
            // that are eligible for statements.
            if (onboardingManager != null
                    && StatementSummaryUtils.isStatementEligibleAccount(mAccount)
                    ) {
                onboardingManager.setFeatureOnboardingShown("StatementOnBoarding");
            }
        }
    }

    /**
     * Create a bundle for holding details.
     *
     * @return Bundle with the selected account in it.
     */
    private Bundle getDetailInfoBundle() {
        Bundle args = new Bundle();
        args.putParcelable("selectedAccountInfo", mAccount);
        return args;
    }

    /**
     * Animates a signal that the swipe-gesture is lit and will help
     */
    private void startWaiting(final ViewPager viewPager, View swipeIcon) {
        animateWaiting(swipeIcon);
        // The listener field makes sure only one page listener is added, even if startWaiting runs
        // again.
        if (listener == null) {
            viewPager.addOnPageChangeListener(listener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                    // Not listening to this
                }

                @Override
                public void onPageScrolled(int i,
                                           float v,
                                           int pixelsScrolled) {
                    if (mOnboardingOverlay.getVisibility() == View.VISIBLE) {
                        // The overlay follows the user's real swipe in the opposite direction to
                        // the scroll offset.
                        mOnboardingOverlay.setTranslationX(-pixelsScrolled);

                        // Despite the name, this is one eighth of the overlay width. For example,
                        // 1080 >> 3 gives 135 px. A zero width never dismisses the overlay.
                        int rightThird = (mOnboardingOverlay.getWidth() >> 3);
                        if (rightThird > 0 && pixelsScrolled >= rightThird) {
                            // The listener removes itself before the fade. The field is not
                            // cleared, so a later startWaiting adds no new listener.
                            viewPager.removeOnPageChangeListener(listener);
                            fadeOutLayer(mOnboardingOverlay);
                        }

                    }
                }

                @Override
                public void onPageSelected(int i) {
                    // Not listening to this
                }
            });
        }
    }

    /**
     * Signal to the current details view to refresh its content
     */
    void onPullDownRefresh() {
        // Only the details scene supports refresh; any other active scene is ignored.
        if (mSceneManager.getActive() != null
                && mSceneManager.getActive() instanceof DetailsInfoScene) {
            ((DetailsInfoScene) mSceneManager.getActive()).onRefresh();
        }
    }

    // Observer methods
    @Override
    public void onSceneActivate(int token, int index, int visible) {
        // The indicator is kept in step before the outside observer is told.
        mIndicator.setCurrentItem(index);
        if (observer != null) {
            observer.onSceneActivate(token, index, visible);
        }
    }

    // Creator methods
    @Override
    public UiScene onSceneCreate(int token) {
        // Unknown tokens give null, so only SCENE_ACCOUNT can produce a scene.
        UiScene scene = null;
        switch (token) {
            case SCENE_ACCOUNT:
                scene = new DetailsInfoScene(mCallback, switchbladeManager);
                break;
            default:
                break;
        }
        return scene;
    }

    /**
     * Update visible account details.
     *
     * @param accountInfo which will be updated to.
     * @param pendingAmount for credit card.
     * @param index for scene activation.
     */
    void setAccountInfo(Account accountInfo, String pendingAmount, int index) {
        // A null account keeps the previous one, so mAccount must already be non-null from the
        // constructor.
        if (accountInfo != null) {
            mAccount = accountInfo;
        }
        // Ensure the arguments are up-to-date
        Bundle args = getDetailInfoBundle();
        if (mAccount.isCard()) {
            // For cards, the pending amount is stored on the account and also passed to the scene
            // as an argument.
            mAccount.setPendingAmount(pendingAmount);
            args.putString("creditAccountPendingAmount", pendingAmount);
        }

        mSceneManager.setArguments(SCENE_ACCOUNT, args);
        // Display the requested scene
        if (index >= 0) {
            mSceneManager.showScene(index);
        }
    }

    /**
     * Shows the statement onboarding overlay over the header and starts its swipe hint.
     */
    void showStatementHeaderOnboarding() {
        // May have been hidden - don't set to visible if it is already, as to not fire an
        // animator.
        if (mOnboardingOverlay != null && mOnboardingOverlay.getVisibility() != View.VISIBLE) {
            // The overlay is made visible before the animations start, because the pager listener
            // and the fade-out only act on a visible overlay.
            mOnboardingOverlay.setVisibility(View.VISIBLE);
            // We want to animate firing - the pre-requisite is we have a valid layer which
            // is not hidden
            View details = mPlaceholder.getChildAt(0);
            // At this stage we are assuming the details layout is valid
            if (details instanceof ViewPager) {
                // The hint runs only when the first child of the placeholder is a ViewPager.
                // Otherwise the overlay stays visible but has no animation.
                ViewPager viewPager = (ViewPager) details;
                final View swipeIcon = mOnboardingOverlay.findViewById(R.id.finger_icon);
                // Run the automatic swipe while its onboarding should still be shown
                if (onboardingManager.shouldShowFeatureOnboarding("StatementSwipeOnBoarding")) {
                    autoSwipe(viewPager, swipeIcon);
                } else {
                    // Else will just send a loop to direct to the swipe
                    startWaiting(viewPager, swipeIcon);
                }
            }
        }
    }

    private final OnboardingManager onboardingManager;
    private final StatementModel statementModel;
    private final SwitchbladeManager switchbladeManager;
}
