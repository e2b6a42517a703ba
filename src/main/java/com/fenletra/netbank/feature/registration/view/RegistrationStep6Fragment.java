/*
 * Shows the user's registered devices in a list during a registration step, lets them remove one
 * through a confirm dialog, and then moves on to a dashboard. In onCreate the fragment takes the
 * presenter from its RegistrationActivity, and in onActivityCreated it registers itself as the
 * step-6 view. Row taps and the skip/done button go to the presenter, which calls back into
 * removeDevice, showDeleteRegistrationDialog, the progress and error methods, and showDashboard.
 * The device list sits in a static field that newInstance sets, and onCreateView builds the
 * adapter over it.
 */
package com.fenletra.netbank.feature.registration.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.databinding.FragmentRegister6Binding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.feature.ecvdashboard.EcvDashboardActivity;
import com.fenletra.netbank.feature.registration.adapters.DeRegistrationAdapter;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

public class RegistrationStep6Fragment extends BaseFragment implements RegistrationContract.Step6View,
        RegistrationStepView {

    //-------------------------------
    // Member variables
    //-------------------------------
    private FragmentRegister6Binding viewBinding;
    private DeRegistrationAdapter mAdapter;
    /**
     * Static so that newInstance can store the list before the fragment object exists; every
     * instance of this class reads and changes this same list.
     */
    private static List<Device> mDeviceList;

    /**
     * Comes from RegistrationActivity in onCreate, so it is set before onCreateView wires the
     * click handlers that use it.
     */
    private RegistrationPresenter mRegistrationPresenter;

    @Inject
    SwitchbladeManager switchbladeManager;

    //-------------------------------
    // Public methods
    //-------------------------------

    /**
     * Creates instance of RegistrationStep6Fragment
     *
     * @param deviceList list of registered devices
     *
     * @return a new RegistrationStep6Fragment object
     */
    public static RegistrationStep6Fragment newInstance(List<Device> deviceList) {

        // The list goes into the static field rather than fragment arguments, so each call to
        // newInstance replaces the list seen by all instances.
        mDeviceList = deviceList;

        return new RegistrationStep6Fragment();
    }

    private void skipOrDoneButtonAnalytics() {

        // Decides by the button's current label. It shows the skip text until removeDevice
        // relabels it as done, so after any removal the done event is tracked instead of skip.
        if (viewBinding.btnSkip.getText().toString().equalsIgnoreCase(getString(
                NewToDigitalResources.string.btn_skip))) {
            mRegistrationPresenter.trackDeRegistrationSkip();
        } else {
            mRegistrationPresenter.trackDeRegistrationDone();
        }
    }

    @Override
    public int getViewTitleResourceID() {
        return NetbankResourceIds.string.action_bar_title_registrations;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registering here means the presenter gets this view only after the host activity has
        // finished creating and the view hierarchy exists.
        mRegistrationPresenter.setRegistrationStep6View(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is always a RegistrationActivity; this fragment uses the
        // presenter the activity holds and does not build its own.
        mRegistrationPresenter = ((RegistrationActivity) getActivity())
            .getRegistrationPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewBinding = FragmentRegister6Binding.inflate(inflater);
        final View view = viewBinding.getRoot();

        // The handler first lets the presenter act on the tap, then records analytics for skip or
        // done based on the button's label.
        c.C(viewBinding.btnSkip, v -> {
            mRegistrationPresenter.onSkipOrDoneButtonClicked();
            skipOrDoneButtonAnalytics();
        });

        // A null list becomes an empty one, so the adapter and the later index lookups always have
        // a list to work on.
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
        mAdapter = new DeRegistrationAdapter(mDeviceList,
                (v) -> {
                    // Each row carries its list position as an Integer tag, which is unboxed here
                    // and passed to the presenter as the device index.
                    final int deviceIdx = (int) v.getTag();
                    mRegistrationPresenter.onDeleteRegistrationListItemClicked(deviceIdx);
                });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        final RecyclerView deviceListView = viewBinding.deviceListView;
        deviceListView.setLayoutManager(layoutManager);
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        // The divider uses the dark divider drawable instead of the default one from
        // DividerItemDecoration.
        dividerItemDecoration.setDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.divider_dark, null));
        deviceListView.addItemDecoration(dividerItemDecoration);
        deviceListView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and here; methods that use viewBinding,
        // such as removeDevice, need the view to still exist.
        viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((RegistrationActivity) getActivity()).hideUpButton();
        ((RegistrationActivity) getActivity()).setStepTitle(getViewTitleResourceID());
        // Tracked on every resume, not just the first display.
        mRegistrationPresenter.trackDeRegistrationPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Injection runs in onStart, which comes after onCreateView and onActivityCreated, so
        // switchbladeManager is still unset while the view is being built.
        getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.btnSkip, (v, windowInsets) -> {
            // Combines system bars and display cutout. For example, a 48px bottom navigation bar
            // gives insets.bottom of 48, which becomes the button's bottom margin while its other
            // margins stay unchanged.
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
                p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, insets.bottom);
                v.setLayoutParams(p);
            }
            // Returning CONSUMED stops these insets from being dispatched further; if the params
            // are not margin params, the button is left as is.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    //-------------------------------
    // Step6View implementation
    //-------------------------------

    @Override
    public void removeDevice(int deviceIdx) {
        // Removes the device from the static list first, then passes the shortened list and the
        // removed position to the adapter. For example, with 3 devices and deviceIdx 1, the list
        // drops to 2 and the adapter is told that position 1 is gone.
        mDeviceList.remove(deviceIdx);
        mAdapter.removeDevice(mDeviceList, deviceIdx);
        // From now on the button reads done, which skipOrDoneButtonAnalytics uses to pick the done
        // event.
        viewBinding.btnSkip.setText(NetbankResourceIds.string.btn_done);
        mRegistrationPresenter.trackDeRegistrationComplete();
    }

    @Override
    public void showError(ErrorEvent errorEvent) {
        // Error events are handled by the host activity rather than by this fragment.
        getBaseMvpActivity().handleErrorEvent(errorEvent);
    }

    @Override
    public void showError(String title, String message) {
        // A single OK button with null listeners, so the dialog only informs the user and triggers
        // no follow-up.
        DialogUtils.showOneButtonDialog(this,
                title,
                message,
                BaseResources.string.btn_okay,
                null,
                null,
                DialogUtils.isCustom());
    }

    @Override
    public void showDashboard(List<String> userAaccounts) {
        // Finishes the registration activity before queuing login tracking, posting the logon
        // event and opening the next screen.
        getActivity().finish();

        OmnitureAnalyticsUtils.queueTrackLogin("registration logon");

        EventBus.getDefault().post(new LogonCompleteEvent(true));

        final boolean isOnboardingUser = getAppComponent().getAuthTools().isUserTypeOnBoarding();
        // Onboarding users get the ECV dashboard with no task flags; only the regular dashboard
        // path below clears the task.
        if (isOnboardingUser) {
            // on boarding user - show 'cba_staff_full_layer_with_ecv_login'
            startActivity(EcvDashboardActivity.createIntent(
                    getActivity(),
                    getString(NewToDigitalResources.string.ecv_dashboard_title_after_login),
                    NewToDigitalResources.drawable.cba_staff_full_layer_with_ecv_login,
                    getString(NewToDigitalResources.string.ecv_button),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null));
        } else {
            final Intent intent = DashboardActivity.createIntent(getActivity(),
                    userAaccounts,
                    mRegistrationPresenter.getCcmStatusResult());
            // Starts the dashboard as the root of a new task, clearing the activities that were in
            // the old one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showDeRegistrationDialog(String message) {
        // The message is passed straight to the host activity's progress dialog.
        getBaseMvpActivity().showProgressDialog(message);
    }

    @Override
    public void showDeleteRegistrationDialog(final int deviceIdx) {

        // Captured when the dialog opens, not when the user confirms; a size of 1 means this
        // removal would leave no registered devices.
        final boolean isRemovingLastDevice = (mDeviceList.size() == 1);
        final String deviceName;
        // Falls back to the model when the device has no name. For example, vendor Acme with an
        // empty name and model X1 fills the format with Acme and X1; with the name Work phone it
        // uses Acme and Work phone.
        if (StringUtils.isEmpty(mDeviceList.get(deviceIdx).deviceName)) {
            deviceName = getString(NetbankResourceIds.string.delete_registration_device_name,
                    mDeviceList.get(deviceIdx).deviceVendor,
                    mDeviceList.get(deviceIdx).deviceModel);
        } else {
            deviceName = getString(NetbankResourceIds.string.delete_registration_device_name,
                    mDeviceList.get(deviceIdx).deviceVendor,
                    mDeviceList.get(deviceIdx).deviceName);
        }
        final String message = getString(NetbankResourceIds.string.remove_registration_dialog_content,
                deviceName);

        DialogUtils.showTwoButtonDialog(this,
                getString(NetbankResourceIds.string.remove_device_dialog_title),
                message,
                NetbankResourceIds.string.btn_remove,
                BaseResources.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int choice) {
                        // Any button other than remove or cancel is ignored.
                        switch (choice) {
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                // The dialog is dismissed before the presenter starts removal,
                                // which passes the device, the last-device flag, the index and the
                                // progress text.
                                mRegistrationPresenter.onRemoveDialogButtonClicked(
                                        mDeviceList.get(deviceIdx),
                                        isRemovingLastDevice,
                                        deviceIdx,
                                        getString(NetbankResourceIds.string.delete_registration_progress_message)
                                );
                                mRegistrationPresenter.trackDeviceRemove();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                // Cancel only records analytics; the presenter's removal flow is
                                // not called.
                                mRegistrationPresenter.trackDeviceRemoveCancel();
                                break;
                        }
                    }
                },
                "dialog");
    }

    @Override
    public void showProgressIndicator(boolean show) {
        if (show) {
            // Showing forces the activity's progress dialog, while hiding uses the activity's
            // regular hide call.
            getBaseMvpActivity().forceShowProgressDialog();
        } else {
            getBaseMvpActivity().hideProgressDialog();
        }
    }

}
