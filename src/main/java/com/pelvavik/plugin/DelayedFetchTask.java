/*
 * Runs a FetchTask on the calling thread, first sleeping for its delay when it is a DelayedTask,
 * and hands the result to FetchService.deliver.
 */
package com.pelvavik.plugin;

public class DelayedFetchTask implements Runnable {
    public final FetchTask task;
    public final FetchService owner;

    public DelayedFetchTask(FetchService service, FetchTask fetchTask) {
        this.owner = service;
        this.task = fetchTask;
    }

    @Override
    public void run() {
        FetchResult ret = null;

        try {
            // A delay of zero or less skips the sleep, and an interrupted or failing sleep is
            // ignored so execution continues.
            if(null != task && task instanceof DelayedTask) {
                try{
                    long delayedTime = ((DelayedTask) task).getDelay();
                    if(delayedTime>0)Thread.sleep(delayedTime);
                } catch (Throwable e) {
                }
            }

            ret = (FetchResult) task.execute();
        } catch (Throwable t) {
            try {
                ret = ResultFactory.error(100009);
            } catch (Throwable tt) {
                return;
            }
        }

        try {
            FetchService.deliver(owner, ret);
        } catch (Throwable e) {
        }
    }
}
