package config;

import android.content.Context;
import android.content.res.Resources;

import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.R;

/**
 * The app's settings: the server address (a stored setting that the debug server switch changes,
 * else the built-in default) and the product flags of res/values/config.xml. init runs in
 * MainApplication.onCreate before any other use.
 */
public final class AppConfig {
    /** PreferenceStore key of the server address chosen in the debug server switch. */
    public static final String SERVER_ADDRESS_KEY = "server_address";

    private static AppConfig instance;
    private static boolean companySplash;
    private static boolean alternatePrivacy;
    private static boolean simpleMode;
    private static boolean testEnvironment;
    private static boolean enterprise;

    private final String defaultBaseUrl;
    private final String wechatAppId;

    private AppConfig(String defaultBaseUrl, String wechatAppId) {
        this.defaultBaseUrl = defaultBaseUrl;
        this.wechatAppId = wechatAppId;
    }

    public static void init(Context context) {
        Resources res = context.getResources();
        instance = new AppConfig(res.getString(R.string.server_address), res.getString(R.string.wechat_app_id));
        companySplash = res.getBoolean(R.bool.use_company_splash);
        alternatePrivacy = res.getBoolean(R.bool.use_alternate_privacy);
        simpleMode = res.getBoolean(R.bool.simple_mode);
        testEnvironment = res.getBoolean(R.bool.test_environment);
        enterprise = res.getBoolean(R.bool.enterprise);
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /** The server's base address, ending with "/". */
    public String getBaseUrl() {
        return PreferenceStore.getInstance().getString(SERVER_ADDRESS_KEY, defaultBaseUrl);
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public static boolean useCompanySplash() {
        return companySplash;
    }

    public static boolean useAlternatePrivacy() {
        return alternatePrivacy;
    }

    public static boolean isSimpleMode() {
        return simpleMode;
    }

    /** The enterprise product, with business organisations and members. */
    public static boolean isEnterprise() {
        return enterprise;
    }

    /** A build for the test environment, where accounts are not to be cancelled. */
    public static boolean isTestEnvironment() {
        return testEnvironment;
    }
}
