package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.ModelMarkerC;

/**
 * Model of the application record page; its presenter makes no request.
 */
public class ApplocationRecordModel extends BaseModel implements ModelMarkerC {
    public ApplocationRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
