// Stand-in for a third-party SDK singleton that the application starts: nothing to start here.
package unnamed;

import android.app.Application;

public final class AppInitializer {
    private static AppInitializer instance;
    private final Application application;
    private boolean started;

    private AppInitializer(Application application) {
        this.application = application;
    }

    public static synchronized AppInitializer getInstance(Application application) {
        if (instance == null || instance.application != application) {
            instance = new AppInitializer(application);
        }
        return instance;
    }

    public void init() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
