/*
 * Builds Uploader instances from nine injected providers, one for each constructor argument: an
 * executor, a clock, a monitoring client, a job scheduler, two String values, an application
 * Context, an events DAO and an event store. The constructor and create take the same arguments in
 * the same order and store each one in a field of matching type. get returns the new Uploader
 * typed as Object, so callers must cast it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Holds providers only. Nothing is resolved until get is called, and every call to get builds a
 * new Uploader.
 */
public final class ServiceFactory implements Factory {
    /**
     * This field holds the constructor parameter named executorProvider; the two names refer to
     * the same provider.
     */
    public final Provider<Executor> backendExecutorProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<MonitoringClient> immediateMonitoringClientProvider;

    public final Provider<JobScheduler> jobSchedulerProvider;

    /**
     * This and the next field are both Provider<String>, so the compiler cannot catch a swap; the
     * constructor, create and get must all keep the project id before the api key.
     */
    public final Provider<String> jobSchedulingProjectIdProvider;

    public final Provider<String> jobSchedulingTransportApiKeyProvider;

    public final Provider<Context> applicationContextProvider;

    public final Provider<EventsDao> applicationEventsDaoProvider;

    public final Provider<EventStore> applicationEventsStoreProvider;

    /**
     * Providers are stored without checks, so a null one fails only when get calls it.
     */
    public ServiceFactory (
            Provider<Executor> executorProvider,
            Provider<Clock> clockProvider,
            Provider<MonitoringClient> immediateMonitoringClientProvider,
            Provider<JobScheduler> jobSchedulerProvider,
            Provider<String> jobSchedulingProjectIdProvider,
            Provider<String> jobSchedulingTransportApiKeyProvider,
            Provider<Context> applicationContextProvider,
            Provider<EventsDao> applicationEventsDaoProvider,
            Provider<EventStore> applicationEventsStoreProvider) {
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

    /**
     * If any provider throws, the exception leaves get and no Uploader is built, although the
     * providers before it have already been called.
     */
    @Override
    public final Object get() {
        // The providers are read in field order on every call. The Uploader constructor takes exactly
        // these nine values in this order.
        return new Uploader(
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
     * Static counterpart of the constructor that passes every argument through in the same order.
     */
    public static ServiceFactory create(
            Provider<Executor> backendExecutorProvider,
            Provider<Clock> clockProvider,
            Provider<MonitoringClient> immediateMonitoringClientProvider,
            Provider<JobScheduler> jobSchedulerProvider,
            Provider<String> jobSchedulingProjectIdProvider,
            Provider<String> jobSchedulingTransportApiKeyProvider,
            Provider<Context> applicationContextProvider,
            Provider<EventsDao> applicationEventsDaoProvider,
            Provider<EventStore> applicationEventsStoreProvider) {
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
