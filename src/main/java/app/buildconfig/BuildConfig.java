package app.buildconfig;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rynat.xtrend";
    public static final String BUILD_TYPE = "release";
    public static final String DEBUG_SUFFIX = "_debug";
    public static final int VERSION_CODE = 130;
    public static final String VERSION_NAME = "2.9.6";
    public static final boolean ENABLE_LOG = false;
    public static final boolean ENABLE_ANALYTICS = false;
    public static final boolean ENABLE_UPDATE = false;
}
