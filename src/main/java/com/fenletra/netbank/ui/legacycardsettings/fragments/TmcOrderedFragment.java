/*
 * Shows the confirmation page for ordered cards and reveals its content in timed stages.
 * onCreateView inflates the layout, registers read text and the done handler, then posts a 500 ms
 * task. That task fades in the what-next heading and posts a further 750 ms task that starts
 * animateStep at index 0. animateStep reveals the three step views one after another: each
 * animation callback shows its step and divider, recurses to the next index, and at the end shows
 * the done button. The done button and the back press both report to the shared listener through
 * onOrderedDoneClick.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.R;
import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.ui.animationextension.AnimHelper;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public class TmcOrderedFragment extends TmcBaseFragment {
    /**
     * Step views in reveal order; animateStep indexes this array, and any index at or past its
     * length of three means every step has been shown.
     */
    private static final int[] mStepLayouts = new int[] {
            LegacyCardSettingsResources.ViewIds.next_step_one,
            LegacyCardSettingsResources.ViewIds.next_step_two,
            LegacyCardSettingsResources.ViewIds.next_step_three };
    /**
     * Divider i follows step i, so there is one divider fewer than there are steps; the third step
     * gets none because index 2 is not below this length of two.
     */
    private static final int[] mDividers = new int[] { LegacyCardSettingsResources.ViewIds.step_one_divider,
            LegacyCardSettingsResources.ViewIds.step_two_divider };

    /**
     * Reveals step number index and then, from the animation callback, the next one, so the steps
     * run strictly in sequence rather than together. Trace: 0 shows step one and divider one, 1
     * shows step two and divider two, 2 shows step three only, 3 shows the done button and stops.
     */
    private void animateStep(final View layout, final int index) {
        final FragmentActivity activity = getActivity();
        // The fragment may have been detached while the chain was running; without an activity
        // there is no context to load the animation, so the chain ends silently.
        if (activity == null) {
            return;
        }
        if (index >= mStepLayouts.length) {
            layout.findViewById(LegacyCardSettingsResources.ViewIds.ordered_info_done)
                    .setVisibility(View.VISIBLE);
            return;
        }
        final int stepId = mStepLayouts[index];
        final View current = layout.findViewById(stepId);
        // The slide-in-from-bottom animation comes from the appcompat library's resources, not
        // this module's.
        Animation set = AnimationUtils.loadAnimation(activity, R.anim.abc_slide_in_bottom);
        AnimHelper.animate(set, current, stepId,
                new AnimHelper.AnimationProgress() {

                    @Override
                    public void onAnimationComplete(int id) {
                        // Visibility is set inside the callback, so a step keeps its
                        // layout-defined visibility until AnimHelper calls back for it.
                        current.setVisibility(View.VISIBLE);
                        if (index < mDividers.length) {
                            layout.findViewById(mDividers[index]).setVisibility(View.VISIBLE);
                        }
                        // Recursing from the callback is what sequences the steps; calling
                        // animateStep straight after animate would not wait for this callback.
                        animateStep(layout, index + 1);
                    }
                });
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    @Override
    protected String getPageName() {
        return "reissue-cards-confirm";
    }

    @Override
    protected String getSectionName() {
        return "cards-accounts";
    }

    @Override
    public boolean handleBack() {
        // With a listener, back acts exactly like the done button and is reported as handled;
        // without one, the base class decides.
        if (mListener != null) {
            mListener.onOrderedDoneClick();
            return true;
        }
        return super.handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater
                .inflate(LegacyCardSettingsResources.layout.fragment_tmc_ordered, container, false);
        setTitle(LegacyCardSettingsResources.string.tmc_carads_ordered);

        // Registers text for the heading and the three steps in the same order they are revealed
        // on screen.
        appendReadText(LegacyCardSettingsResources.string.tmc_ordered_what_next);
        appendReadText(LegacyCardSettingsResources.string.tmc_ordered_next_step_1);
        appendReadText(LegacyCardSettingsResources.string.tmc_ordered_next_step_2);
        appendReadText(LegacyCardSettingsResources.string.tmc_ordered_next_step_3);

        // Timeline from this post: at 500 ms the heading fade starts and runs for 500 ms, and the
        // step chain is posted 750 ms later. The first step therefore begins about 1250 ms after
        // the view is created, once the heading fade would have finished.
        layout.postDelayed(new Runnable() {

            @Override
            public void run() {
                final FragmentActivity activity = getActivity();
                // The view can outlive the fragment's attachment during the delay, so the staged
                // reveal is skipped when no activity is present.
                if (activity == null) {
                    return;
                }
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateStep(layout, 0);
                    }
                }, 750);
                Animation animationSet = AnimationUtils.loadAnimation(activity,
                        LegacyCardSettingsResources.anim.fade_in);
                animationSet.setDuration(500l);
                final View nextText = layout.findViewById(LegacyCardSettingsResources.ViewIds.ordered_what_next);
                AnimHelper.animate(animationSet, nextText, LegacyCardSettingsResources.ViewIds.ordered_what_next,
                        new AnimHelper.AnimationProgress() {

                            @Override
                            public void onAnimationComplete(int id) {
                                nextText.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }, 500);
        // The done view is the last thing animateStep reveals; its click reports to the listener
        // only when one is set.
        c.C(layout.findViewById(LegacyCardSettingsResources.ViewIds.ordered_info_done),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onOrderedDoneClick();
                        }
                    }
                });
        return layout;
    }
}
