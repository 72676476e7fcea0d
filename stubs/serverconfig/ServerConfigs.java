// Stand-in for the AppLog analytics SDK's server settings: where events would be reported. No
// analytics server is here; DEFAULT is the one setting the app names.
package serverconfig;

public enum ServerConfigs {
    DEFAULT
}
