// Stand-in for the analytics kit's BackgroundManager: told of resume and pause.
package unnamed;

public interface BackgroundManager {
    void onActivityResumed();

    void onActivityPaused();
}
