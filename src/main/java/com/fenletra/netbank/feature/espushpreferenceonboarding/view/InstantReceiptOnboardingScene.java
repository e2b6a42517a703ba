/*
 * Shows one onboarding page whose title, body text, button label and image come from a Bundle
 * passed on activation. onInflate binds the layout and wires the next button. onActivate then
 * fills or hides each view and queues a spoken summary of the page for accessibility. Taps on the
 * next button go to a listener supplied by whoever creates the scene. The binding is only set
 * after inflation, so each method checks it before touching views.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.SceneIrOnboardingGeneralBinding;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.BaseMvpScene;
import com.fenletra.netbank.utils.StringUtils;

public class InstantReceiptOnboardingScene extends BaseMvpScene
{
    /**
     * Bundle keys read in onActivate: callers put strings under the first three and a drawable
     * resource id under PAGE_ARGS_IMAGE.
     */
    public static final String PAGE_ARGS_TITLE = "pageArgumentsTitle";
    public static final String PAGE_ARGS_TEXT = "pageArgumentsText";
    public static final String PAGE_ARGS_BUTTON_TEXT = "pageArgumentsButtonText";
    public static final String PAGE_ARGS_IMAGE = "pageArgumentsImage";

    private SceneIrOnboardingGeneralBinding viewBinding;
    /**
     * May be null, in which case taps on the next button do nothing.
     */
    private final View.OnClickListener mNextClickListener;

    public InstantReceiptOnboardingScene(final View.OnClickListener nextClickListener)
    {
        // Sets the layout plus the enter and exit animations used when navigating forward to, and
        // back from, this scene.
        super(R.layout.scene_ir_onboarding_general);
        setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
        setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
        mNextClickListener = nextClickListener;
    }

    @Override
    protected void onInflate(final ViewGroup root)
    {
        viewBinding = SceneIrOnboardingGeneralBinding.bind(root);
        setNextClickedListener();
    }

    @Override
    protected void initSharedElements()
    {
        if (viewBinding != null)
        {
            // Publishes the next button under the key "NextButton" so a scene transition can pair
            // it with a view of the same key on another scene.
            getSceneSharedElements().put("NextButton", viewBinding.buttonNext);
        }
    }

    @Override
    protected void onActivate(final Bundle args)
    {
        // The Bundle is read without a null check, so callers must pass a non-null args.
        final String title = args.getString(PAGE_ARGS_TITLE);
        final String text = args.getString(PAGE_ARGS_TEXT);
        final String buttonText = args.getString(PAGE_ARGS_BUTTON_TEXT);
        final int imageId = args.getInt(PAGE_ARGS_IMAGE);

        if (viewBinding != null)
        {
            // An empty string hides its view, and any other value shows and fills it; the same
            // rule applies to the button, so empty button text leaves no next button to tap.
            if (StringUtils.isEmpty(title))
            {
                viewBinding.titleOnboarding.setVisibility(View.GONE);
            }
            else
            {
                viewBinding.titleOnboarding.setVisibility(View.VISIBLE);
                viewBinding.titleOnboarding.setText(title);
            }

            if (StringUtils.isEmpty(text))
            {
                viewBinding.textOnboarding.setVisibility(View.GONE);
            }
            else
            {
                viewBinding.textOnboarding.setVisibility(View.VISIBLE);
                viewBinding.textOnboarding.setText(text);
            }

            if (StringUtils.isEmpty(buttonText))
            {
                viewBinding.buttonNext.setVisibility(View.GONE);
            }
            else
            {
                viewBinding.buttonNext.setVisibility(View.VISIBLE);
                viewBinding.buttonNext.setText(buttonText);
            }

            // getInt yields 0 for a missing key, and 0 keeps whatever image the layout already
            // shows.
            if (imageId != 0)
            {
                viewBinding.imageOnboarding.setImageResource(imageId);
            }
        }

        manageAccessibility();
    }

    private void manageAccessibility()
    {
        if (viewBinding != null)
        {
            // Example: title "Hi" and text "Read on" build "\nHi\nRead on", which becomes " Hi
            // Read on" after the newline replace. A view hidden in onActivate still adds whatever
            // text it already held, because empty values skip setText.
            final StringBuilder stringBuilder = new StringBuilder();

            if (viewBinding.titleOnboarding != null)
            {
                stringBuilder.append("\n");
                stringBuilder.append(
                    viewBinding.titleOnboarding.getText()
                );
            }

            if (viewBinding.textOnboarding != null)
            {
                stringBuilder.append("\n");
                stringBuilder.append(
                    viewBinding.textOnboarding.getText()
                );
            }

            final String accessibilityLabelString = stringBuilder.toString().replace("\n", " ");

            // Announce the page content once the scene has settled
            viewBinding.titleOnboarding.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // The label is fixed when the post is queued, so text changed during the 1000
                    // ms wait is not announced, while getContext() is read only when the runnable
                    // runs.
                    AccessibilityUtils.queueEventOnWindowsChanged(getContext(), accessibilityLabelString);
                }
            }, 1000);
        }
    }

    private void setNextClickedListener()
    {
        if (viewBinding != null)
        {
            // Registers the click listener through the instrumentation agent
            c.C(viewBinding.buttonNext, v ->
            {
                if (mNextClickListener != null)
                {
                    mNextClickListener.onClick(v);
                }
            });
        }
    }
}
