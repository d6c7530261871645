/*
 * Models a two-level dictionary: dictList holds the top entries, and each entry's children list
 * holds its sub-entries, with no deeper level. Only reflective deserialization fills the fields,
 * and either list may be null when the reply omits it.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of the dictionary calls (dict_by_type, dict_by_category): the entries of one dictionary,
 * each with its child entries.
 */
public class UserTypeListBean {

    private String status;
    private List<DictListBean> dictList;

    public String getStatus() {
        return status;
    }

    public List<DictListBean> getDictList() {
        return dictList;
    }

    public static class DictListBean {

        private int id;
        private String dictName;
        /**
         * Null when the reply omits the children field, so loops over it must check for null
         * first.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getDictName() {
            return dictName;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private int id;
            private String dictName;

            public int getId() {
                return id;
            }

            public String getDictName() {
                return dictName;
            }
        }
    }
}
