package com.mivitra.traktive.Settings.NotificationSettings;

/**
 * One kind of push notification the employee can switch on or off: its title (a string resource's
 * text) and whether it is on. The list is stored as JSON under Constants.NOTI_SETTINGS_LIST.
 */
public class NotificationSettingsModel {
    private String title = "";
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
