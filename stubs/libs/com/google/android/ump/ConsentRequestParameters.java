// Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        /**
         * Drops the tag, unlike UMP.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
