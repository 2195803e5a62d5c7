/*
 * Groups the one-shot LiveData channels that a ViewModel fires and its screen observes, one
 * channel per kind of UI request. Each value reaches an observer only once, so a screen re-created
 * after rotation does not repeat a navigation or a dialog.
 */
package com.sydelix.libbase.event;

import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;

import java.util.Map;

/**
 * The UI events a BaseViewModel sends to its screen.
 */
public class UiChangeEvent {
    private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
    /**
     * Void channels carry no data and are fired with call().
     */
    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * The StatusInfo gives the notice's type and text.
     */
    private final SingleLiveEvent<StatusInfo> showNoticeEvent = new SingleLiveEvent<>();
    /**
     * Carries the dialog text; the dismiss event below closes the dialog.
     */
    private final SingleLiveEvent<String> showProgressDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> dismissProgressDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishAllEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> callEvent = new SingleLiveEvent<>();
    /**
     * Carries an ActionInfo with an action type and its parameters.
     */
    private final SingleLiveEvent<ActionInfo> doStatusEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
        return startActivityEvent;
    }

    public SingleLiveEvent<Void> getFinishEvent() {
        return finishEvent;
    }

    public SingleLiveEvent<StatusInfo> getShowNoticeEvent() {
        return showNoticeEvent;
    }

    public SingleLiveEvent<String> getShowProgressDialogEvent() {
        return showProgressDialogEvent;
    }

    public SingleLiveEvent<Void> getDismissProgressDialogEvent() {
        return dismissProgressDialogEvent;
    }

    public SingleLiveEvent<Void> getFinishAllEvent() {
        return finishAllEvent;
    }

    public SingleLiveEvent<String> getCallEvent() {
        return callEvent;
    }

    public SingleLiveEvent<ActionInfo> getDoStatusEvent() {
        return doStatusEvent;
    }
}
