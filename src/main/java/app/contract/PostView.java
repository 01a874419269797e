/*
 * One callback that receives the raw BaseResponse from a post.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

public interface PostView extends IView {
    void showPostResponse(BaseResponse data);
}
