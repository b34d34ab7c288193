/*
 * Wraps the scene endpoints of SceneService in static methods that pick one of two endpoint
 * families by the enterprise id. A non-null enterpriseId selects the business-organisation calls,
 * and null selects the per-user calls. Each public method forwards to the SceneService singleton
 * obtained from the app context, adapts its ResultCallback into a SceneCallback, and returns the
 * Call so the caller can keep it. List results come through onSuccess4, and errors pass the
 * service's code and message on unchanged. Two private helpers turn switch lists into the JSON
 * strings that saveScene sends.
 */
package com.aldabex.smartelectric.family.module.scene.utils;

import androidx.annotation.NonNull;

import com.aldabex.domain.bean.EntSceneBean;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.SceneItemBean;
import com.aldabex.domain.bean.SceneLogBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.bean.TimingTaskBean;
import com.aldabex.domain.utils.AppContextHolder;

import callback.ResultCallback;

import app.scene.api.SceneService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SceneApi {

    /**
     * One listener serves every request here: list results arrive through onSuccess4, and requests
     * without a body report onSuccess4(null), so Void callers must not read the list.
     */
    public interface SceneCallback<T> {
        void onSuccess4(List<T> result);
        void onError(int Code, String errorMsg);
    }

    // --- 通用 HTTP 请求逻辑 ---

    public static Call<?> fetchScenes(@Nullable String enterpriseId, SceneCallback<SceneBean> callback) {
        if(enterpriseId!=null){
            return fetchEntScenes(enterpriseId, callback);
        }else {
            return fetchSceneList(callback);
        }
    }

    /**
     * Requests the scenes of the given enterprise and maps each EntSceneBean to a SceneBean: id
     * becomes sceneID, name becomes sceneName, switchNum becomes count and timeControllerNum
     * becomes countTimer; no other SceneBean field is set here.
     */
    private static Call<?> fetchEntScenes(String enterpriseId, SceneCallback<SceneBean> callback){
        return SceneService.getInstance(AppContextHolder.getContext()).getBusinessOrgScenes(enterpriseId, new ResultCallback<List<EntSceneBean>>() {
            @Override
            public void onSuccess(List<EntSceneBean> entScenes) {
                List<SceneBean> sceneBeans = entScenes.stream().map(s -> {
                    return SceneBean.builder().sceneID(s.getId()).sceneName(s.getName()).count(s.getSwitchNum()).countTimer(s.getTimeControllerNum()).build();
                }).collect(Collectors.toList());
                // The converted list keeps the order and size of the server list, so an empty
                // response yields an empty list.
                callback.onSuccess4(sceneBeans);
            }

            @Override
            public void onError(int Code, String error) {
                callback.onError(Code,error);
            }
        });
    }

    /**
     * On the per-user path the service's list is handed on as is, with no conversion.
     */
    private static Call<?> fetchSceneList(SceneCallback<SceneBean> callback){
        return SceneService.getInstance(AppContextHolder.getContext()).findSceneByUser(new ResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                callback.onSuccess4(result);
            }

            @Override
            public void onError(int Code, String error) {
                callback.onError(Code,error);
            }
        });
    }

    /**
     * Chooses one of three requests. With an enterprise id, the switches go as a bare JSON array
     * string and the call depends on bean: a null bean sends the enterprise id and name to
     * addBusinessOrgScene, and a present bean sends its sceneID and the name to
     * updateBusinessOrgScene. Without an enterprise id, the whole scene including iconType is
     * packed by buildSceneJson and sent to addOrUpdateScene, so iconType is used only on that
     * path.
     */
    public static Call<?> saveScene(@Nullable String enterpriseId, @Nullable SceneBean bean, @Nullable String sceneName, int iconType,
                                    List<SwitchInfoBean> switches, SceneCallback<Void> callback) {
        if(enterpriseId!=null) {
            // switches must be non-null here, since toSwitchJson iterates it.
            String jsonPayload = toSwitchJson(switches).toString();
            if(bean == null){
                return updateScene(enterpriseId, sceneName, jsonPayload, callback);
            }else{
                return createTiming(String.valueOf(bean.getSceneID()),sceneName,jsonPayload,callback);
            }
        }else {
            // A null bean puts an empty sceneID in the payload and a present bean puts its id as
            // text, e.g. sceneID 12 becomes "12".
            String jsonPayload = bean == null?buildSceneJson(null,sceneName, iconType, switches):buildSceneJson(String.valueOf(bean.getSceneID()),sceneName, iconType, switches);
            return deleteScene(jsonPayload,callback);
        }
    }

    /**
     * Posts the scene JSON through addOrUpdateScene and reports success with a null list.
     */
    private static Call<?>  deleteScene(String jsonPayload,SceneCallback<Void> callback){
        return SceneService.getInstance(AppContextHolder.getContext()).addOrUpdateScene(jsonPayload, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess4(null);
            }

            @Override
            public void onError(int Code, String error) {
                callback.onError(Code,error);
            }
        });
    }

    /**
     * Sends the id, name and switch array through addBusinessOrgScene; saveScene passes the
     * enterprise id as id.
     */
    private static Call<?> updateScene(String id, String sceneName,String switchs,SceneCallback<Void> callback){
        return SceneService.getInstance(AppContextHolder.getContext()).addBusinessOrgScene(String.valueOf(id),sceneName ,switchs, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess4(null);
            }

            @Override
            public void onError(int Code, String error) {
                callback.onError(Code,error);
            }
        });
    }

    /**
     * Sends the scene id, the value saveScene passes as sceneName in the timingId slot, and the
     * switch array through updateBusinessOrgScene.
     */
    private static Call<?> createTiming(String id,String timingId,String switchs,SceneCallback<Void> callback) {
        return SceneService.getInstance(AppContextHolder.getContext()).updateBusinessOrgScene(String.valueOf(id), timingId, switchs, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess4(null);
            }

            @Override
            public void onError(int Code, String error) {
                callback.onError(Code,error);
            }
        });
    }

    /**
     * The enterprise id only selects the endpoint; the request itself carries just sceneId, via
     * deleteBusinessOrgScene or deleteScene.
     */
    public static Call<?> removeSceneItem(String enterpriseId, String sceneId, SceneCallback<Void> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).deleteBusinessOrgScene(sceneId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }else {
            return SceneService.getInstance(AppContextHolder.getContext()).deleteScene(sceneId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }
    }

    /**
     * Both branches call a time endpoint, deleteBusinessOrgSceneTime or deleteSceneTime, with only
     * the scene id; enterpriseId just picks which one.
     */
    public static Call<?> enableScene(String enterpriseId, String sceneId, SceneCallback<Void> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).deleteBusinessOrgSceneTime(sceneId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }else{
            return SceneService.getInstance(AppContextHolder.getContext()).deleteSceneTime(sceneId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }
    }

    /**
     * newName reaches the server only on the enterprise branch, through doBusinessOrgScene; the
     * per-user branch calls doScene with the scene id alone.
     */
    public static Call<?> renameScene(String enterpriseId, String sceneId, String newName, SceneCallback<Void> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).doBusinessOrgScene(sceneId, newName, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }else {
            return SceneService.getInstance(AppContextHolder.getContext()).doScene(sceneId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code, error);
                }
            });
        }
    }

    /**
     * The int scene id is sent as text, e.g. 7 as "7", to either the business-organisation or the
     * per-user switch listing.
     */
    public static Call<?> fetchSceneItems(String enterpriseId, int sceneId, SceneCallback<SceneItemBean> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).getBusinessOrgSceneSwitches(String.valueOf(sceneId), new ResultCallback<List<SceneItemBean>>() {
                @Override
                public void onSuccess(List<SceneItemBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }else{
            return SceneService.getInstance(AppContextHolder.getContext()).findSceneSwitchByScene(String.valueOf(sceneId), new ResultCallback<List<SceneItemBean>>() {
                @Override
                public void onSuccess(List<SceneItemBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }
    }

    /**
     * The timer fields pass through unchanged and in the same order to setBusinessOrgSceneTime or
     * addOrUpdateSceneTime, with id first in both; enterpriseId itself is not sent.
     */
    public static Call<?> saveTiming(String enterpriseId,String id, String jsonTimer, int timerType, String timerDatetime, int timerRepet, SceneCallback<Void> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).setBusinessOrgSceneTime(id, timerType, timerDatetime, timerRepet, jsonTimer, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }else{
            return SceneService.getInstance(AppContextHolder.getContext()).addOrUpdateSceneTime(id, timerType, timerDatetime, timerRepet, jsonTimer, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    callback.onSuccess4(null);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }
    }

    /**
     * Lists the timing tasks of one scene; enterpriseId only selects the endpoint and is not sent.
     */
    public static Call<?> fetchTimingTasks(String enterpriseId, String sceneId, SceneCallback<TimingTaskBean> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).getBusinessOrgSceneTimingTasks(sceneId, new ResultCallback<List<TimingTaskBean>>() {
                @Override
                public void onSuccess(List<TimingTaskBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }else{
            return SceneService.getInstance(AppContextHolder.getContext()).findSceneTimingTasks(sceneId, new ResultCallback<List<TimingTaskBean>>() {
                @Override
                public void onSuccess(List<TimingTaskBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }
    }

    /**
     * Turns a page number into an offset of page * pageSize before calling the service, so page 0
     * gives offset 0 and page 2 with pageSize 20 gives offset 40. Only the enterprise branch sends
     * enterpriseId.
     */
    public static Call<?> fetchSceneLogs(String enterpriseId, int page, int pageSize, SceneCallback<SceneLogBean> callback) {
        if(enterpriseId!=null) {
            return SceneService.getInstance(AppContextHolder.getContext()).getBusinessSceneLogs(enterpriseId, page * pageSize, pageSize, new ResultCallback<List<SceneLogBean>>() {
                @Override
                public void onSuccess(List<SceneLogBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }else{
            return SceneService.getInstance(AppContextHolder.getContext()).getSceneLogs(page * pageSize, pageSize, new ResultCallback<List<SceneLogBean>>() {
                @Override
                public void onSuccess(List<SceneLogBean> result) {
                    callback.onSuccess4(result);
                }

                @Override
                public void onError(int Code, String error) {
                    callback.onError(Code,error);
                }
            });
        }
    }

    // --- JSON 构建辅助 ---
    private static @NonNull JSONArray toSwitchJson(@NonNull List<SwitchInfoBean> switches) {
        // Builds one object per switch, holding its switchID and cmdData, in list order.
        JSONArray switchArray = new JSONArray();
        try {
            for (int i = 0; i < switches.size(); i++) {
                JSONObject switchJson = new JSONObject();
                switchJson.put("switchID", switches.get(i).getSwitchID());
                switchJson.put("cmdData", switches.get(i).getCmdData());
                switchArray.put(switchJson);
            }
        }catch (JSONException e) {
            // A JSONException stops the loop and the array built so far is returned, so the result
            // can hold fewer entries than switches.
            e.printStackTrace();
        }
        return switchArray;
    }

    /**
     * Wraps the switch array, sceneID, name and iconType into one object and returns its text; on
     * a JSONException it prints the trace and returns null.
     */
    private static @Nullable String buildSceneJson(@Nullable String id, String sceneName, int iconType,
                                                   List<SwitchInfoBean> switches) {
        try {
            JSONObject sceneJson = new JSONObject();
            // A missing id is written as an empty string rather than left out, so the key is
            // present for both a new and an existing scene.
            sceneJson.put("sceneID", id == null ? "" : id);
            sceneJson.put("name", sceneName);
            sceneJson.put("iconType", iconType);
            // The switches go in as a nested JSON array, unlike the enterprise path of saveScene,
            // which sends them as a separate string.
            sceneJson.put("switchs", toSwitchJson(switches));
            return sceneJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException.
        return null;
    }
}
