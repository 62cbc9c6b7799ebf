// Stand-in for a third-party SDK singleton that the application starts: nothing to start here.
package unnamed;

import android.app.Application;

public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance(Application application) {
        return INSTANCE;
    }

    public void init() {
    }
}
