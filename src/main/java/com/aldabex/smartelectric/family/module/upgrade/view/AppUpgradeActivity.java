/*
 * Screen that checks for and installs an app update. initViews registers the download receiver and
 * reads the URLs, then a single-thread executor fetches the update XML and parses it with
 * ApkInfoXmlHandler into remoteVersionInfo. Through downloadHandler, checkLocalVersion then runs
 * on the thread that created the handler. If the remote version code is higher, the user confirms
 * and a DownloadManager request is queued, with its ID saved under "download_id" in
 * PreferenceStore for every later query. progressPoller feeds the progress dialog once a second,
 * and DownloadCompleteReceiver installs the APK through FileProvider when the download finishes.
 */
package com.aldabex.smartelectric.family.module.upgrade.view;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PreferenceStore;
import com.aldabex.domain.utils.WifiHelper;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.upgrade.R;
import com.aldabex.smartelectric.family.module.upgrade.databinding.ActivityEmptyBinding;

import config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class AppUpgradeActivity extends BaseActivity<ActivityEmptyBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(AppUpgradeActivity.class);

    /**
     * Message codes for DownloadProgressHandler. A progress message carries bytes downloaded in
     * arg1 and total bytes in arg2.
     */
    private static final int DOWNLOAD_PROGRESS_MSG = 1021;
    private static final int DOWNLOAD_FAILED_MSG = 1022;
    private DownloadProgressDialog progressDialog;
    private DownloadManager downloadManager;
    /**
     * Replaced on the executor thread by ApkInfoXmlHandler.startDocument, and read on the handler
     * thread only after parseUpdateXml posts checkLocalVersion.
     */
    private RemoteVersionInfo remoteVersionInfo;
    // 使用软引用处理handler消息发送，防止内存泄露
    private DownloadProgressHandler downloadHandler;
    /**
     * Both URLs are filled by setupDownload, which must run before UpdateXmlFetchTask reads
     * updateXmlUrl.
     */
    private String updateXmlUrl;
    private String apkBaseUrl;
    private DownloadCompleteReceiver downloadReceiver;
    /**
     * Reposts itself every 1000 ms while updateDownloadProgress returns true. That is false only
     * after a STATUS_FAILED result, so otherwise polling ends only when releaseResources removes
     * it.
     */
    private final Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            if (updateDownloadProgress()) {
                downloadHandler.postDelayed(progressPoller, 1000L);
            }
        }
    };
    /**
     * True only when the screen was opened with the manual flag. It adds the "no update needed"
     * toast and the DOWNLOAD_FAILED_MSG toast.
     */
    private boolean manualCheck = false;

    // 使用工厂模式创建带有命名的线程，方便定位调试问题
    private final ThreadFactory threadFactory = new BasicThreadFactory.Builder().namingPattern("app-upgrade-pool-%d").daemon(true).build();
    // 创建一个线程池对象，并且在构建方法中传进去我们创建的工厂对象
    private final ExecutorService executor = new ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS, new
            LinkedBlockingQueue<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy()
    );

    /**
     * Values from the update XML, all kept as strings. versionCode must still hold a decimal int
     * for checkLocalVersion.
     */
    public static class RemoteVersionInfo {
        private String versionName;
        private String versionCode;
        private List<String> upgradeItems;
        private String apkName;

        @Override
        public String toString() {
            return "AppUpgradeActivity.RemoteVersionInfo(versionName=" + this.getVersionName() + ", versionCode=" + this.getVersionCode() + ", upgradeItems=" + this.getUpgradeItems() + ", apkName=" + this.getApkName() + ")";
        }

        public String getApkName() {
            return this.apkName;
        }

        public List<String> getUpgradeItems() {
            return this.upgradeItems;
        }

        public String getVersionCode() {
            return this.versionCode;
        }

        public String getVersionName() {
            return this.versionName;
        }

        public void setApkName(String apkName) {
            this.apkName = apkName;
        }

        public void setUpgradeItems(List<String> upgradeItems) {
            this.upgradeItems = upgradeItems;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Two instances are equal when all four fields match, with two nulls counting as equal.
         * canEqual is checked on the other object so subclasses can refuse the comparison from
         * either side.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof RemoteVersionInfo)) {
                return false;
            } else {
                RemoteVersionInfo that = (RemoteVersionInfo) other;
                if (!that.canEqual(this)) {
                    return false;
                } else {
                    versionNameCheck:
                    {
                        String thisVersionName = this.getVersionName();
                        String thatVersionName = that.getVersionName();
                        if (thisVersionName == null) {
                            if (thatVersionName == null) {
                                break versionNameCheck;
                            }
                        } else if (thisVersionName.equals(thatVersionName)) {
                            break versionNameCheck;
                        }

                        return false;
                    }

                    versionCodeCheck:
                    {
                        String thisVersionCode = this.getVersionCode();
                        String thatVersionCode = that.getVersionCode();
                        if (thisVersionCode == null) {
                            if (thatVersionCode == null) {
                                break versionCodeCheck;
                            }
                        } else if (thisVersionCode.equals(thatVersionCode)) {
                            break versionCodeCheck;
                        }

                        return false;
                    }

                    List<String> thisUpgradeItems = this.getUpgradeItems();
                    List<String> thatUpgradeItems = that.getUpgradeItems();
                    if (thisUpgradeItems == null) {
                        if (thatUpgradeItems != null) {
                            return false;
                        }
                    } else if (!thisUpgradeItems.equals(thatUpgradeItems)) {
                        return false;
                    }

                    String thisApkName = this.getApkName();
                    String thatApkName = that.getApkName();
                    if (thisApkName == null) {
                        if (thatApkName != null) {
                            return false;
                        }
                    } else if (!thisApkName.equals(thatApkName)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        /**
         * Lets equals stay symmetric if a subclass narrows which types it accepts.
         */
        public boolean canEqual(Object other) {
            return other instanceof RemoteVersionInfo;
        }

        /**
         * Folds the four fields with multiplier 59, using 43 for a null field. With all fields
         * null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
         */
        @Override
        public int hashCode() {
            int result = 1;
            Object versionName = this.getVersionName();
            result = result * 59 + (versionName == null ? 43 : versionName.hashCode());
            result = result * 59 + (this.getVersionCode() == null ? 43 : this.getVersionCode().hashCode());
            result = result * 59 + (this.getUpgradeItems() == null ? 43 : this.getUpgradeItems().hashCode());
            return result * 59 + (this.getApkName() == null ? 43 : this.getApkName().hashCode());
        }

        /**
         * Static accessors read the fields directly. checkLocalVersion and showUpdateDialog use
         * them, and showUpdateDialog casts the raw List back to List<String>.
         */
        public static String getVersionCodeStatic(RemoteVersionInfo obj) {
            return obj.versionCode;
        }

        public static List getUpgradeItemsStatic(RemoteVersionInfo obj) {
            return obj.upgradeItems;
        }

        public static String getVersionNameStatic(RemoteVersionInfo obj) {
            return obj.versionName;
        }
    }

    /**
     * SAX handler that fills the activity's remoteVersionInfo. Text is routed by the name of the
     * most recently opened element.
     */
    public class ApkInfoXmlHandler extends DefaultHandler {
        private final List<String> upgradeItems = new ArrayList<>();
        private String elementName;
        /**
         * The pattern removes every whitespace character, including spaces inside text, so "Fix
         * login" becomes "Fixlogin".
         */
        public Pattern whitespacePattern = Pattern.compile("\\s*|\t|\r|\n");

        private ApkInfoXmlHandler() {
        }

        private String trimText(String rawText) {
            if (null != rawText) return whitespacePattern.matcher(rawText).replaceAll("");
            return "";
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            String value = new String(ch, start, length);
            String rawText = trimText(value);
            // Skips text that is empty after trimming, such as the indentation between tags, so it
            // never reaches the switch.
            if (null == rawText || rawText.length() == 0) return;
            // elementName is set in startElement and never cleared, because endElement does
            // nothing. Text after a closing tag would therefore go to the last opened element, but
            // only if it holds non-whitespace characters.
            switch (elementName) {
                // Each non-empty text chunk becomes its own item. SAX may split one element's text
                // into several calls, and showUpdateDialog joins the items without a separator, so
                // the text reads as before.
                case "apkInfo":
                    upgradeItems.add(rawText);
                    break;
                case "versionCode":
                    remoteVersionInfo.setVersionCode(rawText);
                    break;
                case "versionName":
                    remoteVersionInfo.setVersionName(rawText);
                    break;
                case "apkName":
                    remoteVersionInfo.setApkName(rawText);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void startDocument() {
            // Attaches the handler's own list as upgradeItems, so apkInfo text added later during
            // this parse appears in the new remoteVersionInfo.
            remoteVersionInfo = new RemoteVersionInfo();
            remoteVersionInfo.setUpgradeItems(upgradeItems);
        }

        @Override
        public void startElement(String namespaceUri, String localName, String qName, Attributes attributes) {
            elementName = qName;
        }

        @Override
        public void endElement(String namespaceUri, String localName, String qName) {
        }
    }

    /**
     * Runs on the executor thread. It downloads the update XML and either parses it or finishes
     * the activity.
     */
    public class UpdateXmlFetchTask implements Runnable {
        private UpdateXmlFetchTask() {
        }

        @Override
        public void run() {
            try {
                URL url = new URL(updateXmlUrl);
                LOG.info(updateXmlUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    int code = connection.getResponseCode();
                    // Only HTTP 200 is parsed. Any other code is logged and ends the screen.
                    if (200 == code) {
                        try (InputStream inputStream = connection.getInputStream()) {
                            parseUpdateXml(inputStream);
                        }
                    } else {
                        LOG.error(String.format(Locale.getDefault(), "xml ResponseCode=%d", connection.getResponseCode()));
                        finishActivity();
                    }
                } finally {
                    // Disconnects whether parsing succeeded or threw.
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                finishActivity();
            }
        }
    }

    /**
     * Looks up the stored download ID and returns its COLUMN_STATUS. It returns -1 when the cursor
     * is null or has no row, and -1 matches none of DownloadManager's status constants.
     */
    private int queryDownloadStatus() {
        long downloadId = PreferenceStore.getInstance().getLong("download_id", -1L);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    return cursor.getInt(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Must run before any fetch. parseUpdateXml posts through downloadHandler and the fetch task
     * reads updateXmlUrl, so both would be null without this call.
     */
    private void setupDownload(Context context) {
        downloadHandler = new DownloadProgressHandler(this);
        downloadReceiver = new DownloadCompleteReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The highest priority puts this receiver first among ordered receivers of
        // ACTION_DOWNLOAD_COMPLETE.
        filter.setPriority(Integer.MAX_VALUE);
        context.registerReceiver(downloadReceiver, filter);
        updateXmlUrl = AppConfig.getInstance().getUpdateXmlUrl();
        apkBaseUrl = AppConfig.getInstance().getApkBaseUrl();
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private void showProgressDialog() {
        progressDialog = new DownloadProgressDialog(this);
        progressDialog.setProgressStyle(1);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // 取消按钮点击事件
        progressDialog.setOnCancelClick(this::cancelDownloadAndExit);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Compares the installed version code with the remote one. A higher remote code opens the
     * update dialog; otherwise the screen finishes. A NameNotFoundException is only printed.
     */
    private void checkLocalVersion() {
        try {
            // 获取本地版本号
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            long localVersionCode;
            // getLongVersionCode exists from API 28; earlier releases only have the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                localVersionCode = packageInfo.getLongVersionCode();
            } else {
                // noinspection deprecation
                localVersionCode = packageInfo.versionCode;
            }
            LOG.info(String.format(Locale.getDefault(), "localVersionCode = %d remoteVersionCode=%s", localVersionCode, RemoteVersionInfo.getVersionCodeStatic(remoteVersionInfo)));
            // 更新
            if (localVersionCode < Integer.parseInt(RemoteVersionInfo.getVersionCodeStatic(remoteVersionInfo))) {
                // Set here so cancelDownload can find the manager even before startDownload runs.
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                showUpdateDialog();
            } else {
                // 不更新，手动检查时提醒无需更新
                if (manualCheck) {
                    showToast(getString(R.string.vs216));
                }
                finishActivity();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates the apkInfo items and titles the dialog with the remote versionName. Confirming
     * starts the download; cancelling finishes the screen.
     */
    private void showUpdateDialog() {
        StringBuilder builder = new StringBuilder();
        for (String upgradeItem : (List<String>) RemoteVersionInfo.getUpgradeItemsStatic(remoteVersionInfo)) {
            builder.append(upgradeItem);
        }
        EnsureDialog dialog = new EnsureDialog(this, false);
        // trimText has already removed real line breaks, so a literal backslash-n in the XML is
        // the only way to get one. "1.Fix\n2.Add" becomes two lines.
        dialog.setTitle(String.format("%s%s", getString(R.string.new_version), RemoteVersionInfo.getVersionNameStatic(remoteVersionInfo)))
                .setDescription(builder.toString().replace("\\n", "\n"))
                .setOkText(getString(R.string.intall_now))
                .setCancelText(getString(R.string.vs215)).setListener(new EnsureDialog.EnsureDialogCallback() {
                    @Override
                    public void onConfirm() {
                        startDownload();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        finishActivity();
                    }
                }).show();
    }


    /**
     * Builds the APK URL as apkBaseUrl + "/" + apkName. The request saves into the app's external
     * Downloads directory under the URL's last path segment.
     */
    private void startDownload() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        LOG.info(String.format("attempt download from : %s/%s", apkBaseUrl, remoteVersionInfo.getApkName()));
        Uri downloadUri = Uri.parse(String.format("%s/%s", apkBaseUrl, remoteVersionInfo.getApkName()));
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(remoteVersionInfo.getApkName());
        String fileName = downloadUri.getLastPathSegment();
        // A null here means the name is empty or resolves outside the Downloads directory. In that
        // case no request is queued and the screen closes.
        File file = resolveDownloadFile(fileName);
        if (file == null) {
            LOG.error(String.format("invalid apk file name: %s", fileName));
            finishActivity();
            return;
        }
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        // Removes a copy left by an earlier download so the new file is stored under the same name
        // that installApk later resolves.
        if (file.exists()) {
            boolean isDelete = file.delete();
            LOG.debug(String.format("file[%s]isDelete=%s", file.getPath(), isDelete));
        }
        // On Wi-Fi the request is queued at once. On another network the user must confirm first,
        // and cancelling finishes the screen.
        if (WifiHelper.getInstance(this).isWifiConnected()) {
            enqueueDownload(request);
        } else {
            EnsureDialog dialog = new EnsureDialog(this, false);
            dialog.setTitle("").setDescription(getString(R.string.vs273))
                    .setOkText(getString(R.string.vs274))
                    .setCancelText(getString(R.string.cancel)).setListener(new EnsureDialog.EnsureDialogCallback() {
                        @Override
                        public void onConfirm() {
                            enqueueDownload(request);
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                            finishActivity();
                        }
                    }).show();
        }

    }

    /**
     * The returned ID is persisted so the status, progress, cancel and tracking methods all query
     * this download.
     */
    private void enqueueDownload(DownloadManager.Request request) {
        long downloadId = downloadManager.enqueue(request);
        PreferenceStore.getInstance().putLong("download_id", downloadId);
        startProgressTracking();
    }

    /**
     * The ID check keeps polling and the dialog from starting when no ID was stored, because the
     * default is -1.
     */
    private void startProgressTracking() {
        long downloadId = PreferenceStore.getInstance().getLong("download_id", -1L);
        if (downloadId > 0) {
            showProgressDialog();
            downloadHandler.post(progressPoller);
        }
    }

    /**
     * Resolves the file again from apkName rather than from the broadcast URI. It passes a
     * FileProvider content URI with read permission to the package installer in a new task, then
     * finishes this screen.
     */
    private void installApk(Uri uri) {
        Intent installApk = new Intent();
        // 要安装的文件
        File file = resolveDownloadFile(remoteVersionInfo.getApkName());
        if (file == null) {
            LOG.error(String.format("invalid apk file name: %s", remoteVersionInfo.getApkName()));
            finishActivity();
            return;
        }
        // The authority comes from AppConfig and must match a FileProvider declared for the app,
        // or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, AppConfig.getInstance().getFileProviderAuthority(), file);
        installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        installApk.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        installApk.setAction(Intent.ACTION_VIEW);
        installApk.setDataAndType(contentUri, "application/vnd.android.package-archive");
        // 在新的任务栈中启动安装界面
        installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(installApk);
        finishActivity();
    }

    /**
     * Returns a File inside the app's external Downloads directory, or null for an empty name or
     * one that leaves it.
     */
    private File resolveDownloadFile(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        File baseDir = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        File file = new File(baseDir, name);
        try {
            // Comparing canonical paths with a trailing separator rejects names such as
            // "../other.apk", and also sibling directories whose names merely start with the base
            // name. An IOException also yields null.
            String basePath = baseDir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * Returns false only when the download has failed, which stops progressPoller. Every other
     * state, including success or a null cursor, returns true and keeps polling.
     */
    private boolean updateDownloadProgress() {
        if (queryDownloadStatus() == DownloadManager.STATUS_FAILED) {
            LOG.error("STATUS_FAILED");
            showShortToast(getString(R.string.vs217));
            return false;
        }
        long downloadId = PreferenceStore.getInstance().getLong("download_id", -1L);

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // The total stays at -1 until the size is known, so no message is sent before
                // then. For example, 524288 of 1048576 bytes sets progress 524288 and max 1048576.
                if (totalBytes > 0) {
                    Message message = Message.obtain();
                    message.what = DOWNLOAD_PROGRESS_MSG;
                    message.arg1 = downloadedBytes;
                    message.arg2 = totalBytes;
                    downloadHandler.sendMessage(message);
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } else {
            LOG.error("Cursor is null");
        }
        return true;
    }

    // 取消按钮处理
    private void cancelDownloadAndExit() {
        // Removes the download before dismissing the dialog and closing the screen.
        cancelDownload();
        progressDialog.dismiss();
        finishActivity();
    }

    /**
     * Does nothing until downloadManager has been obtained in checkLocalVersion or startDownload.
     */
    private void cancelDownload() {
        if (null != downloadManager) {
            long downloadId = PreferenceStore.getInstance().getLong("download_id", -1L);
            downloadManager.remove(downloadId);
        }
    }


    private void finishActivity() {
        finish();
    }

    /**
     * Both entry points record the mode before queuing the fetch, so checkLocalVersion sees the
     * matching manualCheck value.
     */
    private void checkForUpdate() {
        manualCheck = false;
        executor.execute(new UpdateXmlFetchTask());
    }
    private void checkForUpdateManually() {
        manualCheck = true;
        executor.execute(new UpdateXmlFetchTask());
    }


    /**
     * Runs on the executor thread. After a successful parse, checkLocalVersion is posted to the
     * handler's thread, so the UI work happens there. Any exception during parsing finishes the
     * screen.
     */
    private void parseUpdateXml(InputStream inputStream) {
        try {
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // 禁止加载外部实体
            try {
                // Turns off loading of external general and parameter entities. If the parser
                // rejects either feature, it keeps its default behaviour.
                parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
                // 解析器不支持时沿用默认设置
            }
            SAXParser parser = parserFactory.newSAXParser();
            parser.parse(inputStream, new ApkInfoXmlHandler());
            inputStream.close();
            downloadHandler.post(() -> AppUpgradeActivity.this.checkLocalVersion());
        } catch (Exception e) {
            e.printStackTrace();
            finishActivity();
        }
    }

    /**
     * Reads the boolean launch parameter under "CC_NULL_KEY", which defaults to false, to choose
     * between a manual and an automatic check.
     */
    @Override
    public void initViews() {
        setupDownload(this);
        Boolean isManual = com.billy.cc.core.component.CCUtil.getNavigateParam(this, "CC_NULL_KEY", false);
        if (isManual){
            checkForUpdateManually();
        }else {
            checkForUpdate();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    /**
     * Unregisters the receiver, stops progress polling and shuts the executor down. A fetch
     * already queued still runs to completion.
     */
    @Override
    public void releaseResources() {
        unregisterDownloadReceiver();
        downloadHandler.removeCallbacks(progressPoller);
        executor.shutdown();
    }

    /**
     * Handles ACTION_DOWNLOAD_COMPLETE. It closes the progress dialog and installs the APK once
     * DownloadManager reports a file URI for the finished ID.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        private DownloadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Objects.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // The dialog is dismissed first, so when the ID is -1 or has no URI the screen
                // stays open without it.
                progressDialog.dismiss();
                long completedDownloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (completedDownloadId == -1L) {
                    return;
                }
                Uri uri = downloadManager.getUriForDownloadedFile(completedDownloadId);
                if (uri == null) {
                    return;
                }
                installApk(uri);
            }
        }
    }

    /**
     * Applies progress and failure messages to the activity on the handler's thread. It drops a
     * message if the referenced activity has been cleared.
     */
    public static class DownloadProgressHandler extends Handler {
        public SoftReference<AppUpgradeActivity> activityRef;

        public DownloadProgressHandler(AppUpgradeActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has been reclaimed, the message is ignored.
            AppUpgradeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case AppUpgradeActivity.DOWNLOAD_PROGRESS_MSG:
                    if (activity.progressDialog != null) {
                        activity.progressDialog.setProgress(msg.arg1);
                        activity.progressDialog.setMax(msg.arg2);
                    }
                    break;
                case AppUpgradeActivity.DOWNLOAD_FAILED_MSG:
                    if (activity.manualCheck) {
                        activity.showShortToast(activity.getString(R.string.vs219));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
