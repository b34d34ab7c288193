package config;

import android.content.Context;
import android.content.res.Resources;

import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.smartelectric.family.R;

/**
 * The app's settings: the server address (a stored setting that the debug server switch changes,
 * else the built-in default), the address of a "WIFI" box on its hotspot (a stored setting, else
 * the built-in default) and the product flags of res/values/config.xml. init runs in
 * MainApplication.onCreate before any other use.
 */
public final class AppConfig {
    /** PreferenceStore key of the server address chosen in the debug server switch. */
    public static final String SERVER_ADDRESS_KEY = "server_address";
    /** PreferenceStore key of the address a "WIFI" box has on its own hotspot. */
    public static final String BOX_ADDRESS_KEY = "box_address";

    private static AppConfig instance;
    private static boolean companySplash;
    private static boolean alternatePrivacy;
    private static boolean simpleMode;
    private static boolean testEnvironment;
    private static boolean enterprise;
    private static boolean simplifiedMenu;
    private static boolean wechatEnabled;
    private static boolean boxMode;
    private static boolean restricted;
    private static boolean linePicHidden;
    private static boolean memberIcons;
    private static boolean iconChoiceHidden;

    private final String defaultBaseUrl;
    private final String wechatAppId;
    private String fileProviderAuthority;
    private String defaultBoxAddress;

    private AppConfig(String defaultBaseUrl, String wechatAppId) {
        this.defaultBaseUrl = defaultBaseUrl;
        this.wechatAppId = wechatAppId;
    }

    public static void init(Context context) {
        Resources res = context.getResources();
        instance = new AppConfig(res.getString(R.string.server_address), res.getString(R.string.wechat_app_id));
        instance.fileProviderAuthority = context.getPackageName() + ".provider";
        instance.defaultBoxAddress = res.getString(R.string.box_address);
        companySplash = res.getBoolean(R.bool.use_company_splash);
        alternatePrivacy = res.getBoolean(R.bool.use_alternate_privacy);
        simpleMode = res.getBoolean(R.bool.simple_mode);
        testEnvironment = res.getBoolean(R.bool.test_environment);
        enterprise = res.getBoolean(R.bool.enterprise);
        simplifiedMenu = res.getBoolean(R.bool.simplified_menu);
        wechatEnabled = res.getBoolean(R.bool.wechat_enabled);
        boxMode = res.getBoolean(R.bool.box_mode);
        restricted = res.getBoolean(R.bool.restricted);
        linePicHidden = res.getBoolean(R.bool.line_pic_hidden);
        memberIcons = res.getBoolean(R.bool.member_icons);
        iconChoiceHidden = res.getBoolean(R.bool.icon_choice_hidden);
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /** The server's base address, ending with "/". */
    public String getBaseUrl() {
        return PreferenceStore.getInstance().getString(SERVER_ADDRESS_KEY, defaultBaseUrl);
    }

    /** The address of a "WIFI" box on its hotspot: the stored setting, else the built-in default. */
    public String getBoxAddress() {
        return PreferenceStore.getInstance().getString(BOX_ADDRESS_KEY, defaultBoxAddress);
    }

    /** The app's version file (update.xml: versionCode, versionName, apkName, apkInfo lines) on the server. */
    public String getUpdateXmlUrl() {
        return getBaseUrl() + "files/app/update.xml";
    }

    /** Where the server keeps the app's APK files (without the trailing "/"). */
    public String getApkBaseUrl() {
        return getBaseUrl() + "files/app";
    }

    /** Authority of the app's FileProvider (the manifest's provider). */
    public String getFileProviderAuthority() {
        return fileProviderAuthority;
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

    /** The product the build is: its label names it to the user. */
    public enum Variant {
        FAMILY("家庭版"), ENTERPRISE("企业版");

        private final String label;

        Variant(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public static Variant getVariant() {
        return enterprise ? Variant.ENTERPRISE : Variant.FAMILY;
    }

    /** The side menu without the third-party and about entries. */
    public static boolean isSimplifiedMenu() {
        return simplifiedMenu;
    }

    /** WeChat notices: the home screen offers to follow the official account. */
    public static boolean isWechatEnabled() {
        return wechatEnabled;
    }

    /** The collector list shows each box's icon by its online state. */
    public static boolean isBoxMode() {
        return boxMode;
    }

    /** Hides the appliances and sharing entries of the collector menu. */
    public static boolean isRestricted() {
        return restricted;
    }

    /** Lines get a fixed icon: the icon choice of the line screens is hidden. */
    public static boolean isLinePicHidden() {
        return linePicHidden;
    }

    /** Line lists show the member icon instead of each line's own. */
    public static boolean isMember() {
        return memberIcons;
    }

    /** Scenes get a fixed icon: the scene editor hides its icon choice. */
    public static boolean isIconChoiceHidden() {
        return iconChoiceHidden;
    }

    /** A build for the test environment, where accounts are not to be cancelled. */
    public static boolean isTestEnvironment() {
        return testEnvironment;
    }
}
