/*
 * Shows registered devices in a RecyclerView, one row per Device. Each row's icon and type label
 * come from the first letter of the device's unique id. Each row also shows the device's name and
 * its formatted last authentication date. Clicks on any row go to one listener supplied by the
 * owner, with the clicked view tagged with its adapter position. For accessibility, rows announce
 * their click action with the delete label.
 */
package com.fenletra.netbank.feature.registration.adapters;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DeRegistrationAdapter extends RecyclerView.Adapter<DeRegistrationAdapter.ViewHolder>
{

    /**
     * Starts as an empty list so that setDevices can clear and refill it from the constructor.
     * After removeDevice, it holds the caller's list instead.
     */
    private List<Device> mDevices = new ArrayList<>();
    private final View.OnClickListener itemListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.setDevice(mDevices.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deregistration_view_holder, parent, false);
        ViewCompat.setAccessibilityDelegate(view, new CustomAccessibilityDelegate());
        return new ViewHolder(view, itemListener);
    }


    public DeRegistrationAdapter(List<Device> devices, View.OnClickListener listener)
    {
        this.itemListener = listener;
        setDevices(devices);
    }

    @Override
    public int getItemCount()
    {
        return mDevices.size();
    }

    public void removeDevice(List<Device> listDevices, int position)
    {
        // Only the row at position is notified. listDevices must therefore be the previous list
        // with just that item removed, or the displayed rows and the data disagree.
        mDevices = listDevices;
        notifyItemRemoved(position);
    }

    public void setDevices(List<Device> devices)
    {
        // Refills the adapter's own list rather than keeping the argument. A null argument leaves
        // the list empty, and the full refresh then shows no rows.
        mDevices.clear();

        if (devices != null)
        {
            mDevices.addAll(devices);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final View.OnClickListener listener;
        private final ImageView deviceImage;
        private final TextView deviceName;
        private final TextView deviceType;
        private final TextView txtLastAuthenticationDate;

        public ViewHolder(final View itemView, View.OnClickListener listener)
        {
            super(itemView);
            InstrumentationCallbacks.setOnClickListenerCalled(itemView, this);
            this.listener = listener;

            deviceImage = itemView.findViewById(R.id.deviceImage);
            deviceName = itemView.findViewById(R.id.deviceName);
            deviceType = itemView.findViewById(R.id.deviceType);
            txtLastAuthenticationDate = itemView.findViewById(R.id.lastAuthenticationDate);
        }

        @Override
        public void onClick(View v)
        {
            if (listener != null)
            {
                // The shared listener reads this tag to find which device was tapped. It is
                // NO_POSITION (-1) if the row is no longer bound to an adapter position.
                v.setTag(this.getAdapterPosition());
                listener.onClick(v);
            }
        }

        public void setDevice(Device device)
        {
            String strLabel;

            // The first character of the id picks the row style; the checks are case-sensitive.
            // For example, an id starting with "T" gets the tablet icon and label. An id matching
            // none of the five prefixes gets the default icon, and its type line is hidden.
            if (device.uniqueDeviceId.startsWith("U"))
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_fenletra);
                deviceType.setText(R.string.settings_device_type_mobile);
                deviceType.setVisibility(View.VISIBLE);
            }
            else if (device.uniqueDeviceId.startsWith("T"))
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_tablet);
                deviceType.setText(R.string.settings_device_type_tablet);
                deviceType.setVisibility(View.VISIBLE);
            }
            else if (device.uniqueDeviceId.startsWith("P"))
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_companion);
                deviceType.setText(R.string.settings_app_type_companion);
                deviceType.setVisibility(View.VISIBLE);
            }
            else if (device.uniqueDeviceId.startsWith("Y"))
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_youth);
                deviceType.setText(R.string.settings_app_type_youth);
                deviceType.setVisibility(View.VISIBLE);
            }
            else if (device.uniqueDeviceId.startsWith("X"))
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_labs);
                deviceType.setText(R.string.settings_app_type_labs);
                deviceType.setVisibility(View.VISIBLE);
            }
            else
            {
                deviceImage.setImageResource(R.drawable.ic_launcher_kaching);
                deviceType.setVisibility(View.GONE);
            }

            // With no device name, the label uses vendor and model; otherwise it uses vendor and
            // device name, in the same two-argument string.
            strLabel = StringUtils.isEmpty(device.deviceName) ? itemView.getContext().getString(R.string.delete_registration_device_name, device.deviceVendor, device.deviceModel) : itemView.getContext().getString(R.string.delete_registration_device_name, device.deviceVendor, device.deviceName);

            deviceName.setText(strLabel);

            String strLabelAuth = "";

            // If parsing fails, only a log entry is written and the date view is not updated.
            try
            {
                strLabelAuth = DateFormatter.toGenericDateMonthFormat(device.lastAuthenticationDate);

                txtLastAuthenticationDate.setText(strLabelAuth);
            }
            catch (ParseException e)
            {
                Timber.e("Can't format last authentication date : %s", strLabelAuth);
            }
        }
    }
    class CustomAccessibilityDelegate extends AccessibilityDelegateCompat
    {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
        {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Adds a click action labelled with the delete string, so screen readers announce that
            // tapping a row deletes it.
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, host.getContext().getString(R.string.btn_delete)));
        }
    }

}
