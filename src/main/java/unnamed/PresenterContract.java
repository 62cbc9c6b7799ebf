package unnamed;

/** Home's presenter. */
public interface PresenterContract {
}
