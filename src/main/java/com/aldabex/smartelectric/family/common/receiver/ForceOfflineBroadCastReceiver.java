/*
 * Opens the no-auth screen for every broadcast it receives, whatever the intent holds.
 */
package com.aldabex.smartelectric.family.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldabex.smartelectric.family.view.NoAuthActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 强制下线广播
 */
public class ForceOfflineBroadCastReceiver extends BroadcastReceiver {
    private static final Logger logger = LoggerFactory.getLogger(ForceOfflineBroadCastReceiver.class);


    @Override
    public void onReceive(Context context, Intent intent) {
        logger.info("onReceive");
        Intent aIntent = new Intent(context,NoAuthActivity.class);
        // A receiver's context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(aIntent);
    }
}
