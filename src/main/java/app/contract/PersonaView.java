package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.personaBean;

public interface PersonaView extends IView {
    /**
     * Raw BaseResponse here, while the upload payload arrives typed through onImagesUploaded.
     */
    void onEvaluationSaved(BaseResponse data);

    void onImagesUploaded(BaseResponse<personaBean> personaBean);
}
