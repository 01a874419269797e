/*
 * Empty model: it passes the repository manager to BaseModel and offers nothing beyond what
 * SimpleModel and BaseModel declare.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.SimpleModel;

/**
 * Model of the banner page, a web page that makes no request through the API service.
 */
public class BannerDetailModel extends BaseModel implements SimpleModel {
    public BannerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
