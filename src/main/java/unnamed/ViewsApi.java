package unnamed;

import android.content.Context;

/** The grid's view counter: views are recorded on the server (LikesAdapter.RecordViewTask). */
public class ViewsApi {
    public final Context context;

    public ViewsApi(Context context) {
        this.context = context;
    }
}
