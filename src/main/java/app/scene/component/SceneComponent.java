package app.scene.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IMainThread;
import com.aldabex.smartelectric.family.module.scene.view.SceneActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneListFragment;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 场景组件
 */
public class SceneComponent implements IComponent, IMainThread {
    private static final Logger LOG = LoggerFactory.getLogger(SceneComponent.class);

    @Override
    public String getName() {
        return ComponentType.SCENE.name();
    }

    /**
     * Always returns TRUE, whatever the action name.
     */
    @Override
    public Boolean shouldActionRunOnMainThread(String actionName, CC cc) {
        return Boolean.TRUE;
    }

    /**
     * Returns true for "SceneList", and false for "SceneListFragment", the three scene action
     * names and unknown actions, each after sending its CCResult with CC.sendCCResult.
     */
    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "SceneList":
                CCUtil.navigateTo(cc, SceneActivity.class);
                break;
            case "SceneListFragment":
                CC.sendCCResult(cc.getCallId(), CCResult.successWithNoKey(SceneListFragment.newInstance("1", "2")));
                return false;
            // These three actions open nothing here, so they are answered as unsupported.
            case "findSceneByUser":
            case "findSceneByOrg":
            case "doExecuteScene":
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName());
                return false;
        }
        return true;
    }

    @Deprecated
    private void doNothing(CC cc) {
    }
}
