/*
 * About screen that shows the app's version name and opens a fixed web page in the browser when
 * the link row is tapped. The tap reaches the SingleClick aspect by an explicit call rather than
 * by interception. singleClickOpenUrl builds a join point from the static part prepared in the
 * static initializer and wraps the activity and that join point in an OpenUrlInvoker closure. It
 * then passes the closure, with the method's SingleClick annotation, to
 * SingleClickAspect.aroundSingleClick. When the aspect proceeds, the closure's run method calls
 * the static openUrl.
 */
package com.aldabex.smartelectric.family.view.preference;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.databinding.ActivityAboutBinding;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * about
 */

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * Built once in the static initializer and shared by every tap's join point.
     */
    private static JoinPoint.StaticPart openUrlStaticPart = null;
    private static Annotation openUrlAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AboutActivity.java", AboutActivity.class);
        openUrlStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "openUrl", "com.aldabex.smartelectric.family.view.preference.AboutActivity", "", "", "",
                        "void"), 48);
    }

    @Override
    public void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        // Shows an empty string when the package lookup fails, because getVersionName falls back
        // to empty text.
        binding.txtCurrentVision.setText(String.format("%s", getVersionName(this)));
        binding.llUrl.setOnClickListener(this::onUrlClicked);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void releaseResources() {

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onUrlClicked(View v) {
        singleClickOpenUrl();
    }

    // 经 SingleClick 切面调用 openUrl
    @SingleClick
    private void singleClickOpenUrl() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openUrlStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure carries the activity so that the static openUrl can be called with it
            // once the aspect proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new OpenUrlInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = openUrlAnnotation;
            // Cached on first use. The lookup is by the literal name "singleClickOpenUrl", so renaming this method
            // makes it throw NoSuchMethodException, which is then rethrown.
            if (annotation == null) {
                annotation = AboutActivity.class.getDeclaredMethod("singleClickOpenUrl").getAnnotation(SingleClick.class);
                openUrlAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable escape unchanged, including a checked one such as the
            // NoSuchMethodException from the lookup, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends an ACTION_VIEW intent for a fixed address; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public static final void openUrl(AboutActivity activity, JoinPoint joinPoint) {
        Uri uri = Uri.parse("https://www.company.example/");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Returns this package's versionName, or an empty string when NameNotFoundException is caught.
     */
    private String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
