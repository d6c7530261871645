/*
 * A plugin start-up hook that, after the base onCreate, creates a SystemMonitor and attaches it to
 * the application.
 */
package unnamed;

import android.app.Application;

import org.json.JSONObject;

public class SdkInitializer extends BasePlugin {

    @Override
    public void onCreate(
            Application application,
            PluginParams initializeParams,
            JSONObject configParams
    ) {
        super.onCreate(application, initializeParams, configParams);
        // Each onCreate call makes a new monitor, and no reference to it is kept.
        SystemMonitor sysMonitor = new SystemMonitor();
        sysMonitor.attach(application);
    }
}
