package com.aldabex.domain.frame.greenandroid.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 这段代码定义了一个名为 ScrollController 的类，用于控制滚动操作。
 * 主要功能包括处理滚动事件、触摸事件和自动滚动效果。
 * 成员变量:
 * ------------
 * 1. gestureDetector: 用于检测手势操作（如滑动、飞速滚动等）的工具类。
 * 2. lastTouchY: 记录上次触摸时的 Y 坐标。
 * 3. scroller: 用于计算滚动的工具类，支持自动滚动动画。
 * 4. lastY: 记录上次滚动的偏移量。
 * 5. scrolling: 是否正在滚动的标志。
 * 6. listener: 滚动事件的回调接口。
 * 7. context: 上下文引用。
 * -常量:
 * - DEFAULT_DURATION: 默认的自动滚动动画时长（毫秒）。
 * - MSG_SCROLL 和 MSG_FINISH: 消息常量，用于 Handler 的消息处理。
 * -构造函数:
 * - ScrollController(Context context, ScrollListener listener): 初始化滚动控制器，创建手势检测器和滚动器实例。
 * -私有方法:
 * - startScrolling：触发滚动开始事件。
 * - finishScroll：触发滚动完成事件。
 * - sendScrollMessage(int time): 发送滚动消息，触发 Handler 的处理逻辑。
 * - cancelMessages: 取消所有未处理的滚动消息。
 * 功能流程:
 * ------------
 * 1. 初始化: 在构造函数中初始化手势检测器和滚动器。
 * 2. 触摸事件处理:
 * - 当触摸事件开始时，停止当前滚动，并记录触摸位置。
 * - 当触摸事件移动时，计算偏移量并触发滚动事件。
 * - 当触摸事件结束时，触发滚动完成事件。
 * 3. 手势事件处理:
 * - 通过 onFling 方法处理飞速滚动事件。
 * - 通过 onScroll 方法处理普通滚动事件。
 * 4. 自动滚动:
 * - 通过 startScroll 方法启动自动滚动动画。
 * - 使用 Scroller 类计算滚动的偏移量，并通过 Handler 更新滚动状态。
 * 5. 消息处理:
 * - 使用 Handler 处理滚动消息，计算滚动偏移量并触发滚动事件。
 * - 当滚动结束时，触发滚动完成事件或停止滚动事件。 */
public class ScrollController {
    //手势识别相关成员变量
    private GestureDetector gestureDetector;
    private float lastTouchY;
    //自动滚动相关成员变量
    private Scroller scroller;
    private int lastY;
    //状态标志和上下文相关成员变量
    private boolean scrolling;
    private ScrollListener listener;
    private Context context;
    //消息常量
    private final int MSG_SCROLL = 0;
    private final int MSG_FINISH = 1;
    private static final int DEFAULT_DURATION = 400; // default auto scroll duration
    public static final int MIN_DELTA_FOR_SCROLLING = 1;

