// Stand-in for the AppLog analytics SDK's start-up settings, filled by the app before
// AppLogClient.init.
package applog;

import serverconfig.ServerConfigs;

public class AppLogConfig {
    public final String appId;
    public final String channel;
    public ServerConfigs serverConfig = ServerConfigs.DEFAULT;
    /** Whether A/B test settings would be fetched. */
    public boolean abEnable;
    /** Receives the SDK's log lines; null drops them. */
    public LogCallback logger;
    /** Whether reporting starts at init. */
    public boolean autoStart;

    public AppLogConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
