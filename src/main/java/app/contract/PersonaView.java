package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.personaBean;

public interface PersonaView extends IView {
    /**
     * Raw BaseResponse here, while the persona payload arrives typed through showPersona.
     */
    void showPersonaResponse(BaseResponse data);

    void showPersona(BaseResponse<personaBean> personaBean);
}
