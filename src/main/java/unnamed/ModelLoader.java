package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * A factory interface for translating an arbitrarily complex data model into a concrete data type
 * that can in turn be used by a {@link DataFetcher} to obtain
 * the data for a resource represented by the model.
 *
 * @param <Model>    The type of the model.
 * @param <Data>     The type of the intermediate data needed to load the resource.
 */
public interface ModelLoader<Model, Data> {

    /**
     * Contains a set of {@link Key}s identifying the data and a
     * {@link DataFetcher} that can be used to fetch the data.
     *
     * @param <Data> The type of data that will be obtained using the
     *               {@link DataFetcher}.
     */
    class LoadData<Data> {
        /**
         * All three fields are final and are set only in the constructor.
         */
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        /**
         * Constructs a new LoadData object with an empty list of
         * {@link #alternateKeys}.
         *
         * @param sourceKey The id of the source of the data obtained using the fetcher.
         * @param fetcher   The data fetcher.
         */
        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            // Uses the shared immutable empty list, so alternateKeys is never null here but cannot
            // be added to.
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        /**
         * Constructs a new LoadData object.
         *
         * @param sourceKey     The id of the source of the data obtained using the fetcher.
         * @param alternateKeys An list of source ids for equivalent data.
         * @param fetcher       The data fetcher.
         */
        public LoadData(Key sourceKey, List<Key> alternateKeys,
                        DataFetcher<Data> fetcher) {
            // Every argument is checked for null before it is stored.
            Preconditions.checkNotNull(sourceKey);
            this.sourceKey = sourceKey;
            Preconditions.checkNotNull(alternateKeys);
            // The caller's list is stored as given, so later changes to that list show through.
            this.alternateKeys = alternateKeys;
            Preconditions.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }
    }

    /**
     * Builds a new {@link ModelLoader.LoadData} for the given model, width, height and options.
     *
     * @param model  The model representing the resource.
     * @param width  The width in pixels of the view/target the resource will be loaded into.
     * @param height The height in pixels of the view/target the resource will be loaded into.
     */
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    /**
     * Returns true if this factory is capable of creating
     * {@link ModelLoader.LoadData} for the given model.
     *
     * @param model The model to build a loader for.
     * @return true if this factory is capable of creating
     * {@link ModelLoader.LoadData} for the given model.
     */
    boolean handles(Model model);

}
