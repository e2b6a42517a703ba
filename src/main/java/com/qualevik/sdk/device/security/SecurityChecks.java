package com.qualevik.sdk.device.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/*Checks whether the device is debug signed, adb enabled or rooted.*/
public abstract class SecurityChecks {
	/**
	 * The debug keystore's certificate carries exactly this subject, so an equality test on the
	 * parsed subject is enough to spot it.
	 */
	private static final X500Principal debugCertPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

	/**
	 * This function tests if the device is rooted i.e. root-enabled custom ROMs are installed on the device.
	 * @return boolean value indicating if the device is rooted or not
	 */
	public static boolean isRooted() {
		return new File("/system/app/Superuser.apk").exists() ||
				((Build.TAGS != null) && Build.TAGS.contains("test-keys")) ||
				hasSuBinary();
	}

	private static boolean hasSuBinary() {
		try {
			// Only whether exec throws is tested: any su on the PATH that starts counts as root,
			// and the started process is destroyed straight away.
			Process process = Runtime.getRuntime().exec("su");
			process.destroy();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	// Check if adb is enabled
	public static boolean isAdbEnabled(Context context) {
		// A missing setting falls back to 0, so a device that never stored the value reads as adb
		// off.
		return Settings.Secure.getInt(
				context.getContentResolver(),
				Settings.Secure.ADB_ENABLED,
				0
		) == 1;
	}

	/*
		This function checks if APK is signed with Android Debug Certificate, thus proving that the application
		is deployed in a development environment
	 */

		public static boolean isDebugSigned(Context context) {
			boolean debuggable = false;

			try
			{
				PackageManager pm = context.getPackageManager();
				// GET_SIGNATURES returns the signing certificates; each is parsed as X.509 below.
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES);
				//Signatures in certificates
				Signature signatures[] = pi.signatures;

				CertificateFactory cf = CertificateFactory.getInstance("X.509");

				for(Signature signature : signatures)
				{
					ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray());
					X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
					// One matching certificate is enough, so the loop stops at the first match.
					debuggable = cert.getSubjectX500Principal().equals(debugCertPrincipal);
					if (debuggable)
						break;
				}
			}
			catch(PackageManager.NameNotFoundException e)
			{
				//debuggable variable will remain false
			}
			catch(CertificateException e)
			{
				//debuggable variable will remain false
			}
			// A missing package or an unparseable certificate both lead to false.
			return debuggable;
		}

}
