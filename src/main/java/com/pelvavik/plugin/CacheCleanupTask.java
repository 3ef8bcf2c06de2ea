/*
 * Prunes a SoftCache's map of keys to sets of CacheEntry, dropping null or dead entries and then
 * any key whose set is left empty. A size check outside the lock skips locking when the map is
 * empty. The check is repeated under owner.lock because another thread may have emptied the map in
 * between. Any exception ends the pass silently.
 */
package com.pelvavik.plugin;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CacheCleanupTask implements Runnable {
    public final SoftCache owner;

    public CacheCleanupTask(SoftCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (null != owner.entries && owner.entries.size() > 0) {
                synchronized (owner.lock) {
                    if (owner.entries.size() > 0) {
                        Set entrySet = owner.entries.entrySet();
                        Iterator it = entrySet.iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            Set softRefSet = (Set) entry.getValue();
                            if (null != softRefSet && softRefSet.size() > 0) {
                                Iterator subIt = softRefSet.iterator();
                                while (subIt.hasNext()) {
                                    CacheEntry softReference = (CacheEntry) subIt.next();
                                    // An entry counts as dead when isAlive() is false. Its time is
                                    // zeroed, and its reference is cleared and dropped before
                                    // removal, so the entry no longer holds the referent even if
                                    // something still holds the entry.
                                    if (null == softReference || !softReference.isAlive()) {
                                        if (null != softReference) {
                                            softReference.time = 0;
                                            if (null != softReference.ref) {
                                                softReference.ref.clear();
                                                softReference.ref = null;
                                            }
                                        }
                                        // Removing through the iterator keeps the walk valid while
                                        // the set shrinks.
                                        subIt.remove();
                                    }
                                }
                            }
                            // A key goes once its set is null or was emptied above; for example, a
                            // set holding two dead entries loses both, and then its key is
                            // removed.
                            if (null == softRefSet || 0 == softRefSet.size()) {
                                it.remove();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
