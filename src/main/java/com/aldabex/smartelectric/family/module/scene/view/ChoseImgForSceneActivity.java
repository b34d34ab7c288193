/*
 * Lets the user pick a scene icon and returns its index to the calling activity. Icons from
 * SceneIconTable fill iconItems, which the SceneIconAdapter grid renders. Tapping a cell clears
 * every mark and selects that cell, keeping selectedIndex in step, and an incoming "beanIconType"
 * extra preselects an icon. Confirm goes through singleClickBackData, where SingleClickAspect
 * wraps the call before backDataBody sets the result and closes; cancel just finishes without a
 * result. Four check images are also kept and are reset together with the grid.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import icons.SceneIconTable;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivityChoseSceneImgBinding;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChoseImgForSceneActivity extends BaseActivity<ActivityChoseSceneImgBinding> {
    /**
     * Static join point for backData, built once by initJoinPoints and reused for every confirm.
     */
    private static JoinPoint.StaticPart backDataStaticPart;
    /**
     * Cached SingleClick annotation, filled by a reflective lookup on first use.
     */
    private static Annotation backDataAnnotation;
    private static final Logger logger = LoggerFactory.getLogger((Class<?>) ChoseImgForSceneActivity.class);
    private SceneIconAdapter adapter;
    /**
     * Holds four check images in a fixed order, which the deprecated handlers index as 0 to 3.
     */
    private final List<ImageView> checkImages = new ArrayList();
    private final List<SceneIconItem> iconItems = new ArrayList();
    /**
     * Index of the chosen icon, or -1 while nothing is chosen; in that state backDataBody returns
     * without a result.
     */
    private int selectedIndex = -1;

    static {
        // backDataStaticPart must be set before singleClickBackData first runs, because singleClickBackData builds its join point
        // from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The method signature describes a private void backData(String name) method and serves
        // only as join-point metadata for the Factory.
        Factory factory = new Factory("ChoseImgForSceneActivity.java", ChoseImgForSceneActivity.class);
        backDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "backData", "com.aldabex.smartelectric.family.module.scene.view.ChoseImgForSceneActivity",
                "java.lang.String", "name", "", "void"), 153);
    }

    /**
     * One grid cell: a drawable resource id and a selected flag, where 1 means marked and 0 means
     * unmarked.
     */
    public static class SceneIconItem {
        public int iconRes;

        public int selected;

        public SceneIconItem(int iconRes, int selected) {
            this.iconRes = iconRes;
            this.selected = selected;
        }
    }

    @Override // com.aldabex.domain.assembly.BaseActivity
    public void cleanUp() {
    }

    @Override // com.aldabex.domain.assembly.BaseActivity
    public void initViews() {
        // Icons must be loaded and the adapter created before selectIcon runs below, because
        // selectIcon indexes iconItems and notifies the adapter.
        loadIcons();
        this.adapter = new SceneIconAdapter(this, this.iconItems);
        ((ActivityChoseSceneImgBinding) this.binding).grideAllscen.setAdapter(this.adapter);
        ((ActivityChoseSceneImgBinding) this.binding).grideAllscen.setOnItemClickListener((adapterView, view, position, id) -> {
            onIconItemClick(adapterView, view, position, id);
        });
        this.checkImages.add(((ActivityChoseSceneImgBinding) this.binding).chkQichuang);
        this.checkImages.add(((ActivityChoseSceneImgBinding) this.binding).chkShuijiao);
        this.checkImages.add(((ActivityChoseSceneImgBinding) this.binding).chkHuijia);
        this.checkImages.add(((ActivityChoseSceneImgBinding) this.binding).chkLijia);
        // The extra must be a valid position in iconItems; -1, the default when the extra is
        // absent, skips preselection.
        int intExtra = getIntent().getIntExtra("beanIconType", -1);
        if (intExtra != -1) {
            selectIcon(intExtra);
        }
        ((ActivityChoseSceneImgBinding) this.binding).choseCancel.setOnClickListener(view -> {
            onCancelClick(view);
        });
        ((ActivityChoseSceneImgBinding) this.binding).stWancheng.setOnClickListener(view -> {
            onConfirmClick(view);
        });
    }

    /**
     * The adapter keeps the same list instance that the activity changes, so notifyDataSetChanged
     * is enough to redraw after a selection changes.
     */
    public static class SceneIconAdapter extends BaseAdapter {
        private final Context context;
        private final List<SceneIconItem> items;

        public static class ViewHolder {
            private ImageView imgChose;
            private ImageView imgScene;
        }

        public SceneIconAdapter(Context context, List<SceneIconItem> list) {
            this.context = context;
            this.items = list;
        }

        @Override // android.widget.Adapter
        public int getCount() {
            return this.items.size();
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override // android.widget.Adapter
        public long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder stored in their tag; only new rows inflate the
            // layout and look up their two image views.
            if (view == null) {
                view = View.inflate(this.context, R.layout.chose_scene_img_items, null);
                viewHolder = new ViewHolder();
                viewHolder.imgScene = (ImageView) view.findViewById(R.id.img_scene);
                viewHolder.imgChose = (ImageView) view.findViewById(R.id.img_chose);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.imgScene.setImageResource(this.items.get(position).iconRes);
            // Any value other than 1 shows the unchosen mark.
            viewHolder.imgChose.setImageResource(this.items.get(position).selected == 1 ? R.drawable.img_chose : R.drawable.img_unchose);
            return view;
        }
    }

    @Override // com.aldabex.domain.assembly.BaseActivity
    public void refreshData() {
    }

    @Override // com.aldabex.domain.assembly.BaseActivity
    public void releaseResources() {
    }

    // Routes the call through the single-click aspect, which then runs backDataBody.
    @SingleClick
    private void singleClickBackData(String str) {
        try {
            // The join point records this activity as both this and target, with str as its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(backDataStaticPart, this, this, str);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, str, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ChoseImgForSceneProceed(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = backDataAnnotation;
            // Resolved once and then kept in the static field for later confirms.
            if (annotation == null) {
                annotation = ChoseImgForSceneActivity.class.getDeclaredMethod("singleClickBackData", String.class)
                        .getAnnotation(SingleClick.class);
                backDataAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // The Throwable is rethrown as-is, so checked exceptions leave singleClickBackData undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the selection to the caller with result code -1 (Activity.RESULT_OK), the index
     * under "sceneImgBack" and, when str is non-null, the name under "sceneNameBack". Confirm
     * passes null, so that path sends only the index.
     */
    public static final void backDataBody(ChoseImgForSceneActivity activity, String str, JoinPoint joinPoint) {
        // With no selection, no result is set and the activity stays open.
        if (activity.selectedIndex == -1) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("sceneImgBack", activity.selectedIndex);
        if (str != null) {
            intent.putExtra("sceneNameBack", str);
        }
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Resets the four check images and every grid item, then redraws the grid, so only one mark
     * remains after the select that follows.
     */
    private void clearSelection() {
        Iterator<ImageView> it = this.checkImages.iterator();
        while (it.hasNext()) {
            it.next().setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_unchose));
        }
        Iterator<SceneIconItem> it2 = this.iconItems.iterator();
        while (it2.hasNext()) {
            it2.next().selected = 0;
        }
        this.adapter.notifyDataSetChanged();
    }

    private void loadIcons() {
        // Icons are added in table order, so a grid position equals the index into
        // SceneIconTable.sceneIcons and is the value sent back.
        for (int iconRes : SceneIconTable.sceneIcons) {
            this.iconItems.add(new SceneIconItem(iconRes, 0));
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        singleClickBackData(null);
    }

    @Deprecated
    private void onHuijiaClick(View view) {
        view.getVisibility();
        selectIconAndReturn(2, ((ActivityChoseSceneImgBinding) this.binding).imgHuijia.getText().toString());
    }

    @Deprecated
    private void onLijiaClick(View view) {
        view.getVisibility();
        selectIconAndReturn(3, ((ActivityChoseSceneImgBinding) this.binding).imgLijia.getText().toString());
    }

    @Deprecated
    private void onQichuangClick(View view) {
        view.getVisibility();
        selectIconAndReturn(0, ((ActivityChoseSceneImgBinding) this.binding).imgQichuang.getText().toString());
    }

    @Deprecated
    private void onShuijiaClick(View view) {
        view.getVisibility();
        selectIconAndReturn(1, ((ActivityChoseSceneImgBinding) this.binding).imgShuijiao.getText().toString());
    }

    /**
     * Marks the check image at index, records index as selectedIndex and returns at once with the
     * label text; the grid items stay cleared.
     */
    @Deprecated
    private void selectIconAndReturn(int index, String str) {
        clearSelection();
        this.checkImages.get(index).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_chose));
        this.selectedIndex = index;
        singleClickBackData(str);
    }

    /**
     * Clears no other item, so a caller that may already have a selection calls clearSelection
     * first, as onIconItemClick does.
     */
    private void selectIcon(int index) {
        this.iconItems.get(index).selected = 1;
        this.adapter.notifyDataSetChanged();
        this.selectedIndex = index;
    }

    /**
     * Clearing before selecting leaves exactly one marked cell, and the tapped position becomes
     * selectedIndex directly.
     */
    private void onIconItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        clearSelection();
        selectIcon(position);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
