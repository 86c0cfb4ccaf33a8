package com.melvavik.strengthsfinder.models;

import unnamed.AppEvent;

/**
 * Event carrying the type of a sync.
 */
public class SyncEvent {
    /**
     * Public and mutable. Receivers read the sync type directly from this field.
     */
    public AppEvent syncType;

    public SyncEvent(AppEvent syncType) {
        this.syncType = syncType;
    }
}
