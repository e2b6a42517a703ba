/*
 * Renders one notification page (image, title, description and a button) from the Bundle given on
 * activation, and forwards the button tap to the listener's onNext. The activity reuses it for the
 * stopped, other-super-found and retry scenes.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.SceneIrOnboardingGeneralBinding;
import com.fenletra.widgets.UiScene;
import com.squareup.picasso.Picasso;

public class SuperGuaranteeNotificationScene extends UiScene {

    private SceneIrOnboardingGeneralBinding viewBinding;
    /**
     * Only onNext is called on this listener; shareSGForm is used by SuperGuaranteeScene.
     */
    private SuperGuaranteeScene.OnNextClickListener onNextClickListener;


    protected SuperGuaranteeNotificationScene(SuperGuaranteeScene.OnNextClickListener onNextClickListener) {
        super(NetbankResourceIds.layout.scene_ir_onboarding_general);
        this.onNextClickListener = onNextClickListener;
    }

    @Override
    protected void onActivate(Bundle args) {
        String path = args.getString(ESSuperGuaranteeActivity.IMG_PATH);
        // A null path, including when IMG_PATH holds an int, shows the bundled fallback drawable
        // instead.
        if (path != null) {
            Picasso.get().load(path).into(viewBinding.imageOnboarding);
        } else {
            viewBinding.imageOnboarding.setImageResource(NetbankResourceIds.drawable.ir_onboarding_sorry);
        }
        viewBinding.titleOnboarding.setText(args.getString(ESSuperGuaranteeActivity.TITLE, ""));
        viewBinding.textOnboarding.setText(args.getString(ESSuperGuaranteeActivity.DESCRIPTION, ""));
        // Made visible on every activation, even when the description is empty.
        viewBinding.textOnboarding.setVisibility(View.VISIBLE);
        // There is no default here, so a missing ACTION_TITLE leaves the button with empty text.
        viewBinding.buttonNext.setText(args.getString(ESSuperGuaranteeActivity.ACTION_TITLE));
    }

    @Override
    protected void onInflate(ViewGroup parent) {
        // viewBinding is only set here, so onActivate relies on inflation having happened first.
        viewBinding = SceneIrOnboardingGeneralBinding.bind(parent);
        c.C(viewBinding.buttonNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClickListener.onNext();
            }
        });
    }
}
