/*
 * Gives typed access to a calendar appointment layout with a Text14Left description and an
 * ImageView. inflate adds the layout into a required parent and binds against that parent, so
 * getRoot returns the caller's container. bind looks up both views in turn and throws naming
 * whichever is missing first.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutCalendarAppointmentBinding implements ViewBinding {
    public final Text14Left appointmentDescription;
    public final ImageView calenderImage;
    private final View rootView;

    private LayoutCalendarAppointmentBinding(View rootView, Text14Left appointmentDescription, ImageView calenderImage) {
        this.rootView = rootView;
        this.appointmentDescription = appointmentDescription;
        this.calenderImage = calenderImage;
    }

    /**
     * If appointmentDescription is missing, id keeps its first value; if only calenderImage is
     * missing, id becomes id2. Either way, the message always names the first failed lookup.
     */
    public static LayoutCalendarAppointmentBinding bind(View rootView) {
        int id = AppResources.id.appointmentDescription;
        Text14Left appointmentDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
        if (appointmentDescription != null) {
            int id2 = AppResources.id.calenderImage;
            ImageView calenderImage = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (calenderImage != null) {
                return new LayoutCalendarAppointmentBinding(rootView, appointmentDescription, calenderImage);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent throws a NullPointerException named parent before anything is inflated, since
     * the views must go straight into it.
     */
    public static LayoutCalendarAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.layout_calendar_appointment, parent);
        return bind(parent);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
