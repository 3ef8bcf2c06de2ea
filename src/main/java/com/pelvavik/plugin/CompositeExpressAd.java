/*
 * Merges several child loads into one answer. addChild hands out listeners numbered 0, 1, 2 in
 * order, and each child reports a load or a failure. Once every child has answered, the listener
 * gets the loaded adapters in index order or, if none loaded, the last failure.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Gives its children's ads in index order once all answered. */
public class CompositeExpressAd {
    public ExpressAdEventListener listener;
    public final List<ChildAdListener> children = new ArrayList<>();
    /**
     * A TreeMap keeps adapters in index order even when children finish out of order; for example,
     * 2 then 0 yields [0, 2].
     */
    public final Map<Integer, ExpressAdAdapter> loaded = new TreeMap<>();
    public int answered;

    public CompositeExpressAd(ExpressAdEventListener listener) {
        this.listener = listener;
    }

    public synchronized ChildAdListener addChild(int adType) {
        ChildAdListener child = new ChildAdListener(this, adType);
        child.index = children.size();
        children.add(child);
        return child;
    }

    public synchronized void onChildLoaded(int index, ExpressAdAdapter adapter) {
        loaded.put(index, adapter);
        answer(0, 0, null);
    }

    public synchronized void onChildFailed(int index, int flag, int code, String msg) {
        answer(flag, code, msg);
    }

    private void answer(int flag, int code, String msg) {
        // With 3 children, only the third answer reaches the listener, and a null listener drops
        // it.
        if (++answered != children.size() || listener == null) return;
        if (loaded.isEmpty()) listener.onLoadFailed(flag, code, msg);
        else listener.onAdLoaded(new ArrayList<>(loaded.values()));
    }
}
