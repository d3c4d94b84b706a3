/*
 * Data holder for the more-apps reply, with private fields and getters only. A status string and a
 * list of entries are filled from JSON, never by code in this class.
 */
package app.ads.model;

import java.util.List;

/**
 * More-apps list (the JSON that AppApi.getMoreApps returns).
 */
public class AppItem {
    private String status;
    /**
     * Nothing in this class assigns it, so it stays null unless the JSON sets it. Check it before
     * iterating.
     */
    private List<AppEntry> list;

    public String getStatus() {
        return status;
    }

    public List<AppEntry> getList() {
        return list;
    }

    /**
     * One app: imagePath is relative to AppApi.MORE_APP_URL + "MoreApp/public/", url opens it.
     */
    public static class AppEntry {
        private String title;
        private String imageName;
        private String imagePath;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImageName() {
            return imageName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getUrl() {
            return url;
        }
    }
}
