/*
 * Models three nested levels, each with a label and a child list. There are no setters, so the
 * values come from whatever fills the fields from the JSON, or from AreaBean's two-argument
 * constructor.
 */
package com.jalrirex.kxx.app.view.custom;

import java.util.List;

/**
 * 省市区数据 (assets/region.json): a province with its cities, a city with its areas, each with the
 * name shown (label). An AreaBean also serves as one row of the area picker, status marking the
 * row picked.
 */
public class AddressBean {
    private String label;
    /**
     * May be null when an entry has no child list. AreaPickerView treats a null list as having no
     * entries.
     */
    private List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean {
        private String label;
        private List<AreaBean> children;

        public String getLabel() {
            return label;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public static class AreaBean {
            private String label;
            private boolean status;

            /**
             * Leaves label null and status false.
             */
            public AreaBean() {
            }

            /**
             * The picker builds one display row per label with this constructor; status true marks
             * the row already picked.
             */
            public AreaBean(String label, boolean status) {
                this.label = label;
                this.status = status;
            }

            public String getLabel() {
                return label;
            }

            public boolean isStatus() {
                return status;
            }
        }
    }
}