    //定义了一个简单的手势监听器，用于处理飞速滚动（onFling）和普通滚动（onScroll）事件。
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Fling offsets are measured from 0, so lastY must start at 0. The handler takes each
            // frame's step as lastY minus the current Y.
            lastY = 0;
            //使用 Scroller 类模拟飞速滚动动画，
            // 发送滚动消息
            scroller.fling(0, lastY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            sendScrollMessage(MSG_SCROLL);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Returns true without moving anything, because drag scrolling is done in onTouch's
            // ACTION_MOVE branch.
            return true;
        }
    };

    //处理滚动消息，根据当前滚动状态更新滚动偏移量并触发滚动事件，
    //当滚动结束时，根据消息类型触发滚动完成事件或停止滚动事件。
    /* Handler 的主要功能:
       1. 滚动动画处理: 在处理滚动消息时，通过更新滚动器的偏移量，计算出滚动的位置并通知监听器。
       2. 状态管理: 当滚动动画完成时，根据消息类型调用相应的方法（finishScroll() 或 stopScrolling()）来管理滚动状态。
       工作流程
    初始化:
    - 通过 new Handler() 创建一个匿名的 Handler 实例。
    - 在对象构造时初始化，绑定到当前线程的 Looper（通常是主线程）。
    消息发送:
    - 使用 sendEmptyMessage(int what) 方法向 Handler 发送消息，what 表示消息的类型。
    消息处理:
    - 重写 handleMessage(Message message) 方法来处理传入的消息。
    - 在 handleMessage 方法中根据消息类型调用相应的方法。

    Handler 的线程模型
    • 所有的 Handler 都与特定的线程绑定，通常为主线程（UI 线程）。
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {

            //计算滚动偏移量：
            Scroller scroller = ScrollController.this.scroller;
            //更新滚动器的当前位置
            scroller.computeScrollOffset();

            //获取当前的y坐标curY
            int curY = scroller.getCurrY();
            // Step since the last frame, for example lastY 0 and curY -30 give dy 30.
            int dy = lastY - curY;
            lastY = curY;

            //如果dy不为0，则通过监听器的onScroll2方法通知滚动偏移量变化
            if (dy != 0) {
                listener.onScroll2(dy);
            }

            //检查滚动是否接近结束
            //如果当前位置和终点差距很小（小于 1），则强制停止滚动
            if (Math.abs(curY - scroller.getFinalY()) < 1) {
                //滚动结束时的final y position
                curY = scroller.getFinalY();
                // Forcing finish here makes isFinished true in this same pass, so the frame loop
                // below stops instead of chasing a sub-pixel remainder.
                scroller.forceFinished(true);
            }

            // Each frame re-posts the same what. A MSG_SCROLL run therefore ends in finishScroll,
            // and a MSG_FINISH run ends in stopScrolling.
            if (!scroller.isFinished()) {
                //如果滚动还没有结束，则继续发送消息以请求下一帧动画
                handler.sendEmptyMessage(message.what);

            } else if (message.what == MSG_SCROLL) {
                //如果是滚动消息，则调用finishScroll方法
                finishScroll();
            } else {
                //否则，调用stopScrolling方法停止滚动操作
                stopScrolling();
            }
        }
    };

    /**
     * Constructor
     */
    public ScrollController(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is off so a finger held still produces no long-press event from the detector.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Set the interpolator for scrolling animation
     */
    public void setInterpolator(Interpolator interpolator) {
        // The handler reads this field on every message, so the next frame uses the new scroller.
        // The old one is stopped first so it is not left mid-animation.
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * Handle touch events to scroll the wheel
     */
    public boolean onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //如果触摸事件是按下事件（ACTION_DOWN），则记录当前触摸位置，停止滚动，并取消所有未处理的消息；
                lastTouchY = event.getY();
                // Down stops any fling or auto scroll and drops queued frames so the finger takes
                // over at once.
                scroller.forceFinished(true);
                cancelMessages();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                //如果触摸事件是移动事件（ACTION_MOVE），则计算触摸点的垂直偏移量，并根据偏移量通过监听器触发滚动事件
                int distanceY = (int) (event.getY() - lastTouchY);
                if (distanceY != 0) {
                    startScrolling();
                    listener.onScroll2(distanceY);
                    lastTouchY = event.getY();
                }
                break;
            }
        }

        //如果手势事件检测器未处理触摸事件，并且触摸事件是抬起事件（ACTION_UP），则完成滚动操作；
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll();
        }
        return true;
    }

    /**
     * 滚动到指定的y轴偏移量
     */
    public void startScroll(int distance, int duration) {
        scroller.forceFinished(true);
        lastY = 0;
        // A duration of 0 means DEFAULT_DURATION, 400 ms. The scroll starts at 0 to match the
        // lastY reset above.
        scroller.startScroll(0, 0, 0, distance, duration == 0 ? DEFAULT_DURATION : duration);
        sendScrollMessage(MSG_SCROLL);
        // Frames are handled later on the handler's looper, so when this runs on that thread
        // onStart is delivered before the first onScroll2.
        startScrolling();
    }

    /**
     * Cancel current scrolling
     */
    public void forceStop() {
        // Only the scroller stops. A queued frame then sees it finished and ends through
        // finishScroll or stopScrolling.
        scroller.forceFinished(true);
    }

    /**
     * Send a message for scrolling
     */
    private void sendScrollMessage(int time) {
        // Clearing old messages first keeps a single frame loop running at a time.
        cancelMessages();
        handler.sendEmptyMessage(time);
    }

    //方法尝试取消所有与滚动相关的消息 MSG_SCROLL 和 MSG_FINISH。
    private void cancelMessages() {
        handler.removeMessages(MSG_SCROLL);
        handler.removeMessages(MSG_FINISH);
    }

    //startScrolling 和 stopScrolling 方法分别用于开始和停止滚动，并通知监听器相应的事件。
    private void startScrolling() {
        // The scrolling flag makes onStart and onStop fire once per start and stop pair.
        if (!scrolling) {
            scrolling = true;
            listener.onStart();
        }
    }

    public void stopScrolling() {
        if (scrolling) {
            listener.onStop();
            scrolling = false;
        }
    }

    //finishScroll 方法处理滚动结束时的逻辑，通知监听器并发送滚动完成消息。
    private void finishScroll() {
        // If onFinish starts a new scroll, the post below replaces that run's MSG_SCROLL with
        // MSG_FINISH. The new animation then ends in stopScrolling rather than another onFinish.
        listener.onFinish();
        sendScrollMessage(MSG_FINISH);
    }

    /**
     * Scrolling listener interface
     */
    public interface ScrollListener {
        /**
         * Positive distance means content follows a finger moving down the screen.
         */
        public void onScroll2(int distance);

        public void onStart();

        public void onFinish();

        public void onStop();
    }

}
