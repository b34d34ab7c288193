/*
 * Requests Android runtime permissions through XXPermissions and reports each result to a caller's
 * PermissionCallback. Each request method asks for one permission or group. onAllowed fires only
 * when every requested permission was granted, and onDenied fires only after a permanent refusal;
 * the other cases just show a toast. A permanent refusal also opens a non-cancelable dialog whose
 * confirm action passes the denied list to XXPermissions.startPermissionActivity. The dialog text
 * comes from buildPermissionMessage, which maps raw permission strings to a joined list of
 * localized group names without duplicates. The only shared state is the static logger.
 */
package com.aldabex.domain.utils;

import android.content.Context;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.aldabex.domain.R;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.assembly.BaseDialog;
import com.aldabex.domain.widget.dialog.MessageDialogs;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionUtils {
    /**
     * Shared by all four request methods to log a successful full grant.
     */
    private static final Logger logger = LoggerFactory.getLogger(PermissionUtils.class);

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Listener for the request methods. Neither method is called on an ordinary refusal or on a
     * partial grant, so in those cases the caller gets no callback at all.
     */
    public interface PermissionCallback {
        void onAllowed();
        void onDenied();
    }


    /**
     * Passes the denied list through unchanged, so a null or empty list yields the generic fail_2
     * message in the dialog.
     */
    public static void showDeniedDialog(BaseActivity<?> activity, List<String> denied) {
        showPermissionDialog(activity, denied);
    }

    /**
     * Maps each permission to the label of its group and adds each label once, in first-seen
     * order. The labels are then joined into the fail_3 format string. Permissions with no
     * matching case are skipped without error.
     */
    private static String buildPermissionMessage(Context context, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            // Null or empty input returns the generic text without entering the loop.
            return context.getString(R.string.common_permission_fail_2);
        }

        // Labels are kept in first-seen order, and each contains check keeps out duplicates. For
        // example, READ_CONTACTS plus WRITE_CONTACTS yields a single contacts label.
        List<String> permissionNames = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case Permission.RECORD_AUDIO:
                    String audioPermission = context.getString(R.string.common_permission_microphone);
                    if (!permissionNames.contains(audioPermission)) {
                        permissionNames.add(audioPermission);
                    }
                    break;
                case Permission.CAMERA:
                    String cameraPermission = context.getString(R.string.common_permission_camera);
                    if (!permissionNames.contains(cameraPermission)) {
                        permissionNames.add(cameraPermission);
                    }
                    break;
                case Permission.ACCESS_FINE_LOCATION:
                case Permission.ACCESS_COARSE_LOCATION:
                case Permission.ACCESS_BACKGROUND_LOCATION:
                    String locationPermission;
                    // The choice looks at the whole list, not only the current item. If fine or
                    // coarse appears anywhere, the plain location label is used. Only when
                    // ACCESS_BACKGROUND_LOCATION is the sole location entry does the background
                    // label appear. For example, [COARSE, BACKGROUND] gives one plain location
                    // label, because both iterations pick the same string.
                    if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)){
                        locationPermission = context.getString(R.string.common_permission_location);
                    }else {
                        locationPermission = context.getString(R.string.common_permission_location_background);
                    }

                    if (!permissionNames.contains(locationPermission)) {
                        permissionNames.add(locationPermission);
                    }
                    break;
                case Permission.WRITE_EXTERNAL_STORAGE:
                case Permission.READ_EXTERNAL_STORAGE:
                case Permission.MANAGE_EXTERNAL_STORAGE:
                    String storagePermission = context.getString(R.string.common_permission_storage);
                    if (!permissionNames.contains(storagePermission)) {
                        permissionNames.add(storagePermission);
                    }
                    break;
                case Permission.READ_CONTACTS:
                case Permission.WRITE_CONTACTS:
                case Permission.GET_ACCOUNTS:
                    String contactsPermission = context.getString(R.string.common_permission_contacts);
                    if (!permissionNames.contains(contactsPermission)) {
                        permissionNames.add(contactsPermission);
                    }
                    break;
                case Permission.READ_CALENDAR:
                case Permission.WRITE_CALENDAR:
                    String calendarPermission = context.getString(R.string.common_permission_calendar);
                    if (!permissionNames.contains(calendarPermission)) {
                        permissionNames.add(calendarPermission);
                    }
                    break;
                case Permission.READ_PHONE_STATE:
                case Permission.CALL_PHONE:
                case Permission.USE_SIP:
                case Permission.READ_PHONE_NUMBERS:
                case Permission.ANSWER_PHONE_CALLS:
                case Permission.ADD_VOICEMAIL:
                    String phonePermission = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(phonePermission)) {
                        permissionNames.add(phonePermission);
                    }
                    break;
                // BODY_SENSORS and the two call-log permissions share the sensors label here.
                case Permission.BODY_SENSORS:
                case Permission.READ_CALL_LOG:
                case Permission.WRITE_CALL_LOG:
                    String sensorPermission = context.getString(R.string.common_permission_sensors);
                    if (!permissionNames.contains(sensorPermission)) {
                        permissionNames.add(sensorPermission);
                    }
                    break;
                case Permission.ACTIVITY_RECOGNITION:
                    String recognitionPermission = context.getString(R.string.common_permission_activity_recognition);
                    if (!permissionNames.contains(recognitionPermission)) {
                        permissionNames.add(recognitionPermission);
                    }
                    break;
                case Permission.SEND_SMS:
                case Permission.RECEIVE_SMS:
                case Permission.READ_SMS:
                case Permission.RECEIVE_MMS:
                case Permission.RECEIVE_WAP_PUSH:
                    String smsPermission = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(smsPermission)) {
                        permissionNames.add(smsPermission);
                    }
                    break;
                // Each of the special permissions from here to the end of the switch gets a label
                // of its own.
                case Permission.NOTIFICATION_SERVICE:
                    String notificationPermission = context.getString(R.string.common_permission_notification);
                    if (!permissionNames.contains(notificationPermission)) {
                        permissionNames.add(notificationPermission);
                    }
                    break;
                case Permission.SYSTEM_ALERT_WINDOW:
                    String windowPermission = context.getString(R.string.common_permission_window);
                    if (!permissionNames.contains(windowPermission)) {
                        permissionNames.add(windowPermission);
                    }
                    break;
                case Permission.REQUEST_INSTALL_PACKAGES:
                    String installPermission = context.getString(R.string.common_permission_install);
                    if (!permissionNames.contains(installPermission)) {
                        permissionNames.add(installPermission);
                    }
                    break;
                case Permission.WRITE_SETTINGS:
                    String settingPermission = context.getString(R.string.common_permission_setting);
                    if (!permissionNames.contains(settingPermission)) {
                        permissionNames.add(settingPermission);
                    }
                    break;
            }
        }

        // An empty list at this point means the input held only permissions with no case above.
        // That input falls back to the same generic fail_2 text as an empty list.
        if (!permissionNames.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String name : permissionNames) {
                // The separator goes only between names. Labels A, B and C become "A、B、C".
                if (builder.length() == 0) {
                    builder.append(name);
                } else {
                    builder.append("、").append(name);
                }
            }
            // A single space is appended after the last name before the text is formatted into
            // fail_3, so the example above is passed as "A、B、C ".
            return context.getString(R.string.common_permission_fail_3,
                    builder.append(" ").toString());
        } else {
            return context.getString(R.string.common_permission_fail_2);
        }
    }
    /**
     * Runs from the dialog's confirm callback and hands the denied permissions to
     * XXPermissions.startPermissionActivity.
     */
    private static void requestPermissions(BaseActivity<?> activity, List<String> missingPermissions, BaseDialog dialog) {
        XXPermissions.startPermissionActivity(activity, missingPermissions);
    }

    /**
     * The dialog is built from the denied list at the moment it is shown and is made
     * non-cancelable. The cast restores the MessageDialogBuilder type so that setCallback can be
     * chained after setCancelable.
     */
    private static void showPermissionDialog(BaseActivity<?> activity, List<String> missingPermissions) {
        ((MessageDialogs.MessageDialogBuilder) new MessageDialogs.MessageDialogBuilder(activity)
                .setTitleTextRes(R.string.common_permission_alert)
                .setMessage(buildPermissionMessage(activity, missingPermissions))
                .setConfirmTextRes(R.string.common_permission_goto)
                .setCancelText(null)
                .setCancelable(false))
                .setCallback(dialog -> requestPermissions(activity, missingPermissions, dialog))
                .show();
    }

    /**
     * Requests RECORD_AUDIO. A permanent refusal shows the settings dialog and then calls
     * callback.onDenied. An ordinary refusal only shows a toast and leaves the callback uncalled.
     */
    public static void requestRecordAudio(BaseActivity<?> activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // XXPermissions sets doNotAskAgain when the system will no longer show its
                        // prompt. Only then is the settings dialog shown and onDenied reported.
                        if (doNotAskAgain) {
                            showDeniedDialog(activity, permissions);
                            callback.onDenied();
                        } else {
                            activity.showShortToast("获取录音权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted is false when only some requested permissions were granted.
                        // In that case onAllowed is skipped and only the partial-grant toast
                        // appears.
                        if (allGranted) {
                            getLogger().info("获取录音权限成功");
                            callback.onAllowed();
                        } else {
                            activity.showShortToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * Follows the same flow as requestRecordAudio, for CAMERA alone.
     */
    public static void requestCamera(BaseActivity<?> activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            showDeniedDialog(activity, permissions);
                            callback.onDenied();
                        } else {
                            activity.showShortToast("获取相机权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            getLogger().info("获取相机权限成功");
                            callback.onAllowed();
                        } else {
                            activity.showShortToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * Requests every member of Permission.Group.STORAGE at once. onAllowed needs all of them
     * granted, and any storage entries in a permanent refusal collapse into one storage label in
     * the dialog.
     */
    public static void requestStorage(BaseActivity<?> activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            showDeniedDialog(activity, permissions);
                            callback.onDenied();
                        } else {
                            activity.showShortToast("获取存储权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            getLogger().info("获取存储权限成功");
                            callback.onAllowed();
                        } else {
                            activity.showShortToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * Requests fine and coarse location together. If the user grants only one of them, allGranted
     * is false and the partial-grant branch runs instead of onAllowed.
     */
    public static void requestLocation(BaseActivity<?> activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            // The denied list here holds fine or coarse location, so
                            // buildPermissionMessage shows the plain location label rather than
                            // the background one.
                            showDeniedDialog(activity, permissions);
                            callback.onDenied();
                        } else {
                            activity.showShortToast("连接AP电箱需要定位权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            getLogger().info("获取定位权限成功");
                            callback.onAllowed();
                        } else {
                            activity.showShortToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }
                });
    }


}
