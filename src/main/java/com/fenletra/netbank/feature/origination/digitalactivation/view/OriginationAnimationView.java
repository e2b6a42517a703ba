/*
 * Plays a staged activation animation: a looping face animation on a caller-supplied image plus
 * six pictogram frames that slide in from the right, pause, and slide out to the left while a
 * caller-supplied title changes per frame. The host must call setTitleAndImageViews,
 * setAnimEventListener and setIsForMultipleAccounts, then loadAnimation, before replayAnimation or
 * startLoadingAnimationWithDelay starts it. Progress is driven from outside: slide start and end
 * events go to IOriginationAnimationListener, which answers with playNextFrame,
 * startSecondHalfAnimation, the hide methods or startSecondRoundAnimation. Delayed steps are
 * posted on one main-thread Handler, which stopAnimation clears, and showSuccessView ends the
 * sequence with a cross-fade and a dashboard callback.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.OriginationAnimViewBinding;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;

public class OriginationAnimationView extends FrameLayout {
    /**
     * Frame positions 0 to 5, used both as indexes into mAnimTitles and as the keys of
     * getImageViewBYPosition.
     */
    public static final int FRAME_1 = 0;

    public static final int FRAME_2 = 1;

    public static final int FRAME_3 = 2;

    public static final int FRAME_4 = 3;

    public static final int FRAME_5 = 4;

    public static final int FRAME_6 = 5;

    /**
     * Used twice: as the delay before each posted next frame or success callback, and as the fade
     * duration in the hide methods.
     */
    private static final int DELAY_IN_NEXT_HALF_ANIMATION = 1500;

    /**
     * Wait before the second-half slide runs and before the hide fades begin; with the 1500 ms
     * fade, a hidden icon reaches zero alpha 4500 ms after the call.
     */
    private static final int START_OFFSET = 3000;

    /**
     * Pause between the first round ending and the waiting view sliding in for the second round.
     */
    private static final int DELAY_IN_NEXT_ROUND_ANIM_IN_MILLIS = 5000;

    /**
     * Bound to the main looper so posted steps may touch views; every delayed step in this class
     * goes through it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the length of this array is read, so every listener callback receives a total of 6.
     */
    private final int[] mAnimImageDrawables = {
        NetbankResourceIds.drawable.pictogram_activation_icon_wallet_with_shadow,
        NetbankResourceIds.drawable.pictogram_activation_icon_clock_with_shadow,
        NetbankResourceIds.drawable.pictogram_activation_icon_online_banking_with_shadow,
        NetbankResourceIds.drawable.pictogram_activation_icon_netbank_id_with_shadow,
        NetbankResourceIds.drawable.pictogram_activation_icon_wallet_with_shadow,
        NetbankResourceIds.drawable.pictogram_activation_icon_clock_with_shadow
    };

    /**
     * Set when the second-round waiting slide starts and cleared by stopAnimation, so
     * startSecondRoundAnimation schedules that round at most once per run.
     */
    private boolean isSecondLoopBegin = false;

    private IOriginationAnimationListener mOriginationAnimationListener;

    /**
     * Taken from the customer image in getFaceAnimationDrawable; methods that stop or restart it
     * assume that has already run.
     */
    private AnimationDrawable mAnimationDrawable;

    // this flag is used to find if the animation is playing.
    private boolean mIsAnimationPlaying = false;

    /**
     * Views in this binding are inflated into this layout, unlike the title, customer and waiting
     * views, which the host passes in.
     */
    private OriginationAnimViewBinding viewBinding;

    private Animation mFadeAnim;

    private boolean mIsForMultipleAccounts;

    /**
     * Holds only the most recently posted step; each post replaces it, so clearing the Handler
     * relies on removing all callbacks.
     */
    private Runnable mRunnable;

    private Animation mSlideFirstHalfAnim;

    private Animation mSlideSecondHalfAnim;

    private Animation mSlideStackAnimation;

    private Animation mSlideWaitingAnim;

    /**
     * Six titles indexed by frame position; loadAnimation and startSecondRoundAnimation replace
     * the whole array, and the sixth entry is the same in every set.
     */
    private int[] mAnimTitles = {
        NetbankResourceIds.string.pictogram_origination_anim_header_1,
        NetbankResourceIds.string.pictogram_origination_anim_header_2,
        NetbankResourceIds.string.pictogram_origination_anim_header_3,
        NetbankResourceIds.string.pictogram_origination_anim_header_4,
        NetbankResourceIds.string.pictogram_origination_anim_header_5,
        NetbankResourceIds.string.pictogram_origination_anim_header_7
    };

    private TextView mTitleView;

    private ImageView mWaitView;

    private ImageView mCustomerImageView;

    /**
     * Each constructor inflates the binding attached to this view, so its child views exist as
     * soon as construction ends.
     */
    public OriginationAnimationView(Context context) {
        super(context);
        init();
    }

    public OriginationAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OriginationAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * The cast needs the image's current drawable to be an AnimationDrawable; any other drawable
     * throws ClassCastException. The drawable is stored in the field and also returned.
     */
    private AnimationDrawable getFaceAnimationDrawable(ImageView imgView) {
        mAnimationDrawable = (AnimationDrawable) imgView.getDrawable();
        mAnimationDrawable.start();

        return mAnimationDrawable;
    }

    private void init() {

        viewBinding = OriginationAnimViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Listeners are reattached on every call because resetAnimation and stopAnim detach them. Both
     * slide animations must already exist, so loadAnimation has to run first. Only frame 1 starts
     * here; later frames come from playNextFrame.
     */
    private void playAnimation() {
        mSlideFirstHalfAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                // The same first-half Animation is reused for every frame's image, so this
                // callback fires once per frame, not only for the account view.
                mOriginationAnimationListener.onFirstHalfAnimationStart(mAnimImageDrawables.length);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mOriginationAnimationListener.onFirstHalfAnimationEnd(mAnimImageDrawables.length);

            }
        });

        mSlideSecondHalfAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                mOriginationAnimationListener.onSecondHalfAnimationStart();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mOriginationAnimationListener.onSecondHalfAnimationEnd(mAnimImageDrawables.length);
            }
        });

        viewBinding.accountView.startAnimation(mSlideFirstHalfAnim);
    }

    /**
     * Restarts the face loop, reveals the frame's icon, swaps the title, then fades in the title
     * while the icon slides in from the right.
     */
    private void playNextAnimation(int noOfFrameCount) {
        restartFaceAnimation();

        ImageView imageView = getImageViewBYPosition(noOfFrameCount);
        imageView.setVisibility(View.VISIBLE);

        // A position outside 0 to 5 throws ArrayIndexOutOfBoundsException here, after the image
        // lookup has returned null.
        mTitleView.setText(mAnimTitles[noOfFrameCount]);

        restartFirstHalfAnimation(imageView);
    }

    /**
     * A new animation is loaded on each call. When it starts, the title changes, the face resumes
     * and frame 1 slides in again. When it ends, the waiting view is hidden.
     */
    private void playSecondHalfAnimForWaitingView(final int noOfFrameCount) {
        mSlideWaitingAnim = AnimationUtils.loadAnimation(getContext(),
            NetbankResourceIds.anim.slide_in_center_half_to_left_animation);
        mSlideWaitingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTitleView.setText(mAnimTitles[noOfFrameCount]);
                mAnimationDrawable.start();
                playAnimation();
                isSecondLoopBegin = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showWaitingView(View.GONE, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mWaitView.startAnimation(mSlideWaitingAnim);
    }

    /**
     * The listener is removed before cancel because cancel reports the animation as ended, which
     * would otherwise invoke the frame callbacks during teardown.
     */
    private void resetAnimation(Animation animation) {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation.reset();
        }
    }

    /**
     * Stopping first matters: start does nothing on a running AnimationDrawable, and after a stop
     * it begins again from the first frame.
     */
    private void restartFaceAnimation() {
        mAnimationDrawable.stop();
        mAnimationDrawable.start();
    }

    private void restartFirstHalfAnimation(ImageView imageView) {
        mTitleView.startAnimation(mFadeAnim);
        imageView.startAnimation(mSlideFirstHalfAnim);
    }

    /**
     * Alpha is restored on the two views faded by the hide methods before the second round is
     * posted to run 5000 ms later.
     */
    private void restartSecondRoundOfAnimationWithDelay(final int noOfFrameCount) {
        mAnimationDrawable.stop();
        viewBinding.accountView.animate().alpha(1f);
        viewBinding.waitView.animate().alpha(1f);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                playSecondHalfAnimForWaitingView(noOfFrameCount);
            }
        };

        mHandler.postDelayed(mRunnable, DELAY_IN_NEXT_ROUND_ANIM_IN_MILLIS);
    }

    /**
     * Leaves every frame view, the stack and the waiting image hidden; showWaitingView also clears
     * the waiting image.
     */
    private void setViewVisibility() {
        viewBinding.frameStack.setVisibility(GONE);
        showWaitingView(View.GONE, 0);
        viewBinding.bsbAccountView.setVisibility(GONE);
        viewBinding.netbankIdView.setVisibility(GONE);
        viewBinding.onlineBankingView.setVisibility(GONE);
        viewBinding.waitView.setVisibility(GONE);
        mWaitView.setVisibility(GONE);
    }

    /**
     * Callers pass 0 as imageRes when hiding, so the waiting image is emptied as well as hidden.
     */
    private void showWaitingView(int visibility, int imageRes) {
        mWaitView.setVisibility(visibility);
        mWaitView.setImageResource(imageRes);
    }

    /**
     * Needs setTitleAndImageViews first, because the title and customer views are dereferenced
     * here. The loader drawable set here is what getFaceAnimationDrawable casts.
     */
    private void startAnimation() {

        mIsAnimationPlaying = true;
        mTitleView.setText(mAnimTitles[0]);
        mCustomerImageView.setImageResource(NetbankResourceIds.drawable.cba_staff_animation_loader);
        mAnimationDrawable = getFaceAnimationDrawable(mCustomerImageView);
        playAnimation();
    }

    /**
     * Detaches whatever animation the view currently holds, including ones started through the
     * shared Animation objects.
     */
    private void stopAnim(View view) {
        Animation aa = view.getAnimation();
        if (aa != null) {
            aa.cancel();
            aa.setAnimationListener(null);
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * Clearing the flag lets a later run schedule its second round again. Passing null to
     * removeCallbacksAndMessages removes every pending post, not only mRunnable.
     */
    private void stopHandlerAndCommonAnimation() {
        isSecondLoopBegin = false;

        resetAnimation(mSlideFirstHalfAnim);
        resetAnimation(mSlideSecondHalfAnim);
        resetAnimation(mSlideWaitingAnim);
        resetAnimation(mSlideStackAnimation);
        resetAnimation(mFadeAnim);

        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }

        mHandler.removeCallbacksAndMessages(null);
        mHandler.removeMessages(0);
        mHandler.removeCallbacks(mRunnable);

    }

    /**
     * Frame 6 has a side effect: it makes the waiting view visible with the clock icon before
     * returning it. Any other unmatched value returns null.
     */
    public ImageView getImageViewBYPosition(int noOfFrameCount) {

        switch (noOfFrameCount) {
        case FRAME_1:
            return viewBinding.accountView;
        case FRAME_2:
            return viewBinding.waitView;
        case FRAME_3:
            return viewBinding.onlineBankingView;
        case FRAME_4:
            return viewBinding.netbankIdView;
        case FRAME_5:
            return viewBinding.bsbAccountView;
        case FRAME_6:
            showWaitingView(View.VISIBLE,
                NetbankResourceIds.drawable.pictogram_activation_icon_clock_with_shadow);
            return mWaitView;
        default:
            return null;
        }
    }

    /**
     * Example: after 3000 ms the account icon fades to zero alpha over 1500 ms. replayAnimation
     * and the second round restore it to 1.
     */
    public void hideAccountImageView() {
        viewBinding.accountView.animate().alpha(0f).setStartDelay(START_OFFSET)
            .setDuration(DELAY_IN_NEXT_HALF_ANIMATION);
    }

    public void hideClockImageView() {
        viewBinding.waitView.animate().alpha(0f).setStartDelay(START_OFFSET)
            .setDuration(DELAY_IN_NEXT_HALF_ANIMATION);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike the GONE used elsewhere in this class.
     */
    public void hideWaitingClockImageView() {
        mWaitView.setVisibility(View.INVISIBLE);
    }

    public boolean isAnimationPlaying() {
        return mIsAnimationPlaying;
    }

    public boolean isForMultipleAccounts() {
        return mIsForMultipleAccounts;
    }

    /**
     * Reads mIsForMultipleAccounts, so setIsForMultipleAccounts must be called before this. Every
     * call builds new Animation objects, so listeners on the old ones no longer fire.
     */
    public void loadAnimation() {
        if (mIsForMultipleAccounts) {
            mAnimTitles = new int[] {
                NetbankResourceIds.string.pictogram_origination_anim_header_1_multiple_account,
                NetbankResourceIds.string.pictogram_origination_anim_header_2_multiple_account,
                NetbankResourceIds.string.pictogram_origination_anim_header_3,
                NetbankResourceIds.string.pictogram_origination_anim_header_4,
                NetbankResourceIds.string.pictogram_origination_anim_header_5_multiple_account,
                NetbankResourceIds.string.pictogram_origination_anim_header_7 };
        } else {
            mAnimTitles = new int[] {
                NetbankResourceIds.string.pictogram_origination_anim_header_1,
                NetbankResourceIds.string.pictogram_origination_anim_header_2,
                NetbankResourceIds.string.pictogram_origination_anim_header_3,
                NetbankResourceIds.string.pictogram_origination_anim_header_4,
                NetbankResourceIds.string.pictogram_origination_anim_header_5,
                NetbankResourceIds.string.pictogram_origination_anim_header_7 };
        }

        mFadeAnim = AnimationUtils.loadAnimation(getContext(),
            NetbankResourceIds.anim.fade_in);

        viewBinding.frameStack.setVisibility(View.VISIBLE);

        mSlideFirstHalfAnim = AnimationUtils.loadAnimation(getContext(),
            NetbankResourceIds.anim.slide_in_right_to_center_half_animation);

        mSlideSecondHalfAnim = AnimationUtils.loadAnimation(getContext(),
            NetbankResourceIds.anim.slide_in_center_half_to_left_animation);

        // Every start of the second-half slide waits 3000 ms before moving.
        mSlideSecondHalfAnim.setStartOffset(START_OFFSET);

    }

    /**
     * Posts frame noOfFrameCount to appear 1500 ms later; stopAnimation cancels it if called
     * before then.
     */
    public void playNextFrame(final int noOfFrameCount) {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                playNextAnimation(noOfFrameCount);
            }
        };
        mHandler.postDelayed(mRunnable, DELAY_IN_NEXT_HALF_ANIMATION);
    }

    /**
     * Alpha is reset because the hide methods leave both icons at zero. This path starts at once,
     * without the 100 ms delay of startLoadingAnimationWithDelay.
     */
    public void replayAnimation() {
        viewBinding.accountView.setAlpha(1f);
        viewBinding.waitView.setAlpha(1f);
        loadAnimation();
        startAnimation();
    }

    public void setAnimEventListener(IOriginationAnimationListener originationAnimationListener) {
        this.mOriginationAnimationListener = originationAnimationListener;
    }

    public void setIsForMultipleAccounts(boolean isForMultipleAccounts) {
        this.mIsForMultipleAccounts = isForMultipleAccounts;
    }

    public void setTitleAndImageViews(TextView title, ImageView customerImageView1,
        ImageView waitingView) {
        this.mCustomerImageView = customerImageView1;
        this.mTitleView = title;
        this.mWaitView = waitingView;
    }

    /**
     * Stops all frames first, then cross-fades the staff image into the success layer over 400 ms.
     */
    public void showSuccessView() {
        stopAnimation();

        showWaitingView(GONE, 0);
        viewBinding.frameStack.setVisibility(GONE);

        Drawable maleClapDrawable = ContextCompat.getDrawable(getContext(),
                NewToDigitalResources.drawable.cba_staff_full_layer_male);

        Drawable thumbsUpDrawable = ContextCompat
                .getDrawable(getContext(), NetbankResourceIds.drawable.cba_staff_full_layer_thumbs_up_with_success);
        Drawable[] layers = { maleClapDrawable, thumbsUpDrawable };

        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        mCustomerImageView.setImageDrawable(transitionDrawable);
        // With cross-fade enabled, the first layer fades out while the second fades in, instead of
        // the second simply being drawn over it.
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(400);

        mTitleView.setText(getResources().getString(mIsForMultipleAccounts
            ? NetbankResourceIds.string.pictogram_origination_anim_header_8_multiple_account
            : NetbankResourceIds.string.pictogram_origination_anim_header_8));

        // After 1500 ms the playing flag is cleared and the listener is told to open the
        // dashboard; stopAnimation before then cancels this.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mIsAnimationPlaying = false;
                mOriginationAnimationListener.launchEcvDashBoard();
            }
        };
        mHandler.postDelayed(mRunnable, DELAY_IN_NEXT_HALF_ANIMATION);
    }

    /**
     * The listener attached after startAnimation still gets every callback, because the animation
     * only begins when the view next draws.
     */
    public void slideOutStack() {
        mSlideStackAnimation = AnimationUtils.loadAnimation(getContext(),
            NetbankResourceIds.anim.slide_out_left);
        viewBinding.frameStack.startAnimation(mSlideStackAnimation);
        mSlideStackAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Hides the four frame icons once the stack has left the screen; the account view is
            // left as it is.
            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.bsbAccountView.setVisibility(GONE);
                viewBinding.netbankIdView.setVisibility(GONE);
                viewBinding.onlineBankingView.setVisibility(GONE);
                viewBinding.waitView.setVisibility(GONE);
            }
        });
    }

    public void startLoadingAnimationWithDelay() {
        // Add a slight delay prior to running the wallet animation.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        };
        mHandler.postDelayed(mRunnable, 100);

    }

    /**
     * Reuses one shared Animation for every frame, so its 3000 ms start offset applies to each;
     * positions outside 0 to 5 yield a null view.
     */
    public void startSecondHalfAnimation(int noOfFrameCount) {
        getImageViewBYPosition(noOfFrameCount).startAnimation(mSlideSecondHalfAnim);
    }

    /**
     * Switches to the second-round title set. Only the first call of a run schedules the waiting
     * slide, for example 5000 ms later. Once that slide has started and set isSecondLoopBegin,
     * later calls only stop the face animation.
     */
    public void startSecondRoundAnimation(int noOfFrameCount) {
        if (isForMultipleAccounts()) {
            mAnimTitles = new int[] {
                NetbankResourceIds.string.pictogram_origination_anim_next_header_1_multiple_account,
                NetbankResourceIds.string.pictogram_origination_anim_next_header_2,
                NetbankResourceIds.string.pictogram_origination_anim_next_header_3,
                NetbankResourceIds.string.pictogram_origination_anim_next_header_4,
                NetbankResourceIds.string.pictogram_origination_anim_next_header_5_multiple_account,
                NetbankResourceIds.string.pictogram_origination_anim_header_7 };
        } else {
            mAnimTitles =
                new int[] { NetbankResourceIds.string.pictogram_origination_anim_next_header_1,
                    NetbankResourceIds.string.pictogram_origination_anim_next_header_2,
                    NetbankResourceIds.string.pictogram_origination_anim_next_header_3,
                    NetbankResourceIds.string.pictogram_origination_anim_next_header_4,
                    NetbankResourceIds.string.pictogram_origination_anim_next_header_5,
                    NetbankResourceIds.string.pictogram_origination_anim_header_7 };

        }
        if (!isSecondLoopBegin) {
            restartSecondRoundOfAnimationWithDelay(noOfFrameCount);
        } else {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Hides the views before tearing down animations and posts, then detaches any animation still
     * held by each view, so a new run starts from a clean state.
     */
    public void stopAnimation() {
        mIsAnimationPlaying = false;
        setViewVisibility();
        stopHandlerAndCommonAnimation();
        stopAnim(mCustomerImageView);
        stopAnim(mTitleView);
        stopAnim(viewBinding.accountView);
        stopAnim(viewBinding.waitView);
        stopAnim(mWaitView);
        stopAnim(viewBinding.onlineBankingView);
        stopAnim(viewBinding.netbankIdView);
        stopAnim(viewBinding.bsbAccountView);
        stopAnim(viewBinding.frameStack);
    }

    /**
     * Receives the slide events that let the host step through frames. Each total is the fixed
     * count 6, and launchEcvDashBoard is called only by the success step.
     */
    public interface IOriginationAnimationListener {

        void onFirstHalfAnimationStart(int total);

        void onSecondHalfAnimationStart();

        void onFirstHalfAnimationEnd(int total);

        void onSecondHalfAnimationEnd(int total);

        void launchEcvDashBoard();
    }
}
