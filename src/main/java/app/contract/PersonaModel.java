/*
 * Uploads images as OkHttp multipart parts and gets back a personaBean response. Also saves an
 * evaluation from a raw Map body with an untyped reply.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.personaBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface PersonaModel extends IModel {
    Observable<BaseResponse<personaBean>> uploadProductImages(List<MultipartBody.Part> parts);

    Observable<BaseResponse> saveEvaluation(Map body);
}
