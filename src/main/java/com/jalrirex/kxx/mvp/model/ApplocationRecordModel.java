/*
 * Model with no requests: it implements ApplocationRecordContract and only hands the repository
 * manager to BaseModel, holding nothing else.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.ApplocationRecordContract;

/**
 * Model of the application record page; its presenter makes no request.
 */
public class ApplocationRecordModel extends BaseModel implements ApplocationRecordContract {
    public ApplocationRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
