/*
 * Holds the SDK's process-wide settings and shared services in one eagerly created singleton, so
 * values stored once through the setters can be read back anywhere through getInstance. Each field
 * stays null until its setter runs, apart from the initialized flag, the log tag and the choice UI
 * default. Only setDataStore calls out of the class: it logs and passes the store on to
 * AuthenticatorSdk.
 */
package com.qualevik.fido.client.sdk.core.impl;

import android.os.Bundle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.db.CounterStore;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.init.SdkInitConfig;
import com.qualevik.fido.client.sdk.model.PerformanceInfo;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.policy.AuthenticatorSetProvider;
import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

public class SdkState {

	private SdkInitConfig initConfig;
	private KeyStore2 keyStore;
	private CounterStore counterStore;
	private String appId;
	/**
	 * Volatile, so a thread calling getInitialized sees a change made on another thread; the other
	 * fields carry no such guarantee.
	 */
	private volatile boolean initialized = false;
	/**
	 * Fixed at this value; no setter changes it.
	 */
	private String logTag = "ClientSdk";
	private Version sdkVersion;
	private Version[] supportedVersions;
	private AuthenticatorSetProvider authPolicy;
	private String serverUrl;
	/**
	 * Default used until setChoiceUi is called.
	 */
	private IFidoSdk.AuthenticatorChoiceUI choiceUi = IFidoSdk.AuthenticatorChoiceUI.Standard;
	private CaptureFragmentFactory captureFactory;
	/**
	 * Kept as Object and cast back in getDataStore; hasDataStore tests it for null.
	 */
	private Object dataStore;
    /**
     * Null until setExtras runs; afterwards never null, since setExtras stores an empty Bundle in
     * place of null.
     */
    private Bundle extras;
    private PerformanceInfo performanceInfo;

	//Singleton
	private static SdkState instance = new SdkState();

	/**
	 * Private, so the instance returned by getInstance is the only one.
	 */
	private SdkState() { }

	public static SdkState getInstance() {
		return instance;
	}

	public void setInitConfig (SdkInitConfig initConfig) {
		this.initConfig = initConfig;
	}
	public void setKeyStore (KeyStore2 keyStore) {
		this.keyStore = keyStore;
	}
	public void setCounterStore(CounterStore counterStore) {
		this.counterStore = counterStore;
	}
	public void setAppId(String appId) { this.appId = appId; }
	public void setInitialized (boolean initialized) {
		this.initialized = initialized;
	}
	public void setSdkVersion (Version sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	public void setSupportedVersions (Version[] supportedVersions) { this.supportedVersions = supportedVersions; }
    public void setExtras (Bundle extras) {
	    if (extras == null) {
            this.extras = new Bundle();
        } else {
            this.extras = extras;
        }
    }
	public void setAuthPolicy(AuthenticatorSetProvider authPolicy) {
		this.authPolicy = authPolicy;
	}
	public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
	public String getServerUrl() { return serverUrl; }
	public void setChoiceUi(IFidoSdk.AuthenticatorChoiceUI choiceUi) { this.choiceUi = choiceUi; }
	public void setCaptureFactory(CaptureFragmentFactory captureFactory) { this.captureFactory = captureFactory; }
	/**
	 * Package-private; hands the same store to AuthenticatorSdk so both SDKs use one preferences
	 * store.
	 */
	void setDataStore(DataStore<Preferences> dataStore) {
		LogUtils.INSTANCE.logVerbose(null, "DataStore", "FidoSDK and AuthSDK setDataStore");
		this.dataStore = dataStore;
        AuthenticatorSdk.getInstance().setDataStore(dataStore);
    }

    public void setPerformanceInfo(PerformanceInfo info) { this.performanceInfo = info; }

	public CaptureFragmentFactory getCaptureFactory() { return captureFactory; }
	public CounterStore getCounterStore() { return this.counterStore; }
	/**
	 * The cast matches the type setDataStore accepts, and setDataStore is the field's only writer.
	 */
	public DataStore<Preferences> getDataStore() { return (this.dataStore != null) ? (DataStore<Preferences>)dataStore : null; }
	public String getAppId() { return this.appId; }
    public Bundle getExtras() { return this.extras; }
	public KeyStore2 getKeyStore() { return this.keyStore; }
	public SdkInitConfig getInitConfig() { return initConfig; }
    public PerformanceInfo getPerformanceInfo() { return performanceInfo; }
    public AuthenticatorSetProvider getAuthPolicy() {
		return this.authPolicy;
	}
	public String getLogTag() { return logTag; }
	public Version getSdkVersion() {return sdkVersion; }
	public Version[] getSupportedVersions() {return supportedVersions; }

	public IFidoSdk.AuthenticatorChoiceUI getChoiceUi() { return choiceUi; }
	public boolean hasDataStore() { return dataStore != null; }
	/**
	 * Reads the volatile flag set through setInitialized; false until then.
	 */
	public boolean getInitialized() { return initialized; }
}
