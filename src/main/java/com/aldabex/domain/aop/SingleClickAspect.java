package com.aldabex.domain.aop;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Around advice of @SingleClick, called by the hand-woven click handlers: a click on the same
 * handler within the interval of the last one that ran is dropped.
 */
public class SingleClickAspect {
    private static final Logger LOG = LoggerFactory.getLogger(SingleClickAspect.class);
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private String lastTag;
    private long lastTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public void aroundSingleClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        String tag = joinPoint.getSignature().toLongString();
        long now = SystemClock.uptimeMillis();
        if (tag.equals(lastTag) && now - lastTime < singleClick.value()) {
            LOG.info("dropped a repeated click on " + tag);
            return;
        }
        lastTag = tag;
        lastTime = now;
        joinPoint.proceed();
    }
}
