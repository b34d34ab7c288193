package icons;

/**
 * Names of the CC components: each component's getName() and every call to it use the same
 * constant's name().
 */
public enum ComponentType {
    /** app.config.RouterComponent: app screens and the login status check. */
    LOGIN,
    /** app.user.module.UserRouteHandler: accounts and members. */
    USER,
    /** module.upgrade.UpgradeComponent: app and collector upgrades. */
    UPGRADE,
    /** module.mswitch.SwitchComponent: switches and their screens. */
    SWITCH,
    /** app.scene.component.SceneComponent: scenes. */
    SCENE,
    MESSAGE,
    /** module.customer: customer service and the video library. */
    CUSTOMER,
    Attr,
    Blufi,
    CollectorInfo,
    Curve,
    Energy,
    Share,
    Timer
}
