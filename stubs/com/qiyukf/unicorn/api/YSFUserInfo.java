// Stand-in for the Qiyu customer-service SDK's YSFUserInfo: who the user is to the service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** A JSON array of {key, value, label, hidden} items shown to the service's staff. */
    public String data;
}
