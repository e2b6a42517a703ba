/*
 * Shows a registration failure screen with a title and message supplied at creation, plus a button
 * that opens the phone dialer with a support number from resources. newInstance puts both strings
 * into the fragment's arguments and onCreateView reads them back, so the fragment must be built
 * through newInstance. On resume it queues an analytics page view and sets the host activity's
 * step title.
 */
package com.fenletra.netbank.feature.registration.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class RegistrationFailedFragment extends BaseFragment implements RegistrationStepView {

    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";

    /**
     * Arguments are kept across fragment recreation, which is why the strings travel in a Bundle.
     * Either string may be null, and TextView then shows empty text.
     */
    public static RegistrationFailedFragment newInstance(String title, String message) {
        RegistrationFailedFragment fragment = new RegistrationFailedFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewTitleResourceID() {
        return NetbankResourceIds.string.action_bar_title_registration_unsuccessful;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(NetbankResourceIds.layout.fragment_register_failed, container,
                false);

        TextView failureTitle = (TextView)
                view.findViewById(NetbankResourceIds.ViewIdResources.failure_title);
        TextView failureMessage = (TextView)
                view.findViewById(NetbankResourceIds.ViewIdResources.failure_message);
        // getArguments returns null if the fragment was not made through newInstance, and this
        // line would then throw.
        failureTitle.setText(getArguments().getString(EXTRA_TITLE));
        failureMessage.setText(getArguments().getString(EXTRA_MESSAGE));

        View registerFailedCallButton =
                view.findViewById(NetbankResourceIds.ViewIdResources.register_failed_call_button);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only pre-fills the dialer with the URI's number. The user must
                    // still place the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(
                            getResources().getString(NetbankResourceIds.string.call_cba_number_uri))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device can dial.
                }
            }
        };
        c.C(registerFailedCallButton, l);

        EdgeToEdgeKt.applyEdgeToEdgePadding(view,true, false, true, true, true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        OmnitureAnalyticsUtils.queueTrackPageByName(
                "registration-failed",
                "generic");
        // The cast assumes the host is a RegistrationActivity; any other host throws
        // ClassCastException here.
        RegistrationActivity activity = (RegistrationActivity) getActivity();
        activity.setStepTitle(getViewTitleResourceID());
    }
}
