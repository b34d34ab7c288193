/*
 * A request facade over SceneApi, reached through a lazily created static instance. Each public
 * request method builds a fresh HttpParam, sets only the fields its endpoint needs, and calls the
 * inherited api field with the current CookieSource.cookie. It then hands the Call and the
 * callback to enqueueCall and returns the same Call to the caller. The six BaseApi overrides at
 * the end build no request and return null.
 */
package app.scene.api;

import icons.CookieSource;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aldabex.domain.api.frame.HttpParam;
import com.aldabex.domain.assembly.BaseApi;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.EntSceneBean;
import com.aldabex.domain.bean.PublicKeyRet;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.SceneItemBean;
import com.aldabex.domain.bean.SceneLogBean;
import com.aldabex.domain.bean.SceneLogSize;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.TimingTaskBean;

import callback.ResultCallback;

import java.util.List;

import retrofit2.Call;

/**
 * 场景模块API
 */

public class SceneService extends BaseApi<SceneApi>
{

	/**
	 * Gives BaseApi the SceneApi interface type. Every request method below goes through the
	 * inherited api field.
	 */
	public SceneService(Context c)
	{
		super(c, SceneApi.class);
	}

	/**
	 * The static field keeps the Context from the first getInstance call for the life of the
	 * process.
	 */
	@SuppressLint("StaticFieldLeak")
	private static SceneService instance;

	public static SceneService getInstance(Context c)
	{

		// Only the first caller's Context is used. Later calls ignore their argument and reuse the
		// existing instance.
		if (instance == null)
		{
			instance = new SceneService(c);
		}
		// Runs on every lookup, not only on creation, so each caller receives the instance after
		// this rebuild step.
		instance.rebuildRetrofit();
		return instance;
	}

	public Call<?> findSceneTimingTasks(String sceneId, ResultCallback<List<TimingTaskBean>> callback)
	{
		var data = new HttpParam();
		data.setSceneID(sceneId);
		// The cookie is read when the method runs, so a change to CookieSource.cookie affects only
		// requests built afterwards.
		var call = api.findSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		// Returns the enqueued Call so the caller can keep it, for example to cancel it.
		return call;
	}

