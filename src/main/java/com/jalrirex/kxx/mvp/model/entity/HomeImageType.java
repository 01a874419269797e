/*
 * A single-constant enum that tags a goods list as the free-postage section.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Which home section a goods list belongs to; the free-postage list is the only one.
 */
public enum HomeImageType {
    EXEMPTPOSTAGE
}
