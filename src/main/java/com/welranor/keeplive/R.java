package com.welranor.keeplive;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int silent = 2131820544;

        private raw() {
        }
    }

    public static final class style {
        public static final int onePixelActivity = 2131952672;

        private style() {
        }
    }
}
