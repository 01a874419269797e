/*
 * Lists the saved cards of one card type and deletes a card by its id, both through
 * ShopApiService. The list arrives as BankDataBean items, each parcelable so a picked card can be
 * passed on.
 */
package com.jalrirex.kxx.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.BankListModel2;
import app.shop.api.ShopApiService;
import io.reactivex.Observable;

import java.util.List;

/**
 * Saved cards: the list for one card type, and deleting a card.
 */
public class BankListModel extends BaseModel implements BankListModel2 {
    public BankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The screen passes its card type (mswType) here, not a page number.
     */
    @Override
    public Observable<BaseResponse<List<BankDataBean>>> getBankList(int mswType) {
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getBankCards(mswType);
    }

    @Override
    public Observable<BaseResponse> deleteBankCard(String bankId) {
        // bankId goes out unchecked, and the answer carries no payload, only the outcome.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).deleteAssetCard(bankId);
    }
}
