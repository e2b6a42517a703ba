/*
 * Binds the fragment_saving_settings_edit_option layout, whose root is a ScrollView, to typed
 * references for eight views: two Text12SecondaryLeft texts, two dividers, two radio tiles, a save
 * button and a RadioGroup. inflate produces the tree and hands the root to bind. bind looks up the
 * eight children one by one and builds the holder only if all eight exist; otherwise it throws an
 * exception naming the first missing ID. Fields are final and assigned once in the private
 * constructor.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.RadioGroup;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.potentialhoneycomb.tile.TileRadioButtonDescription;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class FragmentSavingSettingsEditOptionBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final ScrollView rootView;

    /**
     * description in layout
     */
    public final Text12SecondaryLeft description;

    /**
     * disclaimer in layout
     */
    public final Text12SecondaryLeft disclaimer;

    /**
     * divider in layout
     */
    public final Divider divider;

    /**
     * moreDivider in layout
     */
    public final Divider moreDivider;

    /**
     * optionAuto in layout
     */
    public final TileRadioButtonDescription optionAuto;

    /**
     * optionManual in layout
     */
    public final TileRadioButtonDescription optionManual;

    /**
     * saveBtn in layout
     */
    public final ButtonActionSmallSecondaryLeft saveBtn;

    /**
     * savingOptions in layout
     */
    public final RadioGroup savingOptions;

    public static FragmentSavingSettingsEditOptionBinding inflate(
            LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and the root is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentSavingSettingsEditOptionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching afterwards keeps the return value the
        // inflated ScrollView. With true, the inflater would return parent and bind would search
        // the wrong view.
        View root = inflater.inflate(AppResources.layout.fragment_saving_settings_edit_option, parent, false);
        // Requires a non-null parent when true; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * the constructor for this class
     *
     * @param rootView          ScrollView
     * @param description       Text12SecondaryLeft
     * @param disclaimer        Text12SecondaryLeft
     * @param divider           Divider
     * @param moreDivider       Divider
     * @param optionAuto        TileRadioButtonDescription
     * @param optionManual      TileRadioButtonDescription
     * @param saveBtn           ButtonActionSmallSecondaryLeft
     * @param savingOptions     RadioGroup
     */
    private FragmentSavingSettingsEditOptionBinding(ScrollView rootView,
            Text12SecondaryLeft description, Text12SecondaryLeft disclaimer,
            Divider divider, Divider moreDivider,
            TileRadioButtonDescription optionAuto,
            TileRadioButtonDescription optionManual,
            ButtonActionSmallSecondaryLeft saveBtn, RadioGroup savingOptions) {
        this.rootView = rootView;
        this.description = description;
        this.disclaimer = disclaimer;
        this.divider = divider;
        this.moreDivider = moreDivider;
        this.optionAuto = optionAuto;
        this.optionManual = optionManual;
        this.saveBtn = saveBtn;
        this.savingOptions = savingOptions;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentSavingSettingsEditOptionBinding
     */
    public static FragmentSavingSettingsEditOptionBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block. id is reassigned before each
        // lookup, so at the break it holds the ID that was not found. Lookups run in the order
        // below, so only the first missing view is reported.
        missingId:
        {
            id = AppResources.ViewIds.description;
            // findChildViewById returns null when no view with this ID exists under rootView, and
            // that is the only failure these checks catch. A view of the wrong class makes this
            // assignment throw ClassCastException instead.
            Text12SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AppResources.ViewIds.disclaimer;
            Text12SecondaryLeft disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.moreDivider;
            Divider moreDivider = ViewBindings.findChildViewById(rootView, id);
            if (moreDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.optionAuto;
            TileRadioButtonDescription optionAuto = ViewBindings.findChildViewById(rootView, id);
            if (optionAuto == null) {
                break missingId;
            }

            id = AppResources.ViewIds.optionManual;
            TileRadioButtonDescription optionManual = ViewBindings.findChildViewById(rootView, id);
            if (optionManual == null) {
                break missingId;
            }

            id = AppResources.ViewIds.saveBtn;
            ButtonActionSmallSecondaryLeft saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.savingOptions;
            // Example: if all seven earlier views are found but savingOptions is absent, id equals
            // AppResources.ViewIds.savingOptions and the exception message names that resource.
            RadioGroup savingOptions = ViewBindings.findChildViewById(rootView, id);
            if (savingOptions == null) {
                break missingId;
            }

            // The cast to ScrollView succeeds only if the layout's root is a ScrollView. Otherwise
            // a ClassCastException is thrown even though every child was found.
            return new FragmentSavingSettingsEditOptionBinding((ScrollView) rootView, description,
                    disclaimer, divider, moreDivider, optionAuto, optionManual, saveBtn,
                    savingOptions);
        }
        // getResourceName resolves the ID to its full name for the message. It throws
        // Resources.NotFoundException itself for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
