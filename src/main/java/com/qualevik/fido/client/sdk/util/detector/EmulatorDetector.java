package com.qualevik.fido.client.sdk.util.detector;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.qualevik.fido.client.sdk.exts.DeviceInfoExtension;
import com.qualevik.fido.client.sdk.exts.ExtensionFlags;
import com.qualevik.fido.client.sdk.init.Szell;
import com.qualevik.fido.client.sdk.model.DeviceInfo;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmulatorDetector extends TextDecoder {

    private static float [] sensorValues;
    private static int sensorEventCount;
    private static int sensorMatchCount;

    private static int pathCheckDone;       //path check
    private static int staticLookupDone;    //lookup check without context
    private static int lookupCheckDone;     //lookup checks with context
    private static int debugCheckDone;
    private static int sensorCheckDone;

    private static final List<String> flaggedPackages =
            new ArrayList<>(Arrays.asList(
                    decode(""),
                    decode(""),
                    decode("")
            ));

    private static final String[] firstMarkerPaths = {
            decode(""),
            decode(""),
    };

    private static final String[] secondMarkerPaths = {
            decode(""),
            decode("")
    };

    private static final String[] thirdMarkerPaths = {
            decode(""),
            decode(""),
            decode(""),
    };

    private static final String[] fourthMarkerPaths = {
            decode(""),
            decode(""),
    };

    private static final String[] fifthMarkerPaths = {
            decode(""),
            decode(""),
    };

    // Checked only when enough lookup checks matched.
    private static final String[] extraMarkerPaths = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
    };

    private static final LookupCheck[] lookupChecks = {
            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), null),

            new LookupCheck(decode(""), decode("")),
            new LookupCheck(decode(""), decode("")),
            new LookupCheck(decode(""), decode("")),

            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), null),
            new LookupCheck(decode(""), "1"),
            new LookupCheck(decode(""), decode("")),
            new LookupCheck(decode(""), decode("")),
            new LookupCheck(decode(""), decode("")),
            new LookupCheck(decode(""), null),
    };

    /**
     * Runs all environment checks and hands the resulting flags to Szell.
     *
     * @param context
     * @return true if the checks did not complete as expected
     */
    public boolean checkEnvironment(
            final Context context) throws Exception {

        return (detectAndReport(context) == 6451576 ? false : true);
    }

    private static int detectAndReport(
            final Context context) throws Exception {

        boolean detected = false;
        int retVal = 0;

        String deviceProductName = Build.PRODUCT;
        String deviceModelName = Build.MODEL;
        String deviceManufacturer = Build.MANUFACTURER;
        String deviceBrand = Build.BRAND;
        String deviceDevice = Build.DEVICE;
        String deviceHardware = Build.HARDWARE;
        String deviceFingerprint = Build.FINGERPRINT;
        String deviceBoard = Build.BOARD;
        String deviceBootloader = Build.BOOTLOADER;
        String deviceSerial = Build.SERIAL;

        // Try to detect the device based on common patterns in the build values.
        if (deviceFingerprint.startsWith(decode(""))
                || deviceModelName.contains(decode(""))
                || deviceModelName.toLowerCase().contains(decode(""))
                || deviceModelName.toLowerCase().contains(decode(""))
                || deviceModelName.contains(decode(""))
                || deviceManufacturer.toLowerCase().contains(decode(""))
                || deviceHardware.equals(decode(""))
                || deviceHardware.equals(decode(""))
                || deviceHardware.toLowerCase().contains(decode(""))
                || deviceHardware.toLowerCase().contains(decode(""))
                || deviceProductName.equals(decode(""))
                || deviceProductName.equals(decode(""))
                || deviceProductName.equals(decode(""))
                || deviceProductName.equals(decode(""))
                || deviceProductName.equals(decode(""))
                || deviceProductName.toLowerCase().contains(decode(""))
                || deviceBoard.toLowerCase().contains(decode(""))
                || deviceBootloader.toLowerCase().contains(decode(""))
                || deviceSerial.toLowerCase().contains(decode(""))
                || deviceBrand.startsWith(decode(""))
                || deviceDevice.startsWith(decode(""))) {
            detected = true;
        }

        //All paths
        if (!detected) {
            if (anyPathExists(firstMarkerPaths)
                    || anyPathExists(secondMarkerPaths)
                    || anyPathExists(thirdMarkerPaths)
                    || anyPathExists(fourthMarkerPaths)
                    || anyPathExists(fifthMarkerPaths)) {
                detected = true;
            }
            if (pathCheckDone != 6451576) { //detect path loop skipped
                throw new RuntimeException();
            }
        }

        //Lookup values
        if (!detected) {
            String firstLookup = reflectiveLookupStatic(decode(""));
            if (    firstLookup.contains(decode(""))
                    || reflectiveLookupStatic(decode("")).equals(decode(""))
                    || reflectiveLookupStatic(decode("")).equals(decode(""))) {
                detected = true;
            }

            //detect lookup skipped
            if (staticLookupDone != 6451576) {
                throw new RuntimeException();
            }
        }

        // Read the start of specific files and look for a marker
        if (!detected) {
            String marker = decode("");
            File knownDebugInfo[] = {
                    new File(decode("")),
                    new File(decode(""))
            };
            for (File file : knownDebugInfo) {
                if (file.exists() && file.canRead()) {
                    InputStream inputStream = null;
                    byte[] buffer = new byte[1024];
                    try {
                        inputStream = new FileInputStream(file);
                        inputStream.read(buffer);
                        inputStream.close();
                    } catch (Exception e) {
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                            }
                        }
                    }

                    String contents = new String(buffer);
                    if (contents.contains(marker)) {
                        detected = true;
                    }
                }
            }
        }

        //Process output
        if (!detected) {
            String targetValue = decode("");
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) ==
                    PackageManager.PERMISSION_GRANTED) {
                //only checked when INTERNET permission is granted
                String[] args = {decode("")};
                StringBuilder builder = new StringBuilder();
                Process unsafeOperation = null;
                try {
                    ProcessBuilder procBuilder = new ProcessBuilder(args);
                    procBuilder.directory(new File(decode("")));
                    procBuilder.redirectErrorStream(true);
                    unsafeOperation = procBuilder.start();
                    InputStream inStreamReader = unsafeOperation.getInputStream();
                    byte[] byteBuffer = new byte[1024];
                    int readCount;
                    while ((readCount = inStreamReader.read(byteBuffer)) != -1) {
                        builder.append(new String(byteBuffer, 0, readCount));
                    }
                    inStreamReader.close();
                } catch (Exception e) {
                } finally {
                    if (unsafeOperation != null) {
                        unsafeOperation.destroy();
                    }
                }
                String output = builder.toString();
                if (!TextUtils.isEmpty(output)) {
                    String[] array = output.split("\n");
                    for (String line : array) {
                        if ((line.contains(decode("")) ||
                                line.contains(decode("")) ||
                                line.contains(decode("")))
                                && line.contains(targetValue)) {
                            detected = true;
                            break;
                        }
                    }
                }
            }
        }

        //Lookup checks and installed packages
        if (!detected) {
            int matchCount = 0;
            for (LookupCheck lookupCheck : lookupChecks) {
                String systemValue = reflectiveLookup(context, lookupCheck.key);
                String expectedValue = lookupCheck.expectedValue;
                if ((expectedValue == null) && (systemValue != null)) {
                    matchCount++;
                }
                if ((expectedValue != null) && (systemValue != null) && systemValue.contains(expectedValue)) {
                    matchCount++;
                }
            }
            if ((matchCount >= 5) && anyPathExists(extraMarkerPaths)) {
                detected = true;
            }
            //We should not be able to find any flagged package
            List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo appInfo : apps) {
                String packageName = appInfo.packageName;
                if (flaggedPackages.contains(packageName)) {
                    detected = true;
                    break;
                }
            }

            //path and lookup checks loop skipped
            if ((pathCheckDone != 6451576) || (lookupCheckDone != 6451576)) {
                throw new RuntimeException();
            }
        }

        //telephony network
        if (!detected) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                //check phone device. tablets do not have this feature
                if (hasTelephonyFeature(context)) {
                    TelephonyManager telManager =
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String operatorName = telManager.getNetworkOperatorName();
                    if (operatorName.equalsIgnoreCase(decode(""))) {
                        detected = true;
                    }
                }
            }
        }

        //accelerometer
        if (!detected) {
            monitorAccelerometer(context);
            if (sensorCheckDone != 6451576) { //monitor accelerometer loop skipped
                throw new RuntimeException();
            }

        }

        //result reporting
        if (detected) {
            retVal |= ExtensionFlags.FLAG_1;
        }

        //check debug
        if (isDebuggable(context)) {
            retVal |= ExtensionFlags.FLAG_2;
        }
        if (debugCheckDone != 6451576) { //check debug loop skipped
            throw new RuntimeException();
        }

        //= = = = = = = = = = = Patched Device Check = = = = = = = = = = = =
        boolean patchDetected = false;
        String buildTags = Build.TAGS;
        boolean markerFileExists = new File(decode("")).exists();
        boolean tagsMatch = buildTags != null && buildTags.contains(decode(""));
        PathFileDetector fileDetector = new PathFileDetector();
        RunningServiceDetector runningServiceDetector = new RunningServiceDetector();

        if (markerFileExists || tagsMatch || fileDetector.hasMarkerFile(context)
                || runningServiceDetector.hasFlaggedService(context)) {
            patchDetected = true;
        }
        try {
            Runtime.getRuntime().exec(decode("")).destroy();
            patchDetected = true;
        } catch (Exception ex) {
            // ignored
        }
        //report a patched environment
        if (patchDetected) {
            retVal |= ExtensionFlags.FLAG_4;
        }

        //report the flags together with the app and device identity
        DeviceInfo deviceInfo = new DeviceInfoExtension().buildDeviceInfo(context);
        Szell.invokeNativeWithParams(retVal,
                null,
                UafMessageUtils.getFacetId(context),
                deviceInfo.getAppId(),
                deviceInfo.getDeviceId(),
                context.getPackageName());

        return 6451576;
    }

    /**
     * This method will check if device has FEATURE_TELEPHONY or not.
     *
     * @param context
     * @return true if device has FEATURE_TELEPHONY
     */
    private static boolean hasTelephonyFeature(
            final Context context) {

        return context.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    /**
     * This method will check if an application is in debug mode.
     *
     * @param context
     * @return true if app is in debug mode
     */
    private static boolean isDebuggable(
            final Context context) {

        boolean debuggable = false;
        debugCheckDone = 6451576;
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            debuggable = true;
        } else if (Debug.isDebuggerConnected()) {
            debuggable = true;
        } else {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature signatures[] = pInfo.signatures;
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                for (Signature signature : signatures) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
                    X509Certificate x509t = (X509Certificate) certificateFactory.generateCertificate(stream);
                    String subject = x509t.getIssuerX500Principal().getName().toLowerCase();
                    if (subject.contains("android debug")) {
                        debuggable = true;
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }

        return debuggable;
    }

    /**
     * This method will help to validate if file system
     * is present or not. Usually on an emulator certain
     * files are present and one of them can be detected.
     *
     * @param paths
     * @return true if any of the paths is present
     */
    private static boolean anyPathExists(String[] paths) {
        pathCheckDone = 6451576;
        boolean retVal = false;
        for (String path : paths) {
            if (new File(path).exists()) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    private static String reflectiveLookup(
            final Context context,
            final String key) {

        lookupCheckDone = 6451576;
        ClassLoader loader = context.getClassLoader();
        String retVal = null;
        try {
            Class<?> lookupClass = loader.loadClass(decode(""));
            Method getMethod = lookupClass.getMethod("get", new Class[]{String.class});
            Object result = getMethod.invoke(lookupClass, new String[]{key});
            retVal = (String) result;
        } catch (Exception ex) {
        }
        return retVal;
    }

    private static String reflectiveLookupStatic(
            final String key) {

        staticLookupDone = 6451576;
        String retVal;
        try {
            Class<?> lookupClass = Class.forName(decode(""));
            Method getMethod = lookupClass.getMethod("get", new Class[]{String.class});
            Object result = getMethod.invoke(lookupClass, new String[]{key});
            retVal = (String) result;
        } catch (Exception ex) {
            retVal = "";
        }
        return retVal;
    }

    private static void monitorAccelerometer(
            final Context context) {

        final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorCheckDone = 6451576;
        sensorEventCount = 0;       //initialise
        sensorMatchCount = 0;       //initialise

        if (sensorManager != null) {
            final Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometerSensor != null) {

                SensorEventListener accelerometerEventListener = new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent sensorEvent) {
                        if (sensorEvent.values == null) {
                            return;
                        }
                        if (getSensorEventCount() == 0) {
                            setSensorValues(sensorEvent.values.clone());
                        }
                        // This would enable unregistering the listener.
                        setSensorEventCount(getSensorEventCount() + 1);

                        // Count the reads that repeat the first values.
                        if (Arrays.equals(sensorEvent.values, getSensorValues())) {
                            setSensorMatchCount(getSensorMatchCount() + 1);
                        }

                        // Unregister the listener after it has been invoked
                        // 10 times; flag the result if every read was identical.
                        if (getSensorEventCount() == 0xa) {
                            sensorManager.unregisterListener(this);
                            if (getSensorMatchCount() == 0xa) {
                                Szell.setState(ExtensionFlags.FLAG_1);
                            }
                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int i) {

                    }
                };
                sensorManager.registerListener(accelerometerEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    private static class LookupCheck {
        public String key;
        public String expectedValue;

        public LookupCheck(String key, String expectedValue) {
            this.key = key;
            this.expectedValue = expectedValue;
        }
    }

    static int getSensorEventCount() {
        return sensorEventCount;
    }

    static int getSensorMatchCount() {
        return sensorMatchCount;
    }

    static float[] getSensorValues() {
        return sensorValues;
    }

    static void setSensorEventCount(int sensorEventCount) {
        EmulatorDetector.sensorEventCount = sensorEventCount;
    }

    static void setSensorMatchCount(int sensorMatchCount) {
        EmulatorDetector.sensorMatchCount = sensorMatchCount;
    }

    static void setSensorValues(float[] sensorValues) {
        EmulatorDetector.sensorValues = sensorValues;
    }
}
