/*
 * Stand-in for the WeChat sign-in SDK's user info (com.pay.wx.utils), which can't be had here: the
 * three values the app's login sends, built by whoever signed the user in.
 */
package com.pay.wx.utils;

public class WxUserInfo {
    private final String headimgurl;
    private final String nickname;
    private final String openid;

    public WxUserInfo(String headimgurl, String nickname, String openid) {
        this.headimgurl = headimgurl;
        this.nickname = nickname;
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }
}
