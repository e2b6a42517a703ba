/*
 * Keeps a process-wide map from AAID to OperationHolder, which addAuthenticator fills and clear
 * empties, and answers lookups over it. The info, type and model queries each resolve an AAID
 * through getAuthenticator. They then read the holder's request authenticator, its handler type or
 * its request. Until the first addAuthenticator, or after clear, the map is null and every lookup
 * returns null rather than an empty result, so callers must check for null.
 */
package com.qualevik.fido.client.sdk.discover;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource.Type2;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.model.Authenticator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticatorRegistry2 {
	
	/**
	 * Created eagerly when the class loads, so getInstance normally returns it directly; the
	 * locked null check only builds one if this reference is null.
	 */
	private static AuthenticatorRegistry2 instance = new AuthenticatorRegistry2();
	
	/**
	 * Keyed by AAID; null until addAuthenticator first runs and again after clear.
	 */
	private Map<String,OperationHolder> authenticatorMap = null;
	
	public static AuthenticatorRegistry2 getInstance() {
	    if(instance == null) {
	        synchronized (AuthenticatorRegistry2.class) {
	            if(instance == null) {
	                instance = new AuthenticatorRegistry2();
	            }
	        }
	    }
	    return instance;
	}
	
	public OperationHolder[] getAuthenticators()
	{
		return getAuthenticatorsByType(null);
	}
	
	/**
	 * Returns null when nothing is registered; otherwise the array order follows HashMap
	 * iteration, not the order in which authenticators were added.
	 */
	public Authenticator[] getAuthenticatorInfos()
	{
		if (authenticatorMap == null) {
			return null;
		}
		Collection<OperationHolder> authenticators = authenticatorMap.values();
		Authenticator[] infos = new Authenticator[authenticators.size()];
		int i=0;
		for (OperationHolder authenticator: authenticators)
		{
			infos[i++] = authenticator.getRequest().getAuthenticator();
		}
		return infos;
	}

    public void clear(){
        authenticatorMap = null;
    }
	
	/**
	 * A null type returns every holder; otherwise a holder is kept only when its handler type is
	 * the same instance as type.
	 */
	public OperationHolder[] getAuthenticatorsByType(Type2 type)
	{
		if (authenticatorMap == null) {
			return null;
		}
		Collection<OperationHolder> authenticators = authenticatorMap.values();
		OperationHolder[] authenticatorArray;
		if (type == null) {
			authenticatorArray = authenticators.toArray(new OperationHolder[authenticators.size()]);
		}
		else {
			List<OperationHolder> authenticatorList = new ArrayList<OperationHolder>();
			for (OperationHolder authenticator: authenticators)
			{
				if (authenticator.getHandler().getType() == type) {
					authenticatorList.add(authenticator);
				}
			}
			authenticatorArray = authenticatorList.toArray(new OperationHolder[authenticatorList.size()]);
		}
		return authenticatorArray;
	}
	
	public OperationHolder getAuthenticator(String aaid)
	{
		if (authenticatorMap == null) {
			return null;
		}
		return authenticatorMap.get(aaid);
	}

	public Authenticator getAuthenticatorInfo(String aaid)
	{
		OperationHolder authenticatorHolder = getAuthenticator(aaid);

        if (authenticatorHolder == null)
            return null;

		return authenticatorHolder.getRequest().getAuthenticator();

	}

	public Type2 getAuthenticatorType(String aaid)
	{
		OperationHolder authenticatorHolder = getAuthenticator(aaid);

        if (authenticatorHolder == null)
            return null;

		return authenticatorHolder.getHandler().getType();

	}

	public OperationHolder getAuthenticator(Authenticator authenticator)
	{
		return getAuthenticator(authenticator.getAaid());
	}

	/**
	 * An unknown AAID yields a null type, so the result is false; only the Embedded and ADoS
	 * handler types count.
	 */
	public boolean isEmbeddedAuthenticator(String aaid)
	{
		Type2 type = getAuthenticatorType(aaid);
		return type == Type2.Embedded || type == Type2.ADoS;
	}

	public boolean isSdkAuthenticator(Authenticator authenticator)
	{
		return isEmbeddedAuthenticator(authenticator.getAaid());
	}

	public AuthenticatorHolder getAuthenticatorModel(String aaid)
	{
		OperationHolder authenticatorHolder = getAuthenticator(aaid);

		if (authenticatorHolder == null)
			return null;

		return authenticatorHolder.getRequest();
	}

	public Type2 getAuthenticatorType(Authenticator authenticator)
	{
		return getAuthenticatorType(authenticator.getAaid());
	}

	/**
	 * Stores the holder under the AAID of its request's authenticator, so adding a second holder
	 * with the same AAID replaces the first.
	 */
	public void addAuthenticator(OperationHolder authenticator)
	{
		if(authenticatorMap == null){
			authenticatorMap = new HashMap<String, OperationHolder>();
		}
		authenticatorMap.put(authenticator.getRequest().getAuthenticator().getAaid(), authenticator);
	}

	
	
	private AuthenticatorRegistry2(){
	}
	
	
}
