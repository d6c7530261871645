/*
 * Holds two boxed Boolean flags and two String-keyed maps of group and entry settings.
 */
package unnamed;

import java.util.Map;

public class SettingsHolder {

    private Boolean enabledFlag;

    private Boolean overrideFlag;

    private Map<String, SettingsGroup> groupSettings;

    private Map<String, SettingsEntry> entrySettings;

}
