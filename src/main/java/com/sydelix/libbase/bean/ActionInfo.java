package com.sydelix.libbase.bean;

import java.util.Map;

/**
 * A request from a ViewModel for its screen to act (doStatusEvent): what to do and its data.
 */
public class ActionInfo {
    /**
     * Values of actionType are agreed between a ViewModel and its screen; this class gives them no
     * meaning.
     */
    public int actionType;
    public Map<String, Object> actionParam;

    public ActionInfo(int actionType, Map<String, Object> actionParam) {
        this.actionType = actionType;
        this.actionParam = actionParam;
    }
}
