// Stand-in for the AppLog analytics SDK's entry point. No analytics server is here: init hands
// the settings it is given to the config's logger (and Android's log).
package applog;

import android.content.Context;
import android.util.Log;

public final class AppLogClient {
    private AppLogClient() {
    }

    public static void init(Context context, AppLogConfig config) {
        String line = "init appId=" + config.appId + " channel=" + config.channel + " server="
                + config.serverConfig + " abEnable=" + config.abEnable
                + (config.autoStart ? ", started" : ", not started");
        Log.i("AppLog", line);
        if (config.logger != null) {
            config.logger.log(line, null);
        }
    }
}
