/*
 * Opens the user agreement or privacy policy page in whatever app handles a view intent for a web
 * address. The privacy page is chosen by the enterprise flag in AppConfig.
 */
package com.aldabex.domain.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import config.AppConfig;

public class AgreementLinks {
    public static void openUserAgreement(Activity activity) {
        Uri uri = Uri.parse("https://company.example/agreement.html");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openPrivacyPolicy(Activity activity) {
        // Enterprise builds get their own privacy page, while the agreement page is shared by all
        // builds.
        Uri uri = AppConfig.isEnterprise() ? Uri.parse("https://company.example/privacyent.html") :
                Uri.parse("https://company.example/privacy.html");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
