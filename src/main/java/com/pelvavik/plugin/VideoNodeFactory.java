/*
 * A NodeFactory that builds a new VideoNodeImpl on each create call, passing the scene through,
 * and holds an optional VideoDataSource.
 */
package com.pelvavik.plugin;

public class VideoNodeFactory implements NodeFactory {

    public VideoDataSource listener;

    @Override
    public AdStatusProvider create(int scene) {
        return new VideoNodeImpl(scene);
    }

    public void setListener(VideoDataSource listener) {
        this.listener = listener;
    }
}
