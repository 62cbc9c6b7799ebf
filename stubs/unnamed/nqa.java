// Stand-in for the transport runtime's uploader: holds the nine parts it is built from.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class nqa {
    public final Executor executor;
    public final dP clock;
    public final wia monitoringClient;
    public final cP jobScheduler;
    public final String projectId;
    public final String apiKey;
    public final Context context;
    public final _oa eventsDao;
    public final GC eventsStore;

    public nqa(Executor executor, dP clock, wia monitoringClient, cP jobScheduler, String projectId, String apiKey, Context context, _oa eventsDao, GC eventsStore) {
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
