/*
 * Fills the base request's hooks with a JSON body built from "sdkConfig" and "obtain", and with
 * version "5.0.0".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfigRequest extends BaseRequest {
    @Override
    protected final JSONObject buildJson() throws JSONException {
        return buildRequest("sdkConfig", "obtain");
    }

    @Override
    protected final String getVersion() {
        return "5.0.0";
    }
}
