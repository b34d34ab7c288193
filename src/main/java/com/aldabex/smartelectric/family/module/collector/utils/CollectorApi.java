/*
 * Turns CollectorRepository callbacks into CollectorCallback calls for the collector screens,
 * picking the repository request from whether an org id is given. Each public method hands off to
 * a private helper. The helper gets the repository through getInstance with the context from
 * AppContextHolder, passes an anonymous ResultCallback, and forwards onError as onFailure with the
 * same code and message. Successes are reshaped into lists for onSuccess2: collector lists pass
 * through or are flattened from org entries. Void results arrive either as null or as a
 * one-element list holding null, depending on the method. Methods that return the retrofit Call
 * let screens cancel the request.
 */
package com.aldabex.smartelectric.family.module.collector.utils;

import app.api.collector.CollectorRepository;
import callback.ResultCallback;

import android.content.Context;

import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.EntCollectorBean;
import com.aldabex.domain.utils.AppContextHolder;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/**
 * Collector network calls, wrapping {@link CollectorRepository} results into a {@link CollectorCallback}.
 */
public class CollectorApi {
    private static final Logger logger = LoggerFactory.getLogger(CollectorApi.class);

    // ─────────────────────────────────────────────────────────────────────
    // Callback interface
    // ─────────────────────────────────────────────────────────────────────

    /**
     * Generic callback for list-typed responses (e.g. collector lists, ent collectors).
     */
    public interface CollectorCallback<T> {
        /**
         * Receives the repository's error code and message unchanged.
         */
        void onFailure(int code, String msg);
        /**
         * Called with the list result. For Void operations this is null from removeCollector but a
         * singleton list containing null from resetCollector and disableCollector, so its size
         * carries no meaning there.
         */
        void onSuccess2(List<T> result);
    }

    // ─────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────

    /**
     * Add a collector by its code, to the given org if one is set, else to the current user.
     *
     * @param entId        若不为空，则添加到该公司，否则绑定到当前用户
     * @param collectorId  collector code
     * @param callback     result callback
     */
    public static Call<?> removeCollector(String entId, String collectorId,
                                      CollectorCallback<Void> callback) {
        // A null entId sends the code to bindCollector for the current user; any other value,
        // including an empty string, goes to addCollectorToOrg with that id.
        if (entId == null){
            return removeCollectorById(collectorId, callback);
        }else{
            return removeCollectorInEnt(entId, collectorId, callback);
        }
    }

    /**
     * Internal: add a collector to an org.
     */
    private static Call<?> removeCollectorInEnt(String boId, String collectorId,
                                            CollectorCallback<Void> callback) {
        // Both repository paths report success as onSuccess2(null), not as a list, and the
        // returned Call is what CollectorAddActivity keeps and cancels in releaseResources.
        return CollectorRepository.getInstance(AppContextHolder.getContext()).addCollectorToOrg(boId, collectorId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess2(null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Internal: bind a collector to the current user.
     */
    private static Call<?> removeCollectorById(String collectorId, CollectorCallback<Void> callback) {
        return CollectorRepository.getInstance(AppContextHolder.getContext()).bindCollector(collectorId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess2(null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }


    /**
     * Delete a logic collector.
     *
     * @param collectorId target collector id
     * @param callback    result callback
     */
    public static void resetCollector(String collectorId,
                                      CollectorCallback<Void> callback) {
        // No Call is returned, so callers cannot cancel this request; success wraps the Void value
        // in Collections.singletonList, giving a list of size one whose element is null.
        CollectorRepository.getInstance(AppContextHolder.getContext()).deleteLogicCollector(collectorId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess2(Collections.singletonList(data));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Retrieve collectors for a user or an enterprise.
     *
     * @param entId     若不为空则获取该公司的所有采集器，否则获取所有的采集器
     * @param callback  result callback returning {@link CollectorBean} list
     */
    public static Call<?> getCollector(String entId, CollectorCallback<CollectorBean> callback) {
        // Same null test as removeCollector: null lists every collector through getAllCollectors,
        // while a non-null id lists only that org's collectors.
        if (entId == null){
            return fetchAllCollectors(AppContextHolder.getContext(),  callback);
        }else{
            return fetchEntCollectors(AppContextHolder.getContext(), entId, callback);
        }
    }

    /**
     * Internal: fetch collectors belonging to the given enterprise.
     */
    private static Call<?> fetchEntCollectors(Context context, String entId, CollectorCallback<CollectorBean> callback) {
        return CollectorRepository.getInstance(context).getOrgCollectors(entId, new ResultCallback<List<EntCollectorBean>>() {
            @Override
            public void onSuccess(List<EntCollectorBean> data) {
                // Each org entry's nested CollectorBean is given the entry's own id as its bocID,
                // so an entry with id "7" and collector X yields X with bocID "7"; the output
                // keeps the response order.
                List<CollectorBean> collectors = data.stream().map(v->{
                    CollectorBean collectorBean = v.getCollector();
                    collectorBean.setBocID(v.getId());
                    return collectorBean;
                }).collect(Collectors.toList());
                callback.onSuccess2(collectors);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Internal: fetch all collectors for a user.
     */
    private static Call<?> fetchAllCollectors(Context context,  CollectorCallback<CollectorBean> callback) {
        return CollectorRepository.getInstance(context).getAllCollectors(new ResultCallback<List<CollectorBean>>() {
            @Override
            public void onSuccess(List<CollectorBean> data) {
                // The repository list is handed over as received, without any mapping.
                callback.onSuccess2(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Unbinds by collector code; reached only through disableCollector when entId is null, and
     * like resetCollector reports success as a singleton list holding null.
     */
    private static void removeCollectorByCode(String code,  CollectorCallback<Void> callback){
        CollectorRepository.getInstance(AppContextHolder.getContext()).unbindCollector(code, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess2(Collections.singletonList(data));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Deprecated empty methods.
     */
    @Deprecated
    public static class LegacyCollectorApi {
        public static void legacyFetch(CollectorCallback callback) {
        }

        public static void legacyUpdate(CollectorCallback callback) {
        }

        public static void legacySave(CollectorBean bodyBean) {
        }
    }

    public static void disableCollector(String entId, String collectorCode, CollectorCallback<Void> callback) {
        // entId takes priority: when it is non-null it alone is passed on and collectorCode is
        // ignored; when both are null nothing is requested and the callback is never called.
        if (entId != null) {
            disableCollectorById(entId, callback);
        } else if (collectorCode != null) {
            removeCollectorByCode(collectorCode, callback);
        }
    }

    /**
     * The parameter receives entId from disableCollector and is sent as the id for
     * removeCollectorFromOrg.
     */
    private static void disableCollectorById(String collectorCode,  CollectorCallback<Void> callback){
        CollectorRepository.getInstance(AppContextHolder.getContext()).removeCollectorFromOrg(collectorCode, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess2(Collections.singletonList(data));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }
}
