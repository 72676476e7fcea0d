// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the signed-in user.
// Java, so that Kotlin reads isVIP both as a property and as isVIP(), and MineFragmentBinding calls vipDueDate().
package com.oxgrass.arch.data;

public class UserBean {
    private long userId;
    private String nickName;
    private String headUrl;
    /** 0 = not VIP, 1 = VIP, 8 = permanent (senior) VIP. */
    private int vipGrade;
    private int rank;
    /** "yyyy-MM-dd", or "" without a due date. */
    private String vipDueDate;
    /** Sent as header "token" on every API call while this user is stored. */
    private String token;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public int getVipGrade() { return vipGrade; }
    public void setVipGrade(int vipGrade) { this.vipGrade = vipGrade; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    public boolean isVIP() { return vipGrade > 0; }

    public boolean isSeniorVIP() { return vipGrade == 8; }

    /** The VIP due date as shown on the mine page. */
    public String vipDueDate() { return vipDueDate; }
}
