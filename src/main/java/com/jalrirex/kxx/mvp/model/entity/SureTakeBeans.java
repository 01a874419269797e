package com.jalrirex.kxx.mvp.model.entity;

/**
 * Reply of the confirm-receipt request. The callers only look at the envelope's success, so no
 * field is read here.
 */
public class SureTakeBeans {
}
