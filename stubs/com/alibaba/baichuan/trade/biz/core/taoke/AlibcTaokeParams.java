package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): the affiliate (taoke)
 * parameters of a trade page.
 */
public class AlibcTaokeParams {

    private String pid;
    private String unionId;
    private String subPid;
    private String adzoneid;
    public Map<String, String> extraParams;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAdzoneid(String adzoneid) {
        this.adzoneid = adzoneid;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }
}
