// Stand-in for the AppLog analytics SDK's log callback: the SDK's own log lines go through it.
package applog;

public interface LogCallback {
    void log(String message, Throwable throwable);
}
