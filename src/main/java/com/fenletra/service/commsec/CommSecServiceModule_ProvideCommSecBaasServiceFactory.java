/*
 * Dagger factory that yields a CommSecBaasService by calling
 * CommSecServiceModule.provideCommSecBaasService with a ServiceFactory and a ServiceConfigDpBaas
 * drawn from two providers. get fetches both inputs afresh and delegates to the static provide
 * method, which rejects a null result. create and the constructor only store the module and
 * providers, so nothing is built until get runs.
 */
package com.fenletra.service.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDpBaas;

public final class CommSecServiceModule_ProvideCommSecBaasServiceFactory implements Factory<CommSecBaasService> {

	private final Provider<ServiceConfigDpBaas> environmentConfigurationProvider;
	private final Provider<ServiceFactory> serviceFactoryProvider;
	private final CommSecServiceModule module;
	
	@Override
	public CommSecBaasService get() {
		return provideCommSecBaasService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
	}
	
	public CommSecServiceModule_ProvideCommSecBaasServiceFactory(CommSecServiceModule module,
			Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
	{
		this.module = module;
		this.serviceFactoryProvider = serviceFactoryProvider;
		this.environmentConfigurationProvider = environmentConfigurationProvider;
	}
	
	public static CommSecServiceModule_ProvideCommSecBaasServiceFactory create(
			CommSecServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
			Provider<ServiceConfigDpBaas> environmentConfigurationProvider)
	{
		return new CommSecServiceModule_ProvideCommSecBaasServiceFactory(module, serviceFactoryProvider,
				environmentConfigurationProvider);
	}

	/**
	 * Callable without a factory instance when the inputs are already at hand;
	 * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
	 * returns null.
	 */
	public static CommSecBaasService provideCommSecBaasService(CommSecServiceModule instance,
			ServiceFactory serviceFactory, ServiceConfigDpBaas environmentConfiguration)
	{
		return Preconditions.checkNotNullFromProvides(instance.provideCommSecBaasService(serviceFactory, environmentConfiguration));
	}

}
