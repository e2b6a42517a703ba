/*
 * Builds one page of the welcome carousel: titles, an image strip, an accessibility description
 * and a staged entrance animation. newInstance stores the page index in the arguments, and
 * onCreateView reads it back. onViewCreated then calls setPagerView to fill the page and decides
 * whether to animate or hide it from the host activity's timer flag and the visibility hint. The
 * animation is a chain: the top title slides in, its end listener starts the bottom title, and
 * that listener reveals and animates the images. setUserVisibleHint and onResume replay or hide
 * this chain as the page is shown again. viewBinding is null after onDestroyView, and the
 * listeners check for that.
 */
package com.fenletra.netbank.feature.welcome;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.databinding.FragmentWelcomeOnboardPageBinding;
import com.fenletra.netbank.ui.animationextension.AnimHelper;

import java.util.Locale;

public class WelcomeOnBoardFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the page index and onCreateView reads it back.
     */
    private static final String POSITION = "position";
    /**
     * Page indices 0 and 1 get their own content; any other index, such as 2, takes the third-page
     * branch in setPagerView.
     */
    private static final int CAROUSEL_POSITION_1 = 0;
    private static final int CAROUSEL_POSITION_2 = 1;

    /**
     * Number of static images on pages 0 and 2, also used as the total in the "Page x of 3."
     * description.
     */
    private static final int DRAWABLE_COUNT = 3;
    /**
     * Start offsets in milliseconds: the top title waits 100 and the bottom title 5, and each
     * image waits its index times 250, so the fourth pin image at index 3 waits 750.
     */
    private static final int TOP_TITLE_START_OFFSET = 100;
    private static final int BOTTOM_TITLE_START_OFFSET = 5;
    private static final int IMAGE_ANIM_START_OFFSET = 250;

    private FragmentWelcomeOnboardPageBinding viewBinding;
    /**
     * Set true in onCreateView and cleared in onPause, so onResume can tell a resume after a pause
     * from the one that follows view creation.
     */
    private boolean isFragmentCreated = false;
    private int mPagePosition;

    /**
     * Pages must be created here, because onCreateView reads the position from the arguments
     * without a null check.
     */
    public static WelcomeOnBoardFragment newInstance(int position) {
        WelcomeOnBoardFragment fragment = new WelcomeOnBoardFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sizes both the frame-building loop in setImageView and the animation loop in
     * setImageAnimation: 4 for index 1, 3 otherwise.
     */
    private int getDrawableCount() {
        // The second page shows one extra image
        return (mPagePosition == CAROUSEL_POSITION_2) ?
                (DRAWABLE_COUNT + 1) :
                DRAWABLE_COUNT;
    }

    /**
     * Maps 0 to img1, 1 to img2 and any other index to img3; it is only reached on pages whose
     * count is 3.
     */
    private View getImageDrawableView(int position) {
        return position == 0 ?
                viewBinding.img1:
                (position == 1) ?
                        viewBinding.img2:
                        viewBinding.img3;
    }

    /**
     * Builds an image with weight 1 so that each image gets an equal share of the row, tinted with
     * the icon colour state list.
     */
    private ImageView getImageView(int resId) {
        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams paramsIcon = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        imageView.setLayoutParams(paramsIcon);
        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), resId));
        ImageViewCompat.setImageTintList(imageView,
                ContextCompat.getColorStateList(getContext(), R.color.icon)); // set tint to ImageView
        return imageView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        viewBinding = FragmentWelcomeOnboardPageBinding.inflate(inflater, container, false);
        mPagePosition = getArguments().getInt(POSITION);
        // Adding this below line to identify if activity is created again or not
        isFragmentCreated = true;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what lets the animation listeners detect a destroyed view and
        // return early.
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    /**
     * Clearing isFragmentCreated here makes the next onResume treat the page as returning and
     * replay its animation.
     */
    @Override
    public void onPause() {

        c.k(this);
        super.onPause();
        // Adding the below line to identify if activity is created again or not
        isFragmentCreated = false;

    }

    @Override
    public void onResume() {

        c.n(this);
        super.onResume();
        // Runs only when resuming after a pause while this page is the visible one; everything is
        // hidden first so that the chain can reveal it step by step.
        if (!isFragmentCreated && getUserVisibleHint()) {
            setLayoutVisibility(View.INVISIBLE);
            setAnimation();
        }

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPagerView();

        // Assumes the host is WelcomeOnBoardActivity. With the timer on, the visible page animates
        // now and hidden pages other than index 0 are made invisible until setUserVisibleHint
        // shows them; with it off, everything is shown at once.
        if (((WelcomeOnBoardActivity) getActivity()).isTimerEnabled()) {
            if (getUserVisibleHint()) {
                setAnimation();
            } else {
                if (mPagePosition != CAROUSEL_POSITION_1) {
                    setLayoutVisibility(View.INVISIBLE);
                }
            }
        } else {
            setLayoutVisibility(View.VISIBLE);
        }

    }

    /**
     * On page index 1 the static row is hidden, and children of imageLayout are read from index 1
     * onward, so child 0 is skipped. Inside each frame, child 1 is the pin entry image added after
     * its border, so only that image animates. Other pages animate img1 to img3 and make each
     * visible first.
     */
    private void setImageAnimation(int count) {

        for (int imageIndex = 0; imageIndex < count; imageIndex++) {
            if (mPagePosition == CAROUSEL_POSITION_2) {
                viewBinding.imageLyt.setVisibility(View.GONE);
                FrameLayout imageFrame = (FrameLayout) viewBinding.imageLayout.getChildAt(imageIndex
                        + 1);
                View imageView1 = imageFrame.getChildAt(1);
                setImageViewAnimation(imageView1, imageIndex);

            } else {
                viewBinding.imageLyt.setVisibility(View.VISIBLE);
                View imageView1 = getImageDrawableView(imageIndex);
                imageView1.setVisibility(View.VISIBLE);
                setImageViewAnimation(imageView1, imageIndex);
            }
        }
    }

    /**
     * On pages other than index 1, the drawables come from imageResource, which must hold at least
     * drawableCount entries. Page index 1 passes null and instead appends drawableCount new frames
     * to imageLayout on every call.
     */
    private void setImageView(int[] imageResource, int drawableCount) {

        for (int imageIndex = 0; imageIndex < drawableCount; imageIndex++) {

            if (mPagePosition != CAROUSEL_POSITION_2) {
                viewBinding.imageLyt.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams paramsIcon = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // Only img1 gets new weighted layout params, and it gets them again on each pass
                // of the loop.
                viewBinding.img1.setLayoutParams(paramsIcon);

                Drawable ouDrawable = ContextCompat.getDrawable(getActivity(),
                        imageResource[imageIndex]);
                ImageView imageView1 = (ImageView) getImageDrawableView(imageIndex);
                imageView1.setImageDrawable(ouDrawable);
            } else {
                viewBinding.imageLyt.setVisibility(View.GONE);
                FrameLayout frameLayout = getImageFrameView();
                viewBinding.imageLayout.addView(frameLayout);
            }
        }
    }

    /**
     * Loads a fresh scale_and_fade animation for each view and passes it to AnimHelper.animate
     * with 500 ms and a decelerate type. The interpolator is then set to overshoot, and the start
     * offset to imageIndex times 250 (index 2 gives 500).
     */
    private void setImageViewAnimation(View view, int imageIndex) {

        Animation scale_fade = AnimationUtils.loadAnimation(getActivity(),
                                                            com.fenletra.netbank.R.anim.scale_and_fade);
        AnimHelper.animate(scale_fade, view, 500L, AnimHelper.INTERPOLATOR_TYPE.DECELERATE, 0, null);
        scale_fade.setInterpolator(new OvershootInterpolator());
        view.startAnimation(scale_fade);
        scale_fade.setFillAfter(false);
        scale_fade.setStartOffset(imageIndex * IMAGE_ANIM_START_OFFSET);
    }

    /**
     * Sets both titles, then fills the image area for the current page.
     */
    private void setPageView(String title1, String title2, int[] imageResource, int drawableCount) {

        viewBinding.textTitleTop.setText(title1);
        viewBinding.textTitleBottom.setText(title2);
        setImageView(imageResource, drawableCount);
    }

    /**
     * Chooses content by page index: 0 shows the dollar, transfer and person strips; 1 shows pin
     * entry frames and passes no array; any other index shows the card, NFC and wearable strips.
     * Each branch ends by setting the page's content description.
     */
    private void setPagerView() {

        if (mPagePosition == CAROUSEL_POSITION_1) {
            final String[] title1 = {
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_1_title1),
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_1_title2)
            };

            final int OU_IMAGE[] = {com.fenletra.netbank.R.drawable.onboarding_illustration_strip_dollar_sign,
                                    com.fenletra.netbank.R.drawable.onboarding_illustration_strip_transfer,
                                    com.fenletra.netbank.R.drawable.onboarding_illustration_strip_person};
            setPageView(title1[0], title1[1], OU_IMAGE, DRAWABLE_COUNT);
            updateContentDescription(title1[0], title1[1]);
        } else if (mPagePosition == CAROUSEL_POSITION_2){
            final String[] title2 = {
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_2_title1),
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_2_title2)
            };
            setPageView(title2[0], title2[1], null, getDrawableCount());
            updateContentDescription(title2[0], title2[1]);
        } else {
            final String[] title3 = {
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_3_title1),
                    getResources().getString(com.fenletra.netbank.R.string.welcome_new_dashboard_pager_3_title2)
            };

            final int OU_IMAGE[] = {com.fenletra.netbank.R.drawable.onboarding_illustration_strip_card,
                                    com.fenletra.netbank.R.drawable.onboarding_illustration_strip_pin_nfc_connection,
                                    com.fenletra.netbank.R.drawable.onboarding_illustration_strip_pin_wearable};
            setPageView(title3[0], title3[1], OU_IMAGE, DRAWABLE_COUNT);
            updateContentDescription(title3[0], title3[1]);
        }
    }

    /**
     * Starts the chain with the top title; each later step loads its own Animation instance from
     * the same resource.
     */
    private void setAnimation() {
        Animation slideInLeft =
                AnimationUtils.loadAnimation(getActivity(), com.fenletra.netbank.R.anim.slide_in_left_animation);
        setTopTitleAnimation(slideInLeft);
        setTopTitleAnimListener(slideInLeft);
    }

    // Listener for title bottom
    private void setBottomTitleAnimListener(Animation slideInLeft) {

        // Final link of the chain, fired when the bottom title's slide ends.
        slideInLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Runs after the bottom title finishes. Nothing is done if the view was destroyed
                // or the fragment detached before the animation ended.
                if (viewBinding == null || getActivity() == null) {
                    return;
                }
                // The container is made visible first, because setLayoutVisibility may have left
                // it INVISIBLE.
                viewBinding.imageLayout.setVisibility(View.VISIBLE);
                // Calls method to set image animation
                setImageAnimation(getDrawableCount());

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
    }

    // Method to set animation to bottom title
    private void setBottomTitleAnimation(Animation slideInLeft) {

        // The bottom title is started, then given its 5 ms offset, then made visible.
        viewBinding.textTitleBottom.startAnimation(slideInLeft);
        slideInLeft.setStartOffset(BOTTOM_TITLE_START_OFFSET);
        viewBinding.textTitleBottom.setVisibility(View.VISIBLE);
    }

    // Listener for title top
    private void setTopTitleAnimListener(Animation slideInLeft) {

        slideInLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the rest of the chain if the view was destroyed or the fragment detached
                // while the top title was still animating.
                if (viewBinding == null || getActivity() == null) {
                    return;
                }
                // A separate instance, so that the bottom title carries its own offset and
                // listener rather than the top title's.
                Animation slideInLeft =
                        AnimationUtils.loadAnimation(getActivity(), com.fenletra.netbank.R.anim.slide_in_left_animation);
                setBottomTitleAnimation(slideInLeft);
                setBottomTitleAnimListener(slideInLeft);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setTopTitleAnimation(Animation slideInLeft) {

        // Made visible before starting, because the layout may have been set INVISIBLE while the
        // page waited.
        viewBinding.textTitleTop.setVisibility(View.VISIBLE);
        slideInLeft.setStartOffset(TOP_TITLE_START_OFFSET);
        viewBinding.textTitleTop.startAnimation(slideInLeft);
    }

    /**
     * For page index 1 this gives "Page 2 of 3." followed by the first title, a newline and the
     * second title. getView must be non-null, which holds when it is called from onViewCreated.
     */
    private void updateContentDescription(String title1, String title2) {
        String pageNumber = String.format(Locale.US, "Page %d of %d.",
                mPagePosition + 1, DRAWABLE_COUNT);

        getView().setContentDescription(pageNumber + title1 + '\n' + title2);
    }

    /**
     * Stacks the border and then the entry image in one frame, so the entry image draws on top and
     * is child 1, which setImageAnimation relies on.
     */
    public FrameLayout getImageFrameView(){
        FrameLayout frameLayout = new FrameLayout(getActivity());
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        frameLayout.setLayoutParams(frameLayoutParams);

        ImageView pinBorderView = getImageView(com.fenletra.netbank.R.drawable.onboarding_illustration_strip_pin_boarder);

        ImageView pinView = getImageView(com.fenletra.netbank.R.drawable.onboarding_illustration_strip_pin_entry);

        frameLayout.addView(pinBorderView);
        frameLayout.addView(pinView);
        return frameLayout;
    }

    /**
     * The pager may call this before the view exists or before the activity is attached, hence the
     * null checks. With the timer on, becoming visible replays the chain, except on page index 0
     * while its top title is already showing, and leaving hides the page. With the timer off, the
     * page is shown in full.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        final WelcomeOnBoardActivity welcomeOnBoardActivity = (WelcomeOnBoardActivity) getActivity();
        if (welcomeOnBoardActivity != null && welcomeOnBoardActivity.isTimerEnabled()  ) {
            if (isVisibleToUser && getView() != null) {
                // The first page is only replayed here once it has been hidden, because
                // onViewCreated already starts it when visible.
                if( mPagePosition !=  CAROUSEL_POSITION_1
                        || viewBinding.textTitleTop.getVisibility() != View.VISIBLE ) {
                    setAnimation();
                }
            } else if (!isVisibleToUser && getView() != null) {
                setLayoutVisibility(View.INVISIBLE);
            }

        } else {
            if (getView() != null) {
                setLayoutVisibility( View.VISIBLE );
            }
        }
    }

    /**
     * The titles and the image container take the given visibility, but img1 to img3 are always
     * set VISIBLE, so they appear as soon as the container is revealed.
     */
    public void setLayoutVisibility(int aVisibility) {
        viewBinding.textTitleTop.setVisibility(aVisibility);
        viewBinding.textTitleBottom.setVisibility(aVisibility);
        viewBinding.imageLayout.setVisibility(aVisibility);
        viewBinding.img1.setVisibility(View.VISIBLE);
        viewBinding.img2.setVisibility(View.VISIBLE);
        viewBinding.img3.setVisibility(View.VISIBLE);
    }
}
