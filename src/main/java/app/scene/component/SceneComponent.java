package app.scene.component;

import com.billy.cc.core.component.c_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.f_2;
import com.billy.cc.core.component.l_2;
import com.billy.cc.core.component.p_2;
import com.aldabex.smartelectric.family.module.scene.view.SceneActivity;
import com.aldabex.smartelectric.family.module.scene.view.SceneListFragment;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 场景组件
 */
public class SceneComponent implements l_2, p_2 {
    private static final Logger LOG = LoggerFactory.getLogger(SceneComponent.class);

    @Override
    public String getName() {
        return ComponentType.SCENE.name();
    }

    /**
     * Always returns TRUE, whatever the action name.
     */
    @Override
    public Boolean a(String actionName, c_2 cc) {
        return Boolean.TRUE;
    }

    /**
     * Returns true for "SceneList" and the three scene action names, and false for
     * "SceneListFragment" and unknown actions, each after passing an e_2 result to c_2.h0.
     */
    @Override
    public boolean b(c_2 cc) {
        switch (cc.w()) {
            case "SceneList":
                f_2.m(cc, SceneActivity.class);
                break;
            case "SceneListFragment":
                c_2.h0(cc.y(), e_2.B(SceneListFragment.newInstance("1", "2")));
                return false;
            // These three actions do nothing here and only return true.
            case "findSceneByUser":
            case "findSceneByOrg":
            case "doExecuteScene":
                break;
            default:
                c_2.h0(cc.y(), e_2.g());
                return false;
        }
        return true;
    }

    @Deprecated
    private void doNothing(c_2 cc) {
    }
}
