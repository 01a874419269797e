/*
 * Message body for automatic replies: it adds an answer text and a LaunchServiceBean to MsgBody,
 * and both stay null until their setters are called.
 */
package com.jalrirex.kxx.app.im.bean;

import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;

public class AutoMsgBody extends MsgBody {

    private LaunchServiceBean launchServiceBean;

    public String getAnswer() {
        return Answer;
    }

    public LaunchServiceBean getLaunchServiceBean() {
        return launchServiceBean;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setLaunchServiceBean(LaunchServiceBean launchServiceBean) {
        this.launchServiceBean = launchServiceBean;
    }

    private String Answer;

}
