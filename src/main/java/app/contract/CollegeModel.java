package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;

import io.reactivex.Observable;

public interface CollegeModel extends IModel {
    /**
     * current is a plain int, and this contract sets no lower bound.
     */
    Observable<BaseResponse<CollegeBean>> loadColleges(int current, int size);
}
