/*
 * Sets container_version inside the sdk_env object of a JSON config, and leaves the config as it
 * was when sdk_env is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvVersionPatcher implements ConfigModifier {
  public static final ConfigModifier INSTANCE = new SdkEnvVersionPatcher();

  @Override
  public final void applyContainerVersion(Object config) {
    // The config must be a JSONObject; any other type throws ClassCastException.
    JSONObject jsonConfig = (JSONObject) config;
    try {
      jsonConfig.getJSONObject("sdk_env").put("container_version", 12451009);
    } catch (JSONException e) {
      // Missing sdk_env; no biggie.
    }
  }
}
