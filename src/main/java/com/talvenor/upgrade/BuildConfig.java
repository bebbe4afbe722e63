package com.talvenor.upgrade;

public final class BuildConfig {
    public static final java.lang.String OAK="YOUR_OAK";
    public static final java.lang.String APPLICATION_ID="com.talvenor.upgrade";
    public static final java.lang.String UTSVersion="46433138414130";
    public static final boolean DEBUG=false;
    public static final java.lang.String BUILD_TYPE="release";

    /**
     * 应用版本号
     */
    public static final int VERSION_CODE=180;
    /**
     * 应用版本名称
     */
    public static final java.lang.String VERSION_NAME="1.8.0";
}
