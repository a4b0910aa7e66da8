package com.xdlm.basemodule.mode;

/**
 * The user the server logged in: a guest when isLogin is false.
 */
public class LoginBean {
    private boolean isLogin;
    private String img;
    private String userName;
    private String userAlia;

    public boolean isLogin() {
        return isLogin;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }
}
