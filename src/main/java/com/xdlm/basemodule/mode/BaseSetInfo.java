package com.xdlm.basemodule.mode;

/**
 * The app's configuration from the server.
 */
public class BaseSetInfo {
    private boolean paySwitch;

    public boolean isPaySwitch() {
        return paySwitch;
    }
}
