/*
 * Holds a customer-service setup: two flags, display texts and an id, plus a list of question
 * entries held as nested ProblemBean objects. Values pass through setters and getters unchanged,
 * with booleans defaulting to false and references to null.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class LaunchServiceBean {

    /**
     * customerService and status are separate flags; neither setter changes the other, and both
     * read false until set.
     */
    private boolean customerService;
    private String customerHintMsg;
    private String customerServiceIcon;
    private String customerServiceName;
    private boolean status;
    private String customerServiceUuid;
    /**
     * The outer problem field is a List<ProblemBean>, while each ProblemBean has its own problem
     * field holding a single String, so getProblem returns different types at the two levels.
     */
    private List<ProblemBean> problem;

    public String getCustomerHintMsg() {
        return customerHintMsg;
    }

    public String getCustomerServiceIcon() {
        return customerServiceIcon;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public String getCustomerServiceUuid() {
        return customerServiceUuid;
    }

    public List<ProblemBean> getProblem() {
        return problem;
    }

    public boolean isCustomerService() {
        return customerService;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCustomerHintMsg(String customerHintMsg) {
        this.customerHintMsg = customerHintMsg;
    }

    public void setCustomerService(boolean customerService) {
        this.customerService = customerService;
    }

    public void setCustomerServiceIcon(String customerServiceIcon) {
        this.customerServiceIcon = customerServiceIcon;
    }

    public void setCustomerServiceName(String customerServiceName) {
        this.customerServiceName = customerServiceName;
    }

    public void setCustomerServiceUuid(String customerServiceUuid) {
        this.customerServiceUuid = customerServiceUuid;
    }

    public void setProblem(List<ProblemBean> problem) {
        this.problem = problem;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class ProblemBean {

        private String answer;
        private String problem;
        /**
         * type is an int defaulting to 0, while id is a String defaulting to null, so an entry
         * never filled in has type 0 and no id.
         */
        private int type;
        private String id;

        public String getAnswer() {
            return answer;
        }

        public String getId() {
            return id;
        }

        public String getProblem() {
            return problem;
        }

        public int getType() {
            return type;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
