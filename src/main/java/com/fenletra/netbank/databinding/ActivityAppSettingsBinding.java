/*
 * Binds the app settings layout to typed fields so callers can reach its sixteen required child
 * views without looking up ids themselves. Both inflate overloads inflate the layout and then hand
 * the root to bind, which can also be called directly on a view that is already inflated. bind
 * finds each child by id, stops at the first absent one, and otherwise passes all of them to the
 * private constructor. Every field is final and set once, so a returned instance never holds a
 * null view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.SettingsItemView;
import com.fenletra.netbank.widget.SettingsSwitchView;

public final class ActivityAppSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the
     * root to that class.
     */
    private final LinearLayout rootView;

    public final SettingsSwitchView appPinSwitch;

    public final SettingsItemView autoLogOff;

    /**
     * This is the only toggle here that is not a SettingsSwitchView, so callers use the
     * TileSwitchDescription API for it.
     */
    public final TileSwitchDescription biometricSwitch;

    public final SettingsItemView changeAppPin;

    public final SettingsSwitchView fingerprintSwitch;

    public final SettingsItemView geoLocationSetting;

    public final SettingsItemView manageRegisteredDevices;

    public final SettingsSwitchView notificationsSwitch;

    public final SettingsSwitchView overseasMobilePaymentSwitch;

    public final SettingsItemView screenShareControl;

    public final ScrollView scrollView;

    public final FrameLayout securityCheckupContainer;

    public final SettingsItemView securityTips;

    public final SettingsItemView selectCloseNetbank;

    public final SettingsItemView selectDefaultDepositAccount;

    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
     * all public fields non-null.
     */
    private ActivityAppSettingsBinding(LinearLayout rootView,
            SettingsSwitchView appPinSwitch, SettingsItemView autoLogOff,
            TileSwitchDescription biometricSwitch,
            SettingsItemView changeAppPin,
            SettingsSwitchView fingerprintSwitch,
            SettingsItemView geoLocationSetting,
            SettingsItemView manageRegisteredDevices,
            SettingsSwitchView notificationsSwitch,
            SettingsSwitchView overseasMobilePaymentSwitch,
            SettingsItemView screenShareControl, ScrollView scrollView,
            FrameLayout securityCheckupContainer, SettingsItemView securityTips,
            SettingsItemView selectCloseNetbank,
            SettingsItemView selectDefaultDepositAccount, Toolbar toolbar) {
        this.rootView = rootView;
        this.appPinSwitch = appPinSwitch;
        this.autoLogOff = autoLogOff;
        this.biometricSwitch = biometricSwitch;
        this.changeAppPin = changeAppPin;
        this.fingerprintSwitch = fingerprintSwitch;
        this.geoLocationSetting = geoLocationSetting;
        this.manageRegisteredDevices = manageRegisteredDevices;
        this.notificationsSwitch = notificationsSwitch;
        this.overseasMobilePaymentSwitch = overseasMobilePaymentSwitch;
        this.screenShareControl = screenShareControl;
        this.scrollView = scrollView;
        this.securityCheckupContainer = securityCheckupContainer;
        this.securityTips = securityTips;
        this.selectCloseNetbank = selectCloseNetbank;
        this.selectDefaultDepositAccount = selectDefaultDepositAccount;
        this.toolbar = toolbar;
    }

    /**
     * The covariant return type narrows ViewBinding's View to LinearLayout, so callers get the
     * concrete root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and no attachment. With a null parent
     * the inflater ignores the layout attributes on the root element until the view is added
     * somewhere.
     */
    public static ActivityAppSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ActivityAppSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root rather than the parent,
        // which bind needs. Passing parent still lets the inflater build layout params that match
        // the parent's class.
        View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
        if (attachToParent) {
            // Adding the view here attaches it exactly once, with the params built during
            // inflation.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout that contains all sixteen ids below. A missing
     * child ends in NullPointerException and a root of another class ends in ClassCastException at
     * the cast.
     */
    public static ActivityAppSettingsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it holding the id that
            // failed. For example, if only the toolbar is absent, fifteen lookups pass, id still
            // holds R.id.toolbar at the break, and the message names that id.
            id = R.id.appPinSwitch;
            SettingsSwitchView appPinSwitch = ViewBindings.findChildViewById(rootView, id);
            if (appPinSwitch == null) {
                break missingId;
            }

            id = R.id.autoLogOff;
            SettingsItemView autoLogOff = ViewBindings.findChildViewById(rootView, id);
            if (autoLogOff == null) {
                break missingId;
            }

            id = R.id.biometricSwitch;
            TileSwitchDescription biometricSwitch = ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }

            id = R.id.changeAppPin;
            SettingsItemView changeAppPin = ViewBindings.findChildViewById(rootView, id);
            if (changeAppPin == null) {
                break missingId;
            }

            id = R.id.fingerprintSwitch;
            SettingsSwitchView fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintSwitch == null) {
                break missingId;
            }

            id = R.id.geoLocationSetting;
            SettingsItemView geoLocationSetting = ViewBindings.findChildViewById(rootView, id);
            if (geoLocationSetting == null) {
                break missingId;
            }

            id = R.id.manageRegisteredDevices;
            SettingsItemView manageRegisteredDevices = ViewBindings.findChildViewById(rootView, id);
            if (manageRegisteredDevices == null) {
                break missingId;
            }

            id = R.id.notificationsSwitch;
            SettingsSwitchView notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationsSwitch == null) {
                break missingId;
            }

            id = R.id.overseasMobilePaymentSwitch;
            SettingsSwitchView overseasMobilePaymentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (overseasMobilePaymentSwitch == null) {
                break missingId;
            }

            id = R.id.screenShareControl;
            SettingsItemView screenShareControl = ViewBindings.findChildViewById(rootView, id);
            if (screenShareControl == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.securityCheckupContainer;
            FrameLayout securityCheckupContainer = ViewBindings.findChildViewById(rootView, id);
            if (securityCheckupContainer == null) {
                break missingId;
            }

            id = R.id.securityTips;
            SettingsItemView securityTips = ViewBindings.findChildViewById(rootView, id);
            if (securityTips == null) {
                break missingId;
            }

            id = R.id.selectCloseNetbank;
            SettingsItemView selectCloseNetbank = ViewBindings.findChildViewById(rootView, id);
            if (selectCloseNetbank == null) {
                break missingId;
            }

            id = R.id.selectDefaultDepositAccount;
            SettingsItemView selectDefaultDepositAccount = ViewBindings.findChildViewById(rootView, id);
            if (selectDefaultDepositAccount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after every child has been found, so a wrong root class is
            // reported only when all ids are present.
            return new ActivityAppSettingsBinding((LinearLayout) rootView, appPinSwitch, autoLogOff,
                    biometricSwitch, changeAppPin, fingerprintSwitch, geoLocationSetting,
                    manageRegisteredDevices, notificationsSwitch, overseasMobilePaymentSwitch,
                    screenShareControl, scrollView, securityCheckupContainer, securityTips,
                    selectCloseNetbank, selectDefaultDepositAccount, toolbar);
        }
        // This line is reached only through a break, because the block's one other exit is the
        // return above. getResourceName gives the readable package:type/entry name instead of the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
