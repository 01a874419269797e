/*
 * Passes the full BaseResponse holding the category list to the view, so the implementer sees the
 * wrapper as well as the list.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import java.util.List;

/**
 * 分类列表 - 视图
 */
public interface ClassifyListView extends IView {
    void showClassifies(BaseResponse<List<ClassIfyBeans>> result);
}
