// Stand-in for the Qiniu Android SDK (its AutoZone asks Qiniu's cloud for upload hosts): upload settings, of which only the zone is set.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

public final class Configuration {

    private Configuration() {
    }

    public static class Builder {

        /** The zone is not used: every upload goes to the qiniu.upload.url setting. */
        public Builder zone(AutoZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
