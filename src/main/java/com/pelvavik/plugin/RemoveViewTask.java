/*
 * Performs one deferred removal for a ViewHost and one ControlsView. The size handed to relayout
 * is the root layout's last laid-out width and height at the moment the task runs.
 */
package com.pelvavik.plugin;

/**
 * 从 ViewHost 的容器中移除控件视图，再按容器当前尺寸调用 ViewHost.relayout
 */
public class RemoveViewTask implements Runnable {

    public final ControlsView view;

    public final ViewHost container;

    public RemoveViewTask(ViewHost container, ControlsView view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public void run() {
        container.rootLayout.removeView(view);
        int width = container.rootLayout.getWidth();
        int height = container.rootLayout.getHeight();
        ViewHost.relayout(container, width, height, null);
    }
}
