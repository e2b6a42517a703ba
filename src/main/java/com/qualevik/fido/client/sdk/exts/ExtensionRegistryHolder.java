/*
 * Builds, once per class load, the single extension handler the SDK uses: an ExtensionProcessor
 * given a list of bundle providers, a list of async step runners, a list of state processors and
 * the shared extension store. The constructor runs when the static instance field is initialised,
 * so the registry exists before getRegistry can return it.
 */
package com.qualevik.fido.client.sdk.exts;

import com.qualevik.fido.client.sdk.ados.AdosCertificateValidator;
import com.qualevik.fido.client.sdk.dereg.DeregistrationExtensionHandler;
import com.qualevik.fido.client.sdk.otp.OotpPolicyExtension;
import com.qualevik.fido.client.sdk.otp.OtpEncryptionKeyExtension;
import com.qualevik.fido.client.sdk.state.AuthenticatorStatusState;
import com.qualevik.fido.client.sdk.state.ForceUnlockProcessor;
import com.qualevik.fido.client.sdk.state.KeyStateManager;
import com.qualevik.fido.client.sdk.state.ReenrolCounterProcessor;
import com.qualevik.fido.client.sdk.state.ReenrolExtensionProcessor;
import com.qualevik.fido.client.sdk.state.StateProcessor;

import java.util.ArrayList;
import java.util.List;

public class ExtensionRegistryHolder {

	private ExtensionHandler registry;
	/**
	 * Created eagerly during class initialisation, so getRegistry never sees a null instance and
	 * each provider object is built exactly once.
	 */
	private static ExtensionRegistryHolder instance = new ExtensionRegistryHolder();

	public static ExtensionHandler getRegistry() {
		return instance.registry;
	}

	private ExtensionRegistryHolder() {

		ExtensionProcessor tmp = new ExtensionProcessor();

		List<BundleProvider> bundles = new ArrayList<>();
		bundles.add(new AdosCertificateValidator());
		bundles.add(new OotpPolicyExtension());
		bundles.add(new OtpEncryptionKeyExtension());
		bundles.add(new LocationExtension());
		bundles.add(new HealthCheckExtension());
		bundles.add(new EnvCheckExtension());
		KeyStateManager keyStateManager = new KeyStateManager();
		bundles.add(keyStateManager);
		bundles.add(new ReenrolExtensionProcessor());
		bundles.add(new DeviceInfoExtension());
		bundles.add(new DeviceInfoExtension2());
		bundles.add(new AuthenticatorMetadataExtension());
		bundles.add(new VersionExtension());

		AsyncExtensionRunner dreg = new DeregistrationExtensionHandler();
		AsyncExtensionRunner playIntegrity = new PlayIntegrityExtensionGenerator();

		List<AsyncExtensionRunner> steps = new ArrayList<>();
		steps.add(dreg);
		steps.add(playIntegrity);

		List<StateProcessor> states = new ArrayList<>();
		states.add(new ReenrolCounterProcessor());
		states.add(new ForceUnlockProcessor());
		states.add(new AuthenticatorStatusState());

		tmp.setExtensions(bundles);
		tmp.setStates(states);
		tmp.setSteps(steps);
		// This is the same store that ExtensionManager fills in loadExtensions, so settings loaded
		// for each request reach the processor without rebuilding the registry.
		tmp.setSettings(ExtensionManager.getStore());

		registry = tmp;
	}
}
