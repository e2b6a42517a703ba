/*
 * Builds an optional bundle of device signals for an authentication request: when the store flag
 * enables it, collect serializes carriers, non-loopback IP addresses, Wi-Fi connection details, an
 * integrity value, the ADB setting and any SDK performance info into one JSON string under a fixed
 * key. Each collector handles its own gaps: a missing permission or service yields an empty array
 * or null. Exceptions in carrier and IP collection are caught, so one failing source does not stop
 * the others. The ExtensionStore read at construction supplies the enable flag.
 */
package com.qualevik.fido.client.sdk.exts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.init.Szell;
import com.qualevik.fido.client.sdk.model.Carrier;
import com.qualevik.fido.client.sdk.model.ExtendedDeviceInfo;
import com.qualevik.fido.client.sdk.model.IPAddress;
import com.qualevik.fido.client.sdk.model.PerformanceInfo;
import com.qualevik.fido.client.sdk.model.WifiInfo;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceInfoExtension2 implements BundleProvider {

    /**
     * Store obtained from ExtensionManager when the object is built; it is only read here, for the
     * enable flag.
     */
    ExtensionStore settings;

    public DeviceInfoExtension2() {
        settings = ExtensionManager.getStore();
    }

    /**
     * Passes null to Szell.transformString and returns its result unchanged; the value goes into
     * the integrity field of the JSON.
     */
    private String getIntegrity() {
        return Szell.transformString(null);
    }

    /**
     * Returns null unless the flag value parses as true. Boolean.parseBoolean ignores case, so
     * "TRUE" also counts, and a missing key falls back to "false". A null bundle means this
     * extension contributes nothing.
     */
    @Override
    public Bundle collect(Context context, AuthenticationState authenticationState) {

        Bundle ext = null;
        if (Boolean.parseBoolean(settings.getValue("com.qualevik.sdk.deviceInfo.ext", "false"))) {
            ext = new Bundle();
            ext.putString("com.qualevik.sdk.response.deviceInfo.ext", toJson(context));
        }

        return ext;
    }

    /**
     * Returns one Carrier per active subscription, or an empty array when the telephony service,
     * READ_PHONE_STATE or a non-empty subscriber id is missing. The subscriber id only gates
     * collection and is not stored. Any exception, including one from getCarrier, is logged, and
     * the carriers built before it are still returned.
     */
    private Carrier[] getCarriers(Context context) {

        ArrayList<Carrier> carrierList = new ArrayList<>();
        try {

            // Obtain the telephony manager.
            TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                String subscriberId = manager.getSubscriberId();
                if (subscriberId != null && !subscriberId.isEmpty()) {
                    // Checked once here and passed to every getCarrier call, so cell details are
                    // included for all subscriptions or for none.
                    boolean fineLocation = hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);

                    SubscriptionManager subManager = SubscriptionManager.from(context);
                    if (subManager != null) {
                        // Collect one carrier per active subscription.
                        List<SubscriptionInfo> subscriptions = subManager.getActiveSubscriptionInfoList();
                        if (subscriptions != null) {
                            for (SubscriptionInfo info : subscriptions) {
                                // createForSubscriptionId gives a manager scoped to that
                                // subscription, so each Carrier reports that SIM's operator,
                                // identifiers and cells.
                                carrierList.add(getCarrier(manager.createForSubscriptionId(info.getSubscriptionId()), fineLocation));
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.INSTANCE.logWarn(context, "Extended Device Info: Failed to get carrier information");
        }

        return carrierList.toArray(new Carrier[carrierList.size()]);
    }

    /**
     * Calls the collectors in a fixed order and serializes the model with a default Gson, which
     * leaves out null fields. A null Wi-Fi section or absent performance info therefore simply
     * does not appear in the JSON.
     */
    private String toJson(Context context) {

        ExtendedDeviceInfo deviceInfo = new ExtendedDeviceInfo();
        deviceInfo.setCarriers(getCarriers(context));
        deviceInfo.setIPAddresses(getIpAddresses());
        deviceInfo.setWifiInfo(getWifiInfo(context));
        deviceInfo.setIntegrity(getIntegrity());
        deviceInfo.setADBOverUSBEnabled(isAdbEnabled(context));

        // Performance info comes from the shared SdkState singleton rather than from the context,
        // and is set only when present.
        PerformanceInfo info = SdkState.getInstance().getPerformanceInfo();
        if(info != null) {
            deviceInfo.setPerformance(info);
        }

        Gson gson = new Gson();

        return gson.toJson(deviceInfo);
    }

    /**
     * Lists every non-loopback address of every interface, each with an id made of the interface
     * name plus "_ip4" or "_ipv6". Any exception ends collection and returns what was gathered so
     * far.
     */
    private IPAddress[] getIpAddresses() {
        List<IPAddress> addresses = new ArrayList<>();

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netInterface : interfaces) {

                List<InetAddress> addrs = Collections.list(netInterface.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {

                        String sAddr = addr.getHostAddress();
                        int ipV4 = sAddr.indexOf(':');
                        boolean isIPv4 = ipV4 < 0;

                        if (!isIPv4) {

                            // Remove scope (%) values from any ip6 addresses.
                            int end = sAddr.indexOf('%');
                            // For "fe80::1%wlan0" the percent sign is at index 7, so the stored
                            // address is "FE80::1" with the id "wlan0_ipv6".
                            if (end < 0) {
                                // If the (%) value is absent, simply ensure that the address
                                // is in upper case.
                                sAddr = sAddr.toUpperCase();
                            } else {
                                // Present so remove it and ensure resultant address is upper case.
                                sAddr = sAddr.substring(0, end).toUpperCase();
                            }
                        }

                        IPAddress address = new IPAddress();
                        address.setId(netInterface.getName() + (isIPv4 ? "_ip4" : "_ipv6"));
                        address.setAddress(sAddr);
                        addresses.add(address);
                    }
                }
            }

        } catch (Exception ignore) {

        }

        return addresses.toArray(new IPAddress[addresses.size()]);
    }

    /**
     * Fills one Carrier from a subscription-scoped manager. The device id is the IMEI when
     * non-empty, otherwise the MEID, otherwise it is left unset; the phone number is set only when
     * non-empty. The network operator string is split after its third character, so "310260" gives
     * MCC "310" and MNC "260". Exceptions propagate to getCarriers.
     */
    @SuppressLint("MissingPermission")
    private Carrier getCarrier(TelephonyManager manager, boolean fineLocation) {

        Carrier carrier = new Carrier();
        carrier.setName(manager.getNetworkOperatorName());
        String imei = manager.getImei();
        String meid = manager.getMeid();
        if (imei != null && !imei.isEmpty()) {
            carrier.setDeviceId(imei);
        } else if (meid != null && !meid.isEmpty()) {
            carrier.setDeviceId(meid);
        }

        String phoneNumber = manager.getLine1Number();
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            carrier.setPhoneNumber(manager.getLine1Number());
        }

        carrier.setCC(manager.getNetworkCountryIso());
        String currentMccMnc = manager.getNetworkOperator();
        if (currentMccMnc != null && !currentMccMnc.isEmpty()) {
            carrier.setMCC(currentMccMnc.substring(0, 3));
            carrier.setMNC(currentMccMnc.substring(3));
        }

        // If the location permission is granted then add the cell
        // information available for the carrier.
        if (fineLocation) {
            // A null list is treated as empty. The result list is created lazily on the first
            // entry, so an empty cell list leaves the cell infos unset, while a list holding only
            // unmatched types gives an empty array.
            List<android.telephony.CellInfo> cellInfoList = manager.getAllCellInfo();
            if (cellInfoList == null) {
                cellInfoList = Collections.emptyList();
            }

            List<com.qualevik.fido.client.sdk.model.CellInfo> carrierCellInfoList = null;

            for (android.telephony.CellInfo info : cellInfoList) {

                if (carrierCellInfoList == null) {
                    carrierCellInfoList = new ArrayList<>();
                }

                com.qualevik.fido.client.sdk.model.CellInfo carrierCellInfo = null;

                // The framework cell classes are separate subclasses, so at most one of these four
                // checks matches a given entry. Each check copies the signal strength in dBm plus
                // that technology's identity fields into the matching model type.
                if (info instanceof CellInfoGsm) {
                    com.qualevik.fido.client.sdk.model.CellInfoGsm details = new com.qualevik.fido.client.sdk.model.CellInfoGsm();
                    details.setType("GSM");
                    details.setdBm(((CellInfoGsm) info).getCellSignalStrength().getDbm());
                    details.setARFCN(((CellInfoGsm) info).getCellIdentity().getArfcn());
                    details.setBSIC(((CellInfoGsm) info).getCellIdentity().getBsic());
                    details.setCID(((CellInfoGsm) info).getCellIdentity().getCid());
                    details.setLAC(((CellInfoGsm) info).getCellIdentity().getLac());
                    carrierCellInfo = details;
                }

                if (info instanceof CellInfoLte) {
                    com.qualevik.fido.client.sdk.model.CellInfoLte details = new com.qualevik.fido.client.sdk.model.CellInfoLte();
                    details.setType("LTE");
                    details.setdBm(((CellInfoLte) info).getCellSignalStrength().getDbm());
                    details.setEARFCN(((CellInfoLte) info).getCellIdentity().getEarfcn());
                    details.setCI(((CellInfoLte) info).getCellIdentity().getCi());
                    details.setPCI(((CellInfoLte) info).getCellIdentity().getPci());
                    details.setTAC(((CellInfoLte) info).getCellIdentity().getTac());
                    carrierCellInfo = details;
                }

                if (info instanceof CellInfoWcdma) {
                    com.qualevik.fido.client.sdk.model.CellInfoWcdma details = new com.qualevik.fido.client.sdk.model.CellInfoWcdma();
                    details.setType("WCDMA");
                    details.setdBm(((CellInfoWcdma) info).getCellSignalStrength().getDbm());
                    details.setCID(((CellInfoWcdma) info).getCellIdentity().getCid());
                    details.setLAC(((CellInfoWcdma) info).getCellIdentity().getLac());
                    details.setPSC(((CellInfoWcdma) info).getCellIdentity().getPsc());
                    details.setUARFCN(((CellInfoWcdma) info).getCellIdentity().getUarfcn());
                    carrierCellInfo = details;
                }

                if (info instanceof CellInfoCdma) {
                    com.qualevik.fido.client.sdk.model.CellInfoCdma details = new com.qualevik.fido.client.sdk.model.CellInfoCdma();
                    details.setType("CDMA");
                    details.setdBm(((CellInfoCdma) info).getCellSignalStrength().getDbm());
                    details.setBasestationId(((CellInfoCdma) info).getCellIdentity().getBasestationId());
                    details.setLatitude(((CellInfoCdma) info).getCellIdentity().getLatitude());
                    details.setLongitude(((CellInfoCdma) info).getCellIdentity().getLongitude());
                    details.setNetworkId(((CellInfoCdma) info).getCellIdentity().getNetworkId());
                    details.setSystemId(((CellInfoCdma) info).getCellIdentity().getSystemId());
                    carrierCellInfo = details;
                }

                // Skip cell types that have no model counterpart.
                if (carrierCellInfo == null) {
                    continue;
                }

                // Registration state is copied after the type-specific fields because it lives on
                // the common base type.
                carrierCellInfo.setRegistered(info.isRegistered());
                carrierCellInfoList.add(carrierCellInfo);
            }

            if (carrierCellInfoList != null) {
                carrier.setCellInfos(carrierCellInfoList.toArray(new com.qualevik.fido.client.sdk.model.CellInfo[carrierCellInfoList.size()]));
            }
        }

        return carrier;
    }

    /**
     * Runtime permission check on the given context; it is true only for PERMISSION_GRANTED.
     */
    private boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null without ACCESS_WIFI_STATE or when the Wi-Fi service is unavailable. Otherwise
     * it copies the MAC address, RSSI and SSID of the current connection as the platform reports
     * them.
     */
    private WifiInfo getWifiInfo(Context context) {

        WifiInfo wifiInfo = null;
        if (hasPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE)) {
            // Looked up through the application context rather than through the context passed in.
            WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiInfo = new WifiInfo();
                android.net.wifi.WifiInfo info = wifiManager.getConnectionInfo();
                wifiInfo.setMacAddress(info.getMacAddress());
                wifiInfo.setRSSI(info.getRssi());
                wifiInfo.setSSID(info.getSSID());
            }
        }
        return wifiInfo;
    }

    /**
     * Reads the ADB setting with a default of 0, so an absent setting counts as disabled; only the
     * value 1 means enabled.
     */
    private boolean isAdbEnabled(Context context) {
        return Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