	public Call<?> getBusinessOrgSceneSwitches(String bosId, ResultCallback<List<SceneItemBean>> callback)
	{

		var data = new HttpParam();
		data.setBosID(bosId);
		var call = api.getBusinessOrgSceneSwitch(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> getBusinessOrgSceneTimingTasks(String bosId, ResultCallback<List<TimingTaskBean>> callback)
	{

		var data = new HttpParam();
		data.setBosID(bosId);
		var call = api.getBusinessOrgSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	/**
	 * start and length go into the body unchanged. For example, start 20 with length 10 is sent as
	 * those two numbers, and getSceneLogSize supplies the total used for paging.
	 */
	public Call<?> getSceneLogs(int start, int length, ResultCallback<List<SceneLogBean>> callback)
	{
		var data = new HttpParam();
		data.setStart(start);
		data.setLength(length);
		var call = api.getSceneController(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> getBusinessSceneLogs(String bosId, int start, int length, ResultCallback<List<SceneLogBean>> callback)
	{

		var data = new HttpParam();
		// The bosId argument is written to the boID field, which is the field
		// getBusinessSceneController filters on.
		data.setBoID(bosId);
		data.setStart(start);
		data.setLength(length);
		var call = api.getBusinessSceneController(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> getSceneLogSize(ResultCallback<SceneLogSize> callback)
	{

		var data = new HttpParam();
		var call = api.getSceneControllerSize(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> updateBusinessOrgScene(String bosId, String name, String jdata, ResultCallback<Void> callback)
	{
		var data = new HttpParam();
		data.setBosID(bosId);
		data.setName(name);
		data.setJdata(jdata);
		var call = api.updateBusinessOrgScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	/**
	 * bostcId selects the timing entry and bosId selects the scene it belongs to.
	 */
	public Call<?> setBusinessOrgSceneTime(String bostcId, int weekday, String time, int state, String bosId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setBostcID(bostcId);
		data.setBosID(bosId);
		// String.valueOf turns weekday 3 into "3" and state 1 into "1", because the body holds
		// these fields as text.
		data.setWeekday(String.valueOf(weekday));
		data.setState(String.valueOf(state));
		data.setTime(time);
		var call = api.setBusinessOrgSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> addOrUpdateScene(String sceneList, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		// The caller must pass the scene list already encoded as one string, because it is stored
		// as is in the scenes field.
		data.setScenes(sceneList);
		var call = api.addOrUpdateScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	/**
	 * This has the same shape as setBusinessOrgSceneTime, but it sets stcID and sceneID instead.
	 */
	public Call<?> addOrUpdateSceneTime(String stcId, int weekday, String time, int state, String sceneId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setStcID(stcId);
		data.setSceneID(sceneId);
		data.setWeekday(String.valueOf(weekday));
		data.setState(String.valueOf(state));
		data.setTime(time);
		var call = api.addOrUpdateSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> addBusinessOrgScene(String boId, String name, String jdata, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		// Adding keys the body by boId, an organization id, whereas updating and deleting a
		// business scene use bosID.
		data.setBoID(boId);
		data.setName(name);
		data.setJdata(jdata);
		var call = api.addBusinessOrgScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> deleteBusinessOrgScene(String bosId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setBosID(bosId);
		var call = api.deleteBusinessOrgScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> deleteBusinessOrgSceneTime(String bostcId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setBostcID(bostcId);
		var call = api.deleteBusinessOrgSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> deleteScene(String sceneId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setSceneID(sceneId);
		var call = api.deleteScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> deleteSceneTime(String stcIds, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		// stcIds is passed through as one string, so joining several ids is left to the caller.
		data.setStcIDs(stcIds);
		var call = api.deleteSceneTime(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> doBusinessOrgScene(String bosId, String password, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setBosID(bosId);
		// The password travels in the request body next to bosID.
		data.setPassword(password);
		var call = api.doBusinessOrgScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> doScene(String sceneId, ResultCallback<Void> callback)
	{

		var data = new HttpParam();
		data.setSceneID(sceneId);
		var call = api.doScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}


	public Call<?> getBusinessOrgScenes(String boId, ResultCallback<List<EntSceneBean>> callback)
	{

		var data = new HttpParam();
		data.setBoID(boId);
		var call = api.getBusinessOrgScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> findSceneByUser(ResultCallback<List<SceneBean>> callback)
	{

		// No field is set. The request relies only on the cookie to pick the user's scenes.
		var data = new HttpParam();

		var call = api.findSceneByUser(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	public Call<?> findSceneSwitchByScene(String sceneId, ResultCallback<List<SceneItemBean>> callback)
	{

		var data = new HttpParam();
		data.setSceneID(sceneId);
		var call = api.findSceneSwitchByScene(CookieSource.cookie, data);
		enqueueCall(call, callback);
		return call;
	}

	/**
	 * This and the five overrides after it build no request, never invoke their callback and
	 * return null. Callers must handle a null Call.
	 */
	@Override
	public Call<?> bindController(int state, boolean isCollector, String code, ResultCallback<ControllerId> callback)
	{
		return null;
	}

	@Override
	public Call<?> fetchCollectorState(String mac, ResultCallback<CollectorState> callback)
	{
		return null;
	}

	@Override
	public Call<?> setSwitch(String command, ResultCallback<SwitchBean> callback)
	{
		return null;
	}

	@Override
	public Call<?> fetchPublicKey(ResultCallback<PublicKeyRet> callback)
	{
		return null;
	}

	@Override
	public Call<?> toggleSwitch(String deviceId, ResultCallback<SwitchBean> callback)
	{
		return null;
	}

	@Override
	public Call<?> sendCommand(String command, ResultCallback<Void> callback)
	{
		return null;
	}

}
