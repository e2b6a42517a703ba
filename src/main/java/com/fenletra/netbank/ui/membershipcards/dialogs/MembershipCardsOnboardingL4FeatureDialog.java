/*
 * Runs the loyalty-card onboarding as a dialog fragment whose content depends on a boolean
 * argument set by newInstance. When the flag is true, a two-page pager shows StepOneFragment and
 * then StepTwoFragment. Page changes swap a next button for a done button through fade animations,
 * whose completions come back to onAnimationComplete by id; they also restart the selected step's
 * animation and reset the other step. When the flag is false, a single favourite screen animates
 * its image, then its title and done button. In both modes the done button tracks the tap,
 * dismisses the dialog and calls the DialogListener given through setListener.
 */
package com.fenletra.netbank.ui.membershipcards.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.SmoothScrollViewPager;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.base.BaseViewPagerIndicator;
import com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.legacywidgets.CustomFragmentStatePagerAdapter;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * L4 feature onboarding screen for Loyalty cards.
 * Loyalty card Onboarding.
 */
public class MembershipCardsOnboardingL4FeatureDialog extends DialogFragment
    implements AnimHelper.AnimationProgress {

    /**
     * Bundle argument IsHceCapable
     */
    public static final String BUNDLE_IS_HCE_CAPABLE = "IsHceCapable";

    /**
     * Animation duration (disappearing)
     */
    private final int DURATION_HIDE = 10;

    /**
     * Animation duration (appearing)
     */
    private final int DURATION_SHOW = 1000;

    /**
     * Animation duration(entrance)
     */
    private final int DURATION = 500;

    /**
     * Animation complete constant
     * done button
     */
    private final int DONE_BUTTON_ANIMATION = 1001;

    /**
     * Animation complete constant
     * next button
     */
    private final int NEXT_BUTTON_ANIMATION = 1002;

    /**
     * Animation complete constant
     * favourite image.
     */
    private final int FAVOURITE_IMAGE_ANIMATION = 1003;


    /**
     * The pager, adapter and next button are assigned only in the capable branch of onCreateView,
     * and stay null in the other branch.
     */
    private SmoothScrollViewPager mContentPager;

    private Button mDoneButton;

    private ImageButton mNextButton;

    private CustomFragmentStatePagerAdapter mContentAdapter;

    /**
     * okButtonClicked calls onDismiss on this directly, so a listener has to be set before done
     * can be pressed.
     */
    private DialogListener mListener;

    /**
     * Title placeholder
     */
    private TextView title;

    /**
     * Instance creator
     * @return instance of this class
     */
    public static MembershipCardsOnboardingL4FeatureDialog newInstance(boolean isCapable) {
        MembershipCardsOnboardingL4FeatureDialog dialog = new MembershipCardsOnboardingL4FeatureDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, com.fenletra.netbank.ui.base.R.style.AppThemePeekAnimation);
        // The flag goes into the arguments bundle so it survives fragment recreation. onCreateView
        // reads it back from getArguments.
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_IS_HCE_CAPABLE, isCapable);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Swaps the next and done buttons for the selected page.
     * @param position of view
     */
    private void show(final int position) {
        // With the two pages built in onCreateView, getCount() - 1 is 1. Selecting page 1 fades
        // out next, and selecting page 0 fades out done. Each fade lasts DURATION_HIDE and carries
        // an id that onAnimationComplete uses to finish the swap.
        if (position == mContentAdapter.getCount() - 1) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            AnimHelper.animate(animation, mNextButton, DURATION_HIDE, AnimHelper.INTERPOLATOR_TYPE.NONE,
                NEXT_BUTTON_ANIMATION, this);
            // Done becomes visible at once instead of waiting for the next button's fade. The
            // NEXT_BUTTON_ANIMATION branch then raises it and fades it in.
            mDoneButton.setVisibility(View.VISIBLE);
        } else {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            AnimHelper.animate(animation, mDoneButton, DURATION_HIDE, AnimHelper.INTERPOLATOR_TYPE.NONE,
                DONE_BUTTON_ANIMATION, this);
        }
    }

    @Override
    public void onAnimationComplete(final int id) {
        // Each case matches an id passed to AnimHelper.animate. The fade-ins started here pass -1,
        // which lands in default, so each chain stops after one step.
        switch (id) {
            // Reached after done has faded out on a non-last page: next takes its place and fades
            // in over DURATION_SHOW.
            case DONE_BUTTON_ANIMATION:
                //make next visible
                mNextButton.setVisibility(View.VISIBLE);
                mDoneButton.setVisibility(View.GONE);
                AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                AnimHelper.animate(animation, mNextButton, DURATION_SHOW, AnimHelper.INTERPOLATOR_TYPE.NONE, -1, null);
                break;

            // Reached after next has faded out on the last page. bringToFront raises done above
            // its sibling views so it is drawn on top while it fades in.
            case NEXT_BUTTON_ANIMATION:
                mNextButton.setVisibility(View.GONE);
                mDoneButton.setVisibility(View.VISIBLE);
                mDoneButton.bringToFront();
                animation = new AlphaAnimation(0.0f, 1.0f);
                AnimHelper.animate(animation, mDoneButton, DURATION_SHOW, AnimHelper.INTERPOLATOR_TYPE.NONE, -1, null);
                break;

            // Only the favourite-only branch of onCreateView schedules this id, and that branch is
            // where title is assigned. Title and done fade in together once the image entrance
            // ends.
            case FAVOURITE_IMAGE_ANIMATION:
                animation = new AlphaAnimation(0.0f, 1.0f);
                AnimHelper.animate(animation, title, DURATION, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                animation = new AlphaAnimation(0.0f, 1.0f);
                AnimHelper.animate(animation, mDoneButton, DURATION_SHOW, AnimHelper.INTERPOLATOR_TYPE.NONE, -1, this);
                title.setVisibility(View.VISIBLE);
                mDoneButton.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View l4Feature;
        // getArguments() is non-null only if arguments were set, as newInstance does. The flag
        // picks the pager layout or the single favourite layout.
        if (getArguments().getBoolean(BUNDLE_IS_HCE_CAPABLE)) {
            l4Feature = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature, null, false);
            // Order matters here: index 0 must be StepOneFragment and index 1 StepTwoFragment,
            // because onPageSelected casts the adapter's items by those positions.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(StepOneFragment.newInstance());
            fragments.add(StepTwoFragment.newInstance());
            mContentAdapter = new CustomFragmentStatePagerAdapter(getChildFragmentManager());

            mContentPager = (SmoothScrollViewPager) l4Feature.findViewById(R.id.viewpager);

            BaseViewPagerIndicator viewPagerIndicator =
                (ViewPagerIndicator) l4Feature.findViewById(R.id.viewpager_indicator);

            //events
            mDoneButton = (Button) l4Feature.findViewById(R.id.done_button);
            c.C(mDoneButton, new View.OnClickListener() {
                public void onClick(View v) {
                    // The tap finishes the dialog only on the last page. For example, with a count
                    // of 2 and a current item of 1, 1 == 2 - 1 and okButtonClicked runs. On page 0
                    // a tap does nothing.
                    int nextPosition = mContentPager.getCurrentItem();
                    int pageCount = mContentAdapter.getCount();
                    if (nextPosition == pageCount - 1) {
                        //done button
                        okButtonClicked();
                    }
                }
            });
            mNextButton = (ImageButton) l4Feature.findViewById(R.id.next_button);
            mNextButton.setVisibility(View.VISIBLE);
            c.C(mNextButton, new View.OnClickListener() {
                public void onClick(View v) {
                    // Moves forward with smooth scrolling. The resulting page change runs
                    // onPageSelected, which swaps the buttons and starts the step's animation.
                    mContentPager.setCurrentItem(mContentPager.getCurrentItem() + 1, true);

                }
            });
            // Fragments are given to the adapter before it is attached to the pager, and the
            // indicator is bound afterwards, starting at page 0.
            mContentAdapter.setFragments(fragments);
            mContentPager.setAdapter(mContentAdapter);
            viewPagerIndicator.setViewPager(mContentPager, 0);
            viewPagerIndicator.notifyDataSetChanged();

            mContentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The button swap runs first. Then the selected step restarts its entrance
                    // while the other step's reset fades and shrinks its content, so returning to
                    // a page replays it. reset acts only on a step whose animation has started.
                    show(position);
                    StepOneFragment secondFragment;
                    StepTwoFragment thirdFragment;
                    Fragment fragment = mContentAdapter.getItem(position);
                    switch (position) {
                        case 0:
                            // Page tracking is sent on every selection, so coming back to page 0
                            // logs the favourite page again.
                            OmnitureAnalyticsUtils.queueTrackPageByName("onboarding:loyalty-cards-favourite", "loyalty-cards-view");
                            thirdFragment = (StepTwoFragment) mContentAdapter.getItem(1);
                            thirdFragment.reset();
                            secondFragment = (StepOneFragment) fragment;
                            secondFragment.startAnimation();
                            break;
                        case 1:
                            OmnitureAnalyticsUtils
                                .queueTrackPageByName("onboarding:loyalty-cards-tap-and-pay", "loyalty-cards-view");
                            secondFragment = (StepOneFragment) mContentAdapter.getItem(0);
                            secondFragment.reset();
                            thirdFragment = (StepTwoFragment) fragment;
                            thirdFragment.startAnimation();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // The page listener was registered after the adapter was set, so page 0's first view
            // is tracked here. StepOneFragment starts its own entrance in onCreateView, and this
            // fades in next for the opening page.
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            AnimHelper.animate(animation, mNextButton, DURATION_SHOW, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
            OmnitureAnalyticsUtils.queueTrackPageByName("onboarding:loyalty-cards-favourite", "loyalty-cards-view");

        } else {
            // Without the capability only the favourite screen is used, with no pager or next
            // button.
            l4Feature = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature_favourite, null, false);
            l4Feature.findViewById(R.id.feature_favourite_content)
                .setBackgroundColor(getResources().getColor(com.fenletra.netbank.ui.base.R.color.cba_black_transparent_10));
            ImageView favouriteImage = (ImageView) l4Feature.findViewById(R.id.favourite_image);
            title = (TextView) l4Feature.findViewById(R.id.title_text);

            //events
            mDoneButton = (Button) l4Feature.findViewById(R.id.done_button);
            c.C(mDoneButton, new View.OnClickListener() {
                public void onClick(View v) {
                    //done button
                    okButtonClicked();
                }
            });
            // Animated appearance of image
            Animation entranceAnim = AnimationUtils.loadAnimation(getActivity(), com.fenletra.netbank.ui.base.R.anim.scale_up_center);
            // The entrance reports FAVOURITE_IMAGE_ANIMATION on completion, which starts the title
            // and done fade-ins in onAnimationComplete.
            AnimHelper.animate(entranceAnim, favouriteImage, DURATION, AnimHelper.INTERPOLATOR_TYPE.DECELERATE,
                FAVOURITE_IMAGE_ANIMATION, this);

            OmnitureAnalyticsUtils.queueTrackPageByName("onboarding:loyalty-cards-favourite", "loyalty-cards-view");
        }


        return l4Feature;
    }

    /**
     * On Ok button click: track it, close the dialog and notify the listener.
     */
    private void okButtonClicked() {
        // Tracking is queued before dismissing, and the listener is notified last.
        OmnitureAnalyticsUtils.queueTrackInteraction(null, "ok-got-it");
        dismiss();
        mListener.onDismiss();
    }

    /**
     * Set listener
     *
     * @param listener the listener to set
     */
    public void setListener(final DialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Dialog listener for Membership cards on boarding L4 dialog
     */
    public interface DialogListener {
        /**
         * On dialog is closed
         */
        void onDismiss();

    }


    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }


    /**
     * Step One
     * simple dialog dialog_membership_card_onboarding_l4_feature_favourite
     */
    public static class StepOneFragment extends Fragment implements AnimHelper.AnimationProgress {

        /**
         * Animation complete constant
         * favourite image.
         */
        private final int FAVOURITE_IMAGE_ANIMATION = 1001;

        /**
         * Duration of the animation
         */
        private final int DURATION = 500;

        /**
         * Placeholder for Favourite icon
         */
        private ImageView favouriteImage;

        /**
         * Title placeholder
         */
        private TextView title;

        /**
         * Keeps the internal state of the animation whether the animation is initiated.
         */
        private boolean started;

        /**
         * Instance creator
         * @return instance of this class
         */
        public static StepOneFragment newInstance() {
            return new StepOneFragment();
        }

        @Override
        public void onAnimationComplete(int id) {
            // When the image entrance completes, the title fades in. That fade passes -1, which
            // matches no case, so nothing further runs.
            switch (id) {
                case FAVOURITE_IMAGE_ANIMATION:
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    AnimHelper.animate(animation, title, DURATION, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, this);
                    title.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the same favourite layout as the non-capable dialog, so favourite_image and
            // title_text come from it.
            View view = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature_favourite, null, false);
            favouriteImage = (ImageView) view.findViewById(R.id.favourite_image);
            title = (TextView) view.findViewById(R.id.title_text);
            // The entrance starts as soon as the view exists, which is how page 0 animates on
            // first display. onPageSelected calls startAnimation again when the user returns to
            // this page.
            startAnimation();
            return view;
        }

        /**
         * Start the entrance animation and mark it as started.
         */
        private void startAnimation() {
            // Setting started lets reset tell whether there is anything to undo.
            started = true;
            // Animated appearance of image
            Animation entranceAnim = AnimationUtils.loadAnimation(getActivity(), com.fenletra.netbank.ui.base.R.anim.scale_up_center);
            AnimHelper.animate(entranceAnim, favouriteImage, DURATION, AnimHelper.INTERPOLATOR_TYPE.DECELERATE,
                FAVOURITE_IMAGE_ANIMATION, this);
        }

        /**
         * Reset animation if it has already been started.
         */
        private void reset() {
            // Only an animation that has started is undone. Clearing started means a second reset
            // without a new start does nothing.
            if (started) {
                started = false;
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                AnimHelper.animate(animation, title, DURATION, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                // Runs from scale 1 down to 0, the same as StepTwo's reset.
                ScaleAnimation scaleInvert = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f);
                AnimHelper.animate(scaleInvert, favouriteImage, DURATION,
                    AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
            }
        }


        @Override
        public void onPause() {
            c.k(this);
            super.onPause();
        }

        @Override
        public void onResume() {
            c.n(this);
            super.onResume();
        }

        @Override
        public void onStart() {
            c.q(this);
            super.onStart();
        }

        @Override
        public void onStop() {
            c.t(this);
            super.onStop();
        }

    }


    /**
     * Step Two
     * tap and pay link fragment
     */
    public static class StepTwoFragment extends Fragment implements AnimHelper.AnimationProgress {

        /**
         * Animation complete constant
         * tap and pay image.
         */
        private final int TAP_AND_PAY_LINK_ANIMATION = 1001;

        /**
         * Duration of the animation
         */
        private final int DURATION = 500;

        /**
         * Placeholder for the tap and pay link image
         */
        private ImageView tapAndPayLinkImage;

        /**
         * Title placeholder
         */
        private TextView title;

        /**
         * Keeps the internal state of the animation whether the animation is initiated.
         */
        private boolean started;

        /**
         * Instance creator
         * @return instance of this class
         */
        public static StepTwoFragment newInstance() {
            return new StepTwoFragment();
        }

        @Override
        public void onAnimationComplete(int id) {
            switch (id) {
                case TAP_AND_PAY_LINK_ANIMATION:
                    // Same title fade-in as step one, triggered once the image entrance reports
                    // TAP_AND_PAY_LINK_ANIMATION.
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    AnimHelper.animate(animation, title, DURATION, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                    title.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Unlike step one, no entrance starts here. It waits until onPageSelected calls
            // startAnimation for page 1, so started stays false until then.
            View view = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature_tap_and_pay, null, false);

            tapAndPayLinkImage = (ImageView) view.findViewById(R.id.tap_and_pay_link_image);
            title = (TextView) view.findViewById(R.id.title_text);

            return view;
        }


        @Override
        public void onPause() {
            c.k(this);
            super.onPause();
        }

        @Override
        public void onResume() {
            c.n(this);
            super.onResume();
        }

        @Override
        public void onStart() {
            c.q(this);
            super.onStart();
        }

        @Override
        public void onStop() {
            c.t(this);
            super.onStop();
        }

        /**
         * Start the entrance animation and mark it as started.
         */
        public void startAnimation() {
            started = true;

            // Loads scale_up_top from the loyalty-cards resources and runs it with accelerate
            // interpolation, where step one uses decelerate.
            Animation animateIn = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up_top);
            AnimHelper.animate(animateIn, tapAndPayLinkImage, DURATION, AnimHelper.INTERPOLATOR_TYPE.ACCELERATE,
                TAP_AND_PAY_LINK_ANIMATION, this);
        }

        /**
         * Reset animation if it has already been started.
         */
        private void reset() {
            // Called from onPageSelected when page 0 is selected. If page 1 has never been shown,
            // started is false and nothing animates.
            if (started) {
                started = false;
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                AnimHelper.animate(animation, title, DURATION,
                    AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
                ScaleAnimation scaleInvert = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f);
                AnimHelper.animate(scaleInvert, tapAndPayLinkImage, DURATION,
                    AnimHelper.INTERPOLATOR_TYPE.ACCELERATE, -1, null);
            }
        }

    }
}
