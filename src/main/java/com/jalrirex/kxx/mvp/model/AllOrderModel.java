/*
 * Empty model for the all-orders host: it only passes the repository manager to BaseModel and
 * declares no request of its own.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.BaseModel2;

/**
 * Model of the all-orders page, which only hosts the order tabs and makes no request itself.
 */
public class AllOrderModel extends BaseModel implements BaseModel2 {
    public AllOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
