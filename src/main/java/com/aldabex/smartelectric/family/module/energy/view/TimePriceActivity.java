/*
 * Shows and edits a table of hourly electricity prices, one row per hour. loadPrices fetches the
 * prices, turns each hour point into an "HH:00 - HH:00" row and fills TimePriceAdapter. Tapping a
 * row, or pressing the edit button (which passes through the SingleClick aspect), opens
 * TimePriceSetActivity under REQUEST_CODE. An OK result applies one price to a range of hours in
 * the adapter, then uploadPrices sends all 24 rows as one string and reloads the table on success.
 * Only the latest Retrofit call is kept, so releaseResources cancels that one.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.EnergyApi;
import callback.ResultCallback;
import model.TimePriceItem;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.TimePrice;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ActivityCostCalculationBinding;
import com.aldabex.smartelectric.family.module.energy.view.adapater.TimePriceAdapter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class TimePriceActivity extends BaseActivity<ActivityCostCalculationBinding> {
    //onEdit 的切点静态信息
    private static JoinPoint.StaticPart onEditStaticPart;
    //singleClickEdit 上的 SingleClick 注解缓存
    private static Annotation onEditAnnotation;
    /**
     * 输出调试信息
     */
    private final static Logger logger = LoggerFactory.getLogger(TimePriceActivity.class);
    /**
     * Used by both the row edit and the edit button, so onActivityResult handles both results the
     * same way.
     */
    private static final int REQUEST_CODE = 4096;
    private Call<?> call;
    private TimePriceAdapter priceAdapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TimePriceActivity.java", TimePriceActivity.class);
        onEditStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onEdit", "com.aldabex.smartelectric.family.module.energy.view.TimePriceActivity",
                        "android.view.View", "view", "", "void"), 65);
    }

    @Override
    public void initViews() {
        binding.rvPriceList.setLayoutManager(new LinearLayoutManager(this));
        this.priceAdapter = new TimePriceAdapter(this);
        binding.rvPriceList.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(position -> openPriceSetPage(position));
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        binding.imgEditSection.setOnClickListener(this::singleClickEdit);
        loadPrices(false);
    }

    private void loadPrices(boolean doUpdate) {
        showDialog();
        this.call = EnergyApi.getInstance(this).getTimePrices(new ResultCallback<List<TimePrice>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                dismissDialog();
                showShortToast(errMsg);
            }

            @Override
            public void onSuccess(List<TimePrice> items) {
                dismissDialog();
                List<TimePriceItem> priceItems = new ArrayList<>();
                items.forEach(p->{
                    TimePriceItem item = new TimePriceItem();
                    // Each TimePrice becomes a one-hour row: timePoint "7" gives "07:00 - 08:00",
                    // and "23" gives "23:00 - 24:00"; a timePoint that is not a number makes
                    // parseInt throw inside onSuccess.
                    item.setTimeRange(String.format(
                            "%s:00 - %s:00",
                            String.format(  Locale.getDefault(),"%02d", Integer.parseInt(p.getTimePoint())),
                            String.format(  Locale.getDefault(),"%02d", Integer.parseInt(p.getTimePoint())+1))
                    );
                    item.setPrice(p.getPrice());
                    priceItems.add(item);
                });
                // The first load passes false and replaces the adapter's items; the reload after
                // an upload passes true and updates them.
                if(doUpdate){
                    priceAdapter.updateItems(priceItems);
                }else{
                    priceAdapter.setItems(priceItems);
                }
            }
        });
    }

    private void openPriceSetPage(int position) {
            Intent intent = new Intent(TimePriceActivity.this, TimePriceSetActivity.class);
            intent.putExtra("sPrice", priceAdapter.getItem(position).getPrice());
            // Splitting "07:00 - 08:00" on " - " gives the start and end texts; the row position
            // is sent as the start hour, so rows must stay in hour order starting from 0.
            String[] texts = Objects.requireNonNull(priceAdapter.getItem(position).getTimeRange()).split(" - ");
            intent.putExtra("sStart", texts[0]);
            intent.putExtra("sEnd", texts[1]);
            intent.putExtra("iStart",position);
            intent.putExtra("iEnd",position + 1);
            startActivityForResult(intent,REQUEST_CODE);
    }
    private void onCancelClick(View view) {
        finish();
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing.
        if (resultCode == RESULT_OK) {
            if(requestCode==REQUEST_CODE){
                // Missing extras default to 0, and start 0 with end 0 changes no row.
                int start=data.getIntExtra("start",0);
                int end=data.getIntExtra("end",0);
                double price=data.getDoubleExtra("price",0);
                logger.warn(start + "->" + end + "=>" + price);
                // The adapter is edited in place and redrawn before the upload, so the table shows
                // the new price even if the upload then fails.
                updatePriceRange(start,end,price);
                priceAdapter.notifyDataSetChanged();
                uploadPrices();
            }
        }
    }

    /**
     * Row 7 with price 0.5 becomes "7,0.5;"; Locale.US keeps the index in ASCII digits.
     */
    private String formatPriceItem(int i){
        return String.format(Locale.US,"%d,%s;",i,priceAdapter.getItem(i).getPrice());
    }

    private void uploadPrices() {
        // Joins rows 0 to 23 into "0,p0;1,p1;...23,p23;", so the adapter must hold at least 24
        // rows.
        String priceList = IntStream.range(0, 24)
                .mapToObj(this::formatPriceItem)
                .collect(Collectors.joining());
        logger.info("uploadPrice() => " + priceList);
        showDialog();
        // Reassigning call means releaseResources cancels only this upload; on success the table
        // reloads with doUpdate set to true.
        call = EnergyApi.getInstance(this).setTimePrices(priceList, new ResultCallback<Void>() {
            @Override
            public void onError(int errCode, String errMsg) {
                dismissDialog();
                showShortToast(errMsg);
            }

            @Override
            public void onSuccess(Void item) {
                dismissDialog();
                showToast(getString(R.string.operator_sucess));
                loadPrices(true);
            }
        });

    }

    /**
     * When end is below start, the range wraps past midnight: start 22, end 6 sets hours 22, 23
     * and 0 to 5. Otherwise the end is excluded, so start 8, end 12 sets hours 8 to 11, and equal
     * start and end set nothing.
     */
    private void updatePriceRange(int start, int end, double price) {
        if (end < start) {
            for (int i = 0; i < end; i++) {
                priceAdapter.getItem(i).setPrice(price);
            }
            for (int i = start; i < 24; i++) {
                priceAdapter.getItem(i).setPrice(price);
            }
        } else {
            for (int i = start; i < end; i++) {
                priceAdapter.getItem(i).setPrice(price);
            }
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    //经 SingleClick 切面调用 onEditBody，反射按名称 "singleClickEdit" 查找本方法
    @SingleClick
    private void singleClickEdit(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onEditStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Puts this activity, the view and the join point into one state array for
            // TimePriceAction; the ProceedingJoinPoint built from it is what the aspect receives.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TimePriceAction(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onEditAnnotation;
            // The reflective lookup by name runs on the first click only; after that the
            // annotation comes from onEditAnnotation.
            if (annotation == null) {
                annotation = TimePriceActivity.class.getDeclaredMethod("singleClickEdit", View.class)
                        .getAnnotation(SingleClick.class);
                onEditAnnotation = annotation;
            }
            aspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens TimePriceSetActivity with no extras, unlike openPriceSetPage; its result still arrives
     * under REQUEST_CODE and is handled in onActivityResult.
     */
    public static final void onEditBody(TimePriceActivity activity, View view, JoinPoint joinPoint) {
        activity.startActivityForResult(new Intent(view.getContext(), TimePriceSetActivity.class), REQUEST_CODE);
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
