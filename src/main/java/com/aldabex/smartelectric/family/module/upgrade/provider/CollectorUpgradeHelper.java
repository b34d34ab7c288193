/*
 * Relays a collector upgrade query. checkCollectorUpgrade passes the bean's collector ID, new
 * major and minor version and file ID to the shared CollectorUpgradeService, then forwards the
 * service's error or success callback to the caller's UpgradeCallback with the same arguments.
 */
package com.aldabex.smartelectric.family.module.upgrade.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import callback.ResultCallback;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorUpgradeInfo;
import app.upgrade.CollectorUpgradeService;

public class CollectorUpgradeHelper {
    public static void checkCollectorUpgrade(Context context, CollectorBean collectorBean, final UpgradeCallback<CollectorUpgradeInfo> callback) {
        CollectorUpgradeService.getInstance(context).getUpgradeInfo(collectorBean.getCollectorID(),collectorBean.getVerMajorNew(),collectorBean.getVerMinorNew(),collectorBean.getFileID(), new ResultCallback<CollectorUpgradeInfo>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.onFailure(errorCode,errorMessage);
            }

            @Override
            public void onSuccess(CollectorUpgradeInfo result) {
                callback.onSuccess(result);
            }
        });
    }
    public interface UpgradeCallback<T> {
        void onFailure(int errorCode, String errorMessage);
        /**
         * The result may be null; checkCollectorUpgrade passes it through without checking it.
         */
        void onSuccess(@Nullable T result);
    }
}
