package com.sydelix.libbase.bean;

/**
 * Data of replies whose only content is the message (the data field is ignored).
 */
public class ResultInfo {
}
