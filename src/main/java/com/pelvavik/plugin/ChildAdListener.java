/*
 * Listens to one child express ad inside a CompositeExpressAd. Load success and failure go to the
 * composite together with this child's index from BaseChildListener. Show, click, close and render
 * events go straight to the composite's current listener, cast to ExpressAdEventListener, and are
 * dropped while that listener is null.
 */
package com.pelvavik.plugin;

import android.util.Pair;
import android.view.View;

import java.util.List;

/**
 * 嵌套组合的子广告监听器
 */
public class ChildAdListener extends BaseChildListener implements ExpressAdListener {

    public final CompositeExpressAd owner;

    public ChildAdListener(CompositeExpressAd composite, int childType) {
        super(childType);
        owner = composite;
    }

    @Override
    public void onAdLoaded(ExpressAdAdapter adapter, List trackers) {
        // The adapter is attached before the composite is told; the trackers list is not passed
        // on.
        attach(adapter);
        owner.onChildLoaded(index, adapter);
    }

    @Override
    public void onAdClosed(ExpressAdHandle controller) {
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onAdClosed(controller);
        }
    }

    @Override
    public void onAdShow(ExpressAdHandle controller, View view) {
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onAdShow(controller, view);
        }
    }

    @Override
    public void onRenderFail(ExpressAdHandle controller, int errorCode, String errorMessage) {
        if (owner.listener != null) {
            // ErrorMapper turns this child's platform code and message for adType into a Pair of
            // an Integer code and a String message, which are unpacked for the outer listener.
            Pair pair = ErrorMapper.mapError(adType, errorCode, errorMessage);
            ((ExpressAdEventListener) owner.listener).onRenderFail(controller, ((Integer) pair.first).intValue(), (String) pair.second);
        }
    }

    @Override
    public void onRenderSuccess(ExpressAdHandle controller, float width, float height) {
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onRenderSuccess(controller, width, height);
        }
    }

    @Override
    public void onLoadFailed(int flag, int errorCode, String errorMessage) {
        // Unlike render failures, the flag, code and message reach the composite unmapped.
        owner.onChildFailed(index, flag, errorCode, errorMessage);
    }

    @Override
    public void onAdClicked(ExpressAdHandle controller) {
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onAdClicked(controller);
        }
    }

    @Override
    public void onRenderSuccess(ExpressAdHandle controller) {
        // The overload without a size reports a size of 0 by 0.
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onRenderSuccess(controller, 0.0f, 0.0f);
        }
    }

    @Override
    public void onRenderFail(ExpressAdHandle controller) {
        // A render failure without details becomes code -1 with the message "render fail".
        if (owner.listener != null) {
            ((ExpressAdEventListener) owner.listener).onRenderFail(controller, -1, "render fail");
        }
    }
}
