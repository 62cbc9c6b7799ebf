package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Holds providers only. Nothing is resolved until get is called, and every call to get builds a
 * new nqa.
 */
public final class ServiceFactory implements Yza {
    public final jAa<Executor> backendExecutorProvider;

    public final jAa<dP> clockProvider;

    public final jAa<wia> immediateMonitoringClientProvider;

    public final jAa<cP> jobSchedulerProvider;

    public final jAa<String> jobSchedulingProjectIdProvider;

    public final jAa<String> jobSchedulingTransportApiKeyProvider;

    public final jAa<Context> applicationContextProvider;

    public final jAa<_oa> applicationEventsDaoProvider;

    public final jAa<GC> applicationEventsStoreProvider;

    /**
     * Argument order must match the fields. Both String providers share one type, so swapping the
     * project id and the API key would still compile.
     */
    public ServiceFactory (
            jAa<Executor> executorProvider,
            jAa<dP> clockProvider,
            jAa<wia> immediateMonitoringClientProvider,
            jAa<cP> jobSchedulerProvider,
            jAa<String> jobSchedulingProjectIdProvider,
            jAa<String> jobSchedulingTransportApiKeyProvider,
            jAa<Context> applicationContextProvider,
            jAa<_oa> applicationEventsDaoProvider,
            jAa<GC> applicationEventsStoreProvider) {
        // The executorProvider argument is stored as backendExecutorProvider.
        this.backendExecutorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.immediateMonitoringClientProvider = immediateMonitoringClientProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.jobSchedulingProjectIdProvider = jobSchedulingProjectIdProvider;
        this.jobSchedulingTransportApiKeyProvider = jobSchedulingTransportApiKeyProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.applicationEventsDaoProvider = applicationEventsDaoProvider;
        this.applicationEventsStoreProvider = applicationEventsStoreProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in field order on every call. The nqa constructor takes exactly
        // these nine values in this order.
        return new nqa(
                backendExecutorProvider.get(),
                clockProvider.get(),
                immediateMonitoringClientProvider.get(),
                jobSchedulerProvider.get(),
                jobSchedulingProjectIdProvider.get(),
                jobSchedulingTransportApiKeyProvider.get(),
                applicationContextProvider.get(),
                applicationEventsDaoProvider.get(),
                applicationEventsStoreProvider.get());
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static ServiceFactory create(
            jAa<Executor> backendExecutorProvider,
            jAa<dP> clockProvider,
            jAa<wia> immediateMonitoringClientProvider,
            jAa<cP> jobSchedulerProvider,
            jAa<String> jobSchedulingProjectIdProvider,
            jAa<String> jobSchedulingTransportApiKeyProvider,
            jAa<Context> applicationContextProvider,
            jAa<_oa> applicationEventsDaoProvider,
            jAa<GC> applicationEventsStoreProvider) {
        return new ServiceFactory(
                backendExecutorProvider,
                clockProvider,
                immediateMonitoringClientProvider,
                jobSchedulerProvider,
                jobSchedulingProjectIdProvider,
                jobSchedulingTransportApiKeyProvider,
                applicationContextProvider,
                applicationEventsDaoProvider,
                applicationEventsStoreProvider);
    }
}
