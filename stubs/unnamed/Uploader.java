// Stand-in for the transport runtime's uploader: holds the nine parts it is built from.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class Uploader {
    public final Executor executor;
    public final Clock clock;
    public final MonitoringClient monitoringClient;
    public final JobScheduler jobScheduler;
    public final String projectId;
    public final String apiKey;
    public final Context context;
    public final EventsDao eventsDao;
    public final EventStore eventsStore;

    public Uploader(Executor executor, Clock clock, MonitoringClient monitoringClient, JobScheduler jobScheduler, String projectId, String apiKey, Context context, EventsDao eventsDao, EventStore eventsStore) {
        this.executor = executor;
        this.clock = clock;
        this.monitoringClient = monitoringClient;
        this.jobScheduler = jobScheduler;
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.context = context;
        this.eventsDao = eventsDao;
        this.eventsStore = eventsStore;
    }
}
