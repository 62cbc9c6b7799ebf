package unnamed;

/** The exit dialog's native ad needs nothing beyond ContentAdLoadedListener. */
public class NativeAdListener extends AdListener {
}
