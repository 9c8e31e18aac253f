package org.garsator.esign.update;

/**
 * The version-check response read by GXUpdateParser through Gson. Only the "data" object is used.
 */
public class VersionBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Newest version name, e.g. "1.2.0".
         */
        private String version;
        /**
         * "01" forces the update, "02" lets the user ignore it.
         */
        private String mandatoryLevel;
        /**
         * Release notes shown in the update dialog.
         */
        private String contents;
        private String androidUrl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMandatoryLevel() {
            return mandatoryLevel;
        }

        public void setMandatoryLevel(String mandatoryLevel) {
            this.mandatoryLevel = mandatoryLevel;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }
    }
}
