package unnamed;

/** Home's main view. */
public interface MainView {

    /** Told each time the search text changes. */
    interface SearchListener {
        void onSearchQuery(String query);
    }
}
